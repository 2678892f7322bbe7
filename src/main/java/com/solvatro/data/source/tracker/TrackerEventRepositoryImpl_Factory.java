package com.solvatro.data.source.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new repository from the two providers.
 */
public final class TrackerEventRepositoryImpl_Factory implements Factory<TrackerEventRepositoryImpl> {
  private final Provider<TrackerEventDataSource> mDiskTrackerEventDataSourceProvider;

  private final Provider<TrackerEventDataSource> mCloudTrackerEventDataSourceProvider;

  public TrackerEventRepositoryImpl_Factory(
      Provider<TrackerEventDataSource> mDiskTrackerEventDataSourceProvider,
      Provider<TrackerEventDataSource> mCloudTrackerEventDataSourceProvider) {
    this.mDiskTrackerEventDataSourceProvider = mDiskTrackerEventDataSourceProvider;
    this.mCloudTrackerEventDataSourceProvider = mCloudTrackerEventDataSourceProvider;
  }

  @Override
  public TrackerEventRepositoryImpl get() {
    // Both providers give the same type, so only argument order separates them. Disk must come
    // first and cloud second, or online events get stored and offline events get posted.
    return newInstance(mDiskTrackerEventDataSourceProvider.get(), mCloudTrackerEventDataSourceProvider.get());
  }

  public static TrackerEventRepositoryImpl_Factory create(
      Provider<TrackerEventDataSource> mDiskTrackerEventDataSourceProvider,
      Provider<TrackerEventDataSource> mCloudTrackerEventDataSourceProvider) {
    return new TrackerEventRepositoryImpl_Factory(mDiskTrackerEventDataSourceProvider, mCloudTrackerEventDataSourceProvider);
  }

  /** Proxies {@link TrackerEventRepositoryImpl#TrackerEventRepositoryImpl} */
  public static TrackerEventRepositoryImpl newInstance(
      TrackerEventDataSource mDiskTrackerEventDataSource,
      TrackerEventDataSource mCloudTrackerEventDataSource) {
    return new TrackerEventRepositoryImpl(mDiskTrackerEventDataSource, mCloudTrackerEventDataSource);
  }
}
