package com.solvatro.data.source.series;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Both providers have the same type, so their order alone (disk first, cloud
 * second) decides which one becomes the local source and which the remote.
 */
public final class SeriesRepositoryImpl_Factory implements Factory<SeriesRepositoryImpl> {
  private final Provider<SeriesDataSource> mDiskSeriesDataSourceProvider;

  private final Provider<SeriesDataSource> mCloudSeriesDataSourceProvider;

  public SeriesRepositoryImpl_Factory(
      Provider<SeriesDataSource> mDiskSeriesDataSourceProvider,
      Provider<SeriesDataSource> mCloudSeriesDataSourceProvider) {
    this.mDiskSeriesDataSourceProvider = mDiskSeriesDataSourceProvider;
    this.mCloudSeriesDataSourceProvider = mCloudSeriesDataSourceProvider;
  }

  @Override
  public SeriesRepositoryImpl get() {
    // Each get() asks both providers and builds a new repository.
    return newInstance(mDiskSeriesDataSourceProvider.get(), mCloudSeriesDataSourceProvider.get());
  }

  public static SeriesRepositoryImpl_Factory create(
      Provider<SeriesDataSource> mDiskSeriesDataSourceProvider,
      Provider<SeriesDataSource> mCloudSeriesDataSourceProvider) {
    return new SeriesRepositoryImpl_Factory(mDiskSeriesDataSourceProvider, mCloudSeriesDataSourceProvider);
  }

  /** Proxies {@link SeriesRepositoryImpl#SeriesRepositoryImpl} */
  public static SeriesRepositoryImpl newInstance(
      SeriesDataSource mDiskSeriesDataSource,
      SeriesDataSource mCloudSeriesDataSource) {
    return new SeriesRepositoryImpl(mDiskSeriesDataSource, mCloudSeriesDataSource);
  }
}
