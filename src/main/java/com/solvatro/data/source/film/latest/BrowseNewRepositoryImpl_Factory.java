package com.solvatro.data.source.film.latest;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Argument order must match the constructor: disk first, cloud second. Swapped, online pages would
 * be read from and saved to the wrong source.
 */
public final class BrowseNewRepositoryImpl_Factory implements Factory<BrowseNewRepositoryImpl> {
  private final Provider<BrowseNewFilmsDataSource> mDiskBrowseNewFilmsDataSourceProvider;

  private final Provider<BrowseNewFilmsDataSource> mCloudBrowseNewFilmsDataSourceProvider;

  public BrowseNewRepositoryImpl_Factory(
      Provider<BrowseNewFilmsDataSource> mDiskBrowseNewFilmsDataSourceProvider,
      Provider<BrowseNewFilmsDataSource> mCloudBrowseNewFilmsDataSourceProvider) {
    this.mDiskBrowseNewFilmsDataSourceProvider = mDiskBrowseNewFilmsDataSourceProvider;
    this.mCloudBrowseNewFilmsDataSourceProvider = mCloudBrowseNewFilmsDataSourceProvider;
  }

  @Override
  public BrowseNewRepositoryImpl get() {
    // Both providers are read on each get, so each call builds a new repository from what the
    // providers return.
    return newInstance(mDiskBrowseNewFilmsDataSourceProvider.get(), mCloudBrowseNewFilmsDataSourceProvider.get());
  }

  public static BrowseNewRepositoryImpl_Factory create(
      Provider<BrowseNewFilmsDataSource> mDiskBrowseNewFilmsDataSourceProvider,
      Provider<BrowseNewFilmsDataSource> mCloudBrowseNewFilmsDataSourceProvider) {
    return new BrowseNewRepositoryImpl_Factory(mDiskBrowseNewFilmsDataSourceProvider, mCloudBrowseNewFilmsDataSourceProvider);
  }

  /** Proxies {@link BrowseNewRepositoryImpl#BrowseNewRepositoryImpl} */
  public static BrowseNewRepositoryImpl newInstance(
      BrowseNewFilmsDataSource mDiskBrowseNewFilmsDataSource,
      BrowseNewFilmsDataSource mCloudBrowseNewFilmsDataSource) {
    return new BrowseNewRepositoryImpl(mDiskBrowseNewFilmsDataSource, mCloudBrowseNewFilmsDataSource);
  }
}
