package com.solvatro.internal.di.modules;

import com.solvatro.data.source.search.SearchDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideCloudSearchDataSourceFactory implements Factory<SearchDataSource> {
  private final SearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideCloudSearchDataSourceFactory(SearchModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchDataSource get() {
    return provideCloudSearchDataSource(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideCloudSearchDataSourceFactory create(SearchModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideCloudSearchDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method is rejected with NullPointerException and the message below.
   */
  public static SearchDataSource provideCloudSearchDataSource(SearchModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudSearchDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
