package com.solvatro.data.source.user.feed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() takes fresh values from both providers and builds a new repository.
 */
public final class UserActivityFeedRepositoryImpl_Factory implements Factory<UserActivityFeedRepositoryImpl> {
  private final Provider<UserActivityFeedDataSource> mDiskUserActivityFeedDataSourceProvider;

  private final Provider<UserActivityFeedDataSource> mCloudUserActivityFeedDataSourceProvider;

  public UserActivityFeedRepositoryImpl_Factory(
      Provider<UserActivityFeedDataSource> mDiskUserActivityFeedDataSourceProvider,
      Provider<UserActivityFeedDataSource> mCloudUserActivityFeedDataSourceProvider) {
    this.mDiskUserActivityFeedDataSourceProvider = mDiskUserActivityFeedDataSourceProvider;
    this.mCloudUserActivityFeedDataSourceProvider = mCloudUserActivityFeedDataSourceProvider;
  }

  @Override
  public UserActivityFeedRepositoryImpl get() {
    // Argument order is disk then cloud, as the constructor expects for @Local and @Remote.
    return newInstance(mDiskUserActivityFeedDataSourceProvider.get(), mCloudUserActivityFeedDataSourceProvider.get());
  }

  /**
   * Only stores the providers; no data source is requested until get().
   */
  public static UserActivityFeedRepositoryImpl_Factory create(
      Provider<UserActivityFeedDataSource> mDiskUserActivityFeedDataSourceProvider,
      Provider<UserActivityFeedDataSource> mCloudUserActivityFeedDataSourceProvider) {
    return new UserActivityFeedRepositoryImpl_Factory(mDiskUserActivityFeedDataSourceProvider, mCloudUserActivityFeedDataSourceProvider);
  }

  /** Proxies {@link UserActivityFeedRepositoryImpl#UserActivityFeedRepositoryImpl} */
  public static UserActivityFeedRepositoryImpl newInstance(
      UserActivityFeedDataSource mDiskUserActivityFeedDataSource,
      UserActivityFeedDataSource mCloudUserActivityFeedDataSource) {
    return new UserActivityFeedRepositoryImpl(mDiskUserActivityFeedDataSource, mCloudUserActivityFeedDataSource);
  }
}
