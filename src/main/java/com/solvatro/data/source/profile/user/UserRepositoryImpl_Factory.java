package com.solvatro.data.source.profile.user;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Both providers have the same type, so their order (disk first, cloud second)
 * decides the local and remote roles.
 */
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataSource> mDiskUserDataSourceProvider;

  private final Provider<UserDataSource> mCloudUserDataSourceProvider;

  public UserRepositoryImpl_Factory(
      Provider<UserDataSource> mDiskUserDataSourceProvider,
      Provider<UserDataSource> mCloudUserDataSourceProvider) {
    this.mDiskUserDataSourceProvider = mDiskUserDataSourceProvider;
    this.mCloudUserDataSourceProvider = mCloudUserDataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each get() builds a new repository.
    return newInstance(mDiskUserDataSourceProvider.get(), mCloudUserDataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserDataSource> mDiskUserDataSourceProvider,
      Provider<UserDataSource> mCloudUserDataSourceProvider) {
    return new UserRepositoryImpl_Factory(mDiskUserDataSourceProvider, mCloudUserDataSourceProvider);
  }

  /** Proxies {@link UserRepositoryImpl#UserRepositoryImpl} */
  public static UserRepositoryImpl newInstance(
      UserDataSource mDiskUserDataSource,
      UserDataSource mCloudUserDataSource) {
    return new UserRepositoryImpl(mDiskUserDataSource, mCloudUserDataSource);
  }
}
