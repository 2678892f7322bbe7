package com.solvatro.data.source.home_page_feed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Disk provider comes first and cloud second, matching the repository constructor. Swapping them
 * would send offline reads to the API.
 */
public final class HomePageFeedRepositoryImpl_Factory implements Factory<HomePageFeedRepositoryImpl> {
  private final Provider<HomePageFeedDataSource> mDiskHomePageFeedDataSourceProvider;

  private final Provider<HomePageFeedDataSource> mCloudHomePageFeedDataSourceProvider;

  public HomePageFeedRepositoryImpl_Factory(
      Provider<HomePageFeedDataSource> mDiskHomePageFeedDataSourceProvider,
      Provider<HomePageFeedDataSource> mCloudHomePageFeedDataSourceProvider) {
    this.mDiskHomePageFeedDataSourceProvider = mDiskHomePageFeedDataSourceProvider;
    this.mCloudHomePageFeedDataSourceProvider = mCloudHomePageFeedDataSourceProvider;
  }

  @Override
  public HomePageFeedRepositoryImpl get() {
    // Every get() builds a new repository from whatever the two providers return at that moment.
    return newInstance(mDiskHomePageFeedDataSourceProvider.get(), mCloudHomePageFeedDataSourceProvider.get());
  }

  public static HomePageFeedRepositoryImpl_Factory create(
      Provider<HomePageFeedDataSource> mDiskHomePageFeedDataSourceProvider,
      Provider<HomePageFeedDataSource> mCloudHomePageFeedDataSourceProvider) {
    return new HomePageFeedRepositoryImpl_Factory(mDiskHomePageFeedDataSourceProvider, mCloudHomePageFeedDataSourceProvider);
  }

  /** Proxies {@link HomePageFeedRepositoryImpl#HomePageFeedRepositoryImpl} */
  public static HomePageFeedRepositoryImpl newInstance(
      HomePageFeedDataSource mDiskHomePageFeedDataSource,
      HomePageFeedDataSource mCloudHomePageFeedDataSource) {
    return new HomePageFeedRepositoryImpl(mDiskHomePageFeedDataSource, mCloudHomePageFeedDataSource);
  }
}
