package com.solvatro.data.source.missions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both providers have the same type, so the compiler does not check their order.
 */
public final class UserMissionRepositoryImpl_Factory implements Factory<UserMissionRepositoryImpl> {
  private final Provider<UserMissionDataSource> mCloudUserMissionDataSourceProvider;

  private final Provider<UserMissionDataSource> mDiskUserMissionDataSourceProvider;

  public UserMissionRepositoryImpl_Factory(
      Provider<UserMissionDataSource> mCloudUserMissionDataSourceProvider,
      Provider<UserMissionDataSource> mDiskUserMissionDataSourceProvider) {
    this.mCloudUserMissionDataSourceProvider = mCloudUserMissionDataSourceProvider;
    this.mDiskUserMissionDataSourceProvider = mDiskUserMissionDataSourceProvider;
  }

  @Override
  public UserMissionRepositoryImpl get() {
    // Cloud comes first and disk second, matching the constructor, and swapping them would still
    // compile. Each get() asks both providers again.
    return newInstance(mCloudUserMissionDataSourceProvider.get(), mDiskUserMissionDataSourceProvider.get());
  }

  public static UserMissionRepositoryImpl_Factory create(
      Provider<UserMissionDataSource> mCloudUserMissionDataSourceProvider,
      Provider<UserMissionDataSource> mDiskUserMissionDataSourceProvider) {
    return new UserMissionRepositoryImpl_Factory(mCloudUserMissionDataSourceProvider, mDiskUserMissionDataSourceProvider);
  }

  /** Proxies {@link UserMissionRepositoryImpl#UserMissionRepositoryImpl} */
  public static UserMissionRepositoryImpl newInstance(
      UserMissionDataSource mCloudUserMissionDataSource,
      UserMissionDataSource mDiskUserMissionDataSource) {
    return new UserMissionRepositoryImpl(mCloudUserMissionDataSource, mDiskUserMissionDataSource);
  }
}
