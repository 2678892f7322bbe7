package com.solvatro.internal.di.modules;

import com.solvatro.data.source.home_page_feed.HomePageFeedDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageFeedModule_ProvideCloudHomePageFeedDataSourceFactory implements Factory<HomePageFeedDataSource> {
  private final HomePageFeedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomePageFeedModule_ProvideCloudHomePageFeedDataSourceFactory(HomePageFeedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomePageFeedDataSource get() {
    return provideCloudHomePageFeedDataSource(module, retrofitProvider.get());
  }

  public static HomePageFeedModule_ProvideCloudHomePageFeedDataSourceFactory create(HomePageFeedModule module, Provider<Retrofit> retrofitProvider) {
    return new HomePageFeedModule_ProvideCloudHomePageFeedDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point into the module method. A null return is rejected with a
   * NullPointerException.
   */
  public static HomePageFeedDataSource provideCloudHomePageFeedDataSource(HomePageFeedModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudHomePageFeedDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
