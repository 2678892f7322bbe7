package com.solvatro.data.source.points;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both providers have the same type, so the compiler does not check their order.
 */
public final class UserPointsRepositoryImpl_Factory implements Factory<UserPointsRepositoryImpl> {
  private final Provider<UserPointsDataSource> mCloudUserPointsDataSourceProvider;

  private final Provider<UserPointsDataSource> mDiskUserPointsDataSourceProvider;

  public UserPointsRepositoryImpl_Factory(
      Provider<UserPointsDataSource> mCloudUserPointsDataSourceProvider,
      Provider<UserPointsDataSource> mDiskUserPointsDataSourceProvider) {
    this.mCloudUserPointsDataSourceProvider = mCloudUserPointsDataSourceProvider;
    this.mDiskUserPointsDataSourceProvider = mDiskUserPointsDataSourceProvider;
  }

  @Override
  public UserPointsRepositoryImpl get() {
    // Cloud comes first and disk second, matching the constructor, and swapping them would still
    // compile. Each get() asks both providers again.
    return newInstance(mCloudUserPointsDataSourceProvider.get(), mDiskUserPointsDataSourceProvider.get());
  }

  public static UserPointsRepositoryImpl_Factory create(
      Provider<UserPointsDataSource> mCloudUserPointsDataSourceProvider,
      Provider<UserPointsDataSource> mDiskUserPointsDataSourceProvider) {
    return new UserPointsRepositoryImpl_Factory(mCloudUserPointsDataSourceProvider, mDiskUserPointsDataSourceProvider);
  }

  /** Proxies {@link UserPointsRepositoryImpl#UserPointsRepositoryImpl} */
  public static UserPointsRepositoryImpl newInstance(
      UserPointsDataSource mCloudUserPointsDataSource,
      UserPointsDataSource mDiskUserPointsDataSource) {
    return new UserPointsRepositoryImpl(mCloudUserPointsDataSource, mDiskUserPointsDataSource);
  }
}
