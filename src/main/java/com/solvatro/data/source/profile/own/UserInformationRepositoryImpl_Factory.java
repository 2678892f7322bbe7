package com.solvatro.data.source.profile.own;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Both providers have the same type, so their order (disk first, cloud second)
 * alone decides which becomes the local source and which the remote.
 */
public final class UserInformationRepositoryImpl_Factory implements Factory<UserInformationRepositoryImpl> {
  private final Provider<UserInformationDataSource> mDiskUserInformationDataSourceProvider;

  private final Provider<UserInformationDataSource> mCloudUserInformationDataSourceProvider;

  public UserInformationRepositoryImpl_Factory(
      Provider<UserInformationDataSource> mDiskUserInformationDataSourceProvider,
      Provider<UserInformationDataSource> mCloudUserInformationDataSourceProvider) {
    this.mDiskUserInformationDataSourceProvider = mDiskUserInformationDataSourceProvider;
    this.mCloudUserInformationDataSourceProvider = mCloudUserInformationDataSourceProvider;
  }

  @Override
  public UserInformationRepositoryImpl get() {
    // Each get() asks both providers and builds a new repository.
    return newInstance(mDiskUserInformationDataSourceProvider.get(), mCloudUserInformationDataSourceProvider.get());
  }

  public static UserInformationRepositoryImpl_Factory create(
      Provider<UserInformationDataSource> mDiskUserInformationDataSourceProvider,
      Provider<UserInformationDataSource> mCloudUserInformationDataSourceProvider) {
    return new UserInformationRepositoryImpl_Factory(mDiskUserInformationDataSourceProvider, mCloudUserInformationDataSourceProvider);
  }

  /** Proxies {@link UserInformationRepositoryImpl#UserInformationRepositoryImpl} */
  public static UserInformationRepositoryImpl newInstance(
      UserInformationDataSource mDiskUserInformationDataSource,
      UserInformationDataSource mCloudUserInformationDataSource) {
    return new UserInformationRepositoryImpl(mDiskUserInformationDataSource, mCloudUserInformationDataSource);
  }
}
