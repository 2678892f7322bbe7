package com.solvatro.data.source.user.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() takes fresh values from both providers and builds a new repository.
 */
public final class SyncUserActivityRepositoryImpl_Factory implements Factory<SyncUserActivityRepositoryImpl> {
  private final Provider<SyncUserActivityDataSource> mDiskSyncUserActivityDataSourceProvider;

  private final Provider<SyncUserActivityDataSource> mCloudSyncUserActivityDataSourceProvider;

  public SyncUserActivityRepositoryImpl_Factory(
      Provider<SyncUserActivityDataSource> mDiskSyncUserActivityDataSourceProvider,
      Provider<SyncUserActivityDataSource> mCloudSyncUserActivityDataSourceProvider) {
    this.mDiskSyncUserActivityDataSourceProvider = mDiskSyncUserActivityDataSourceProvider;
    this.mCloudSyncUserActivityDataSourceProvider = mCloudSyncUserActivityDataSourceProvider;
  }

  @Override
  public SyncUserActivityRepositoryImpl get() {
    // Argument order is disk then cloud, as the constructor expects for @Local and @Remote.
    return newInstance(mDiskSyncUserActivityDataSourceProvider.get(), mCloudSyncUserActivityDataSourceProvider.get());
  }

  /**
   * Only stores the providers; no data source is requested until get().
   */
  public static SyncUserActivityRepositoryImpl_Factory create(
      Provider<SyncUserActivityDataSource> mDiskSyncUserActivityDataSourceProvider,
      Provider<SyncUserActivityDataSource> mCloudSyncUserActivityDataSourceProvider) {
    return new SyncUserActivityRepositoryImpl_Factory(mDiskSyncUserActivityDataSourceProvider, mCloudSyncUserActivityDataSourceProvider);
  }

  /** Proxies {@link SyncUserActivityRepositoryImpl#SyncUserActivityRepositoryImpl} */
  public static SyncUserActivityRepositoryImpl newInstance(
      SyncUserActivityDataSource mDiskSyncUserActivityDataSource,
      SyncUserActivityDataSource mCloudSyncUserActivityDataSource) {
    return new SyncUserActivityRepositoryImpl(mDiskSyncUserActivityDataSource, mCloudSyncUserActivityDataSource);
  }
}
