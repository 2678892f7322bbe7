package com.solvatro.data.source.transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() pulls both data sources from their providers and builds a new
 * repository, so nothing is shared between gets unless the providers share it.
 */
public final class UserTransactionRepositoryImpl_Factory implements Factory<UserTransactionRepositoryImpl> {
  private final Provider<UserTransactionDataSource> mDiskUserTransactionDataSourceProvider;

  private final Provider<UserTransactionDataSource> mCloudUserTransactionDataSourceProvider;

  public UserTransactionRepositoryImpl_Factory(
      Provider<UserTransactionDataSource> mDiskUserTransactionDataSourceProvider,
      Provider<UserTransactionDataSource> mCloudUserTransactionDataSourceProvider) {
    this.mDiskUserTransactionDataSourceProvider = mDiskUserTransactionDataSourceProvider;
    this.mCloudUserTransactionDataSourceProvider = mCloudUserTransactionDataSourceProvider;
  }

  @Override
  public UserTransactionRepositoryImpl get() {
    // Disk source first, then cloud, matching the constructor's @Local and @Remote order.
    return newInstance(mDiskUserTransactionDataSourceProvider.get(), mCloudUserTransactionDataSourceProvider.get());
  }

  /**
   * Only stores the providers; no data source is requested until get().
   */
  public static UserTransactionRepositoryImpl_Factory create(
      Provider<UserTransactionDataSource> mDiskUserTransactionDataSourceProvider,
      Provider<UserTransactionDataSource> mCloudUserTransactionDataSourceProvider) {
    return new UserTransactionRepositoryImpl_Factory(mDiskUserTransactionDataSourceProvider, mCloudUserTransactionDataSourceProvider);
  }

  /** Proxies {@link UserTransactionRepositoryImpl#UserTransactionRepositoryImpl} */
  public static UserTransactionRepositoryImpl newInstance(
      UserTransactionDataSource mDiskUserTransactionDataSource,
      UserTransactionDataSource mCloudUserTransactionDataSource) {
    return new UserTransactionRepositoryImpl(mDiskUserTransactionDataSource, mCloudUserTransactionDataSource);
  }
}
