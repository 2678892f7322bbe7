package com.solvatro.data.source.micro_series;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Disk provider comes first and cloud second, matching the repository constructor.
 */
public final class MicroSeriesRepositroyImpl_Factory implements Factory<MicroSeriesRepositroyImpl> {
  private final Provider<MicroSeriesDataSource> mDiskMicroSeriesDataSourceProvider;

  private final Provider<MicroSeriesDataSource> mCloudMicroSeriesDataSourceProvider;

  public MicroSeriesRepositroyImpl_Factory(
      Provider<MicroSeriesDataSource> mDiskMicroSeriesDataSourceProvider,
      Provider<MicroSeriesDataSource> mCloudMicroSeriesDataSourceProvider) {
    this.mDiskMicroSeriesDataSourceProvider = mDiskMicroSeriesDataSourceProvider;
    this.mCloudMicroSeriesDataSourceProvider = mCloudMicroSeriesDataSourceProvider;
  }

  @Override
  public MicroSeriesRepositroyImpl get() {
    // Every get() builds a new repository from the providers' current values.
    return newInstance(mDiskMicroSeriesDataSourceProvider.get(), mCloudMicroSeriesDataSourceProvider.get());
  }

  public static MicroSeriesRepositroyImpl_Factory create(
      Provider<MicroSeriesDataSource> mDiskMicroSeriesDataSourceProvider,
      Provider<MicroSeriesDataSource> mCloudMicroSeriesDataSourceProvider) {
    return new MicroSeriesRepositroyImpl_Factory(mDiskMicroSeriesDataSourceProvider, mCloudMicroSeriesDataSourceProvider);
  }

  /** Proxies {@link MicroSeriesRepositroyImpl#MicroSeriesRepositroyImpl} */
  public static MicroSeriesRepositroyImpl newInstance(
      MicroSeriesDataSource mDiskMicroSeriesDataSource,
      MicroSeriesDataSource mCloudMicroSeriesDataSource) {
    return new MicroSeriesRepositroyImpl(mDiskMicroSeriesDataSource, mCloudMicroSeriesDataSource);
  }
}
