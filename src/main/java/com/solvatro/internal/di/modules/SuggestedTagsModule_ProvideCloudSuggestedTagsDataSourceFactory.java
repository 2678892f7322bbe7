package com.solvatro.internal.di.modules;

import com.solvatro.data.source.tags.TagsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestedTagsModule_ProvideCloudSuggestedTagsDataSourceFactory implements Factory<TagsDataSource> {
  private final SuggestedTagsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SuggestedTagsModule_ProvideCloudSuggestedTagsDataSourceFactory(SuggestedTagsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagsDataSource get() {
    // Repeated calls return distinct instances unless the component caches this factory for the
    // @PerActivity scope.
    return provideCloudSuggestedTagsDataSource(module, retrofitProvider.get());
  }

  public static SuggestedTagsModule_ProvideCloudSuggestedTagsDataSourceFactory create(SuggestedTagsModule module, Provider<Retrofit> retrofitProvider) {
    return new SuggestedTagsModule_ProvideCloudSuggestedTagsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static TagsDataSource provideCloudSuggestedTagsDataSource(SuggestedTagsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudSuggestedTagsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
