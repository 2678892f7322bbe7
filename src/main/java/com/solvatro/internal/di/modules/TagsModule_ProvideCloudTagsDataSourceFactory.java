package com.solvatro.internal.di.modules;

import com.solvatro.data.source.tags.TagsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule_ProvideCloudTagsDataSourceFactory implements Factory<TagsDataSource> {
  private final TagsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TagsModule_ProvideCloudTagsDataSourceFactory(TagsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagsDataSource get() {
    // Distinct instances per call unless the component caches this factory for the @PerActivity
    // scope.
    return provideCloudTagsDataSource(module, retrofitProvider.get());
  }

  public static TagsModule_ProvideCloudTagsDataSourceFactory create(TagsModule module, Provider<Retrofit> retrofitProvider) {
    return new TagsModule_ProvideCloudTagsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static TagsDataSource provideCloudTagsDataSource(TagsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudTagsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
