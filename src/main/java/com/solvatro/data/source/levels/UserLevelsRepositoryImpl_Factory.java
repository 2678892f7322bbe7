package com.solvatro.data.source.levels;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other repository factories, cloud comes first and disk second, matching this
 * constructor's order.
 */
public final class UserLevelsRepositoryImpl_Factory implements Factory<UserLevelsRepositoryImpl> {
  private final Provider<UserLevelsDataSource> mCloudUserLevelsDataSourceProvider;

  private final Provider<UserLevelsDataSource> mDiskUserLevelsDataSourceProvider;

  public UserLevelsRepositoryImpl_Factory(
      Provider<UserLevelsDataSource> mCloudUserLevelsDataSourceProvider,
      Provider<UserLevelsDataSource> mDiskUserLevelsDataSourceProvider) {
    this.mCloudUserLevelsDataSourceProvider = mCloudUserLevelsDataSourceProvider;
    this.mDiskUserLevelsDataSourceProvider = mDiskUserLevelsDataSourceProvider;
  }

  @Override
  public UserLevelsRepositoryImpl get() {
    // Every get() builds a new repository from the providers' current values.
    return newInstance(mCloudUserLevelsDataSourceProvider.get(), mDiskUserLevelsDataSourceProvider.get());
  }

  public static UserLevelsRepositoryImpl_Factory create(
      Provider<UserLevelsDataSource> mCloudUserLevelsDataSourceProvider,
      Provider<UserLevelsDataSource> mDiskUserLevelsDataSourceProvider) {
    return new UserLevelsRepositoryImpl_Factory(mCloudUserLevelsDataSourceProvider, mDiskUserLevelsDataSourceProvider);
  }

  /** Proxies {@link UserLevelsRepositoryImpl#UserLevelsRepositoryImpl} */
  public static UserLevelsRepositoryImpl newInstance(
      UserLevelsDataSource mCloudUserLevelsDataSource,
      UserLevelsDataSource mDiskUserLevelsDataSource) {
    return new UserLevelsRepositoryImpl(mCloudUserLevelsDataSource, mDiskUserLevelsDataSource);
  }
}
