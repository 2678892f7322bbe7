/*
 * Builds a DownloadFilmsRepositoryImpl from two DownloadFilmsDataSource providers, one for the
 * disk source and one for the cloud source. Each get() call takes an instance from both providers
 * and passes them to the repository in disk, cloud order. Both parameters have the same type, so
 * only their position keeps the two sources apart, and a swap would go unnoticed by the compiler.
 */
package com.solvatro.data.source.film.download;

import javax.inject.Provider;

public final class DownloadFilmsRepositoryImpl_Factory implements Provider<DownloadFilmsRepositoryImpl> {
  private final Provider<DownloadFilmsDataSource> mDiskDownloadFilmsDataSourceProvider;

  private final Provider<DownloadFilmsDataSource> mCloudDownloadFilmsDataSourceProvider;

  public DownloadFilmsRepositoryImpl_Factory(
      Provider<DownloadFilmsDataSource> mDiskDownloadFilmsDataSourceProvider,
      Provider<DownloadFilmsDataSource> mCloudDownloadFilmsDataSourceProvider) {
    this.mDiskDownloadFilmsDataSourceProvider = mDiskDownloadFilmsDataSourceProvider;
    this.mCloudDownloadFilmsDataSourceProvider = mCloudDownloadFilmsDataSourceProvider;
  }

  @Override
  public DownloadFilmsRepositoryImpl get() {
    // Disk is fetched before cloud, and each call builds a new repository from what the providers
    // return.
    return newInstance(mDiskDownloadFilmsDataSourceProvider.get(), mCloudDownloadFilmsDataSourceProvider.get());
  }

  public static DownloadFilmsRepositoryImpl_Factory create(
      Provider<DownloadFilmsDataSource> mDiskDownloadFilmsDataSourceProvider,
      Provider<DownloadFilmsDataSource> mCloudDownloadFilmsDataSourceProvider) {
    // Only keeps the providers; building is deferred until get() is called.
    return new DownloadFilmsRepositoryImpl_Factory(mDiskDownloadFilmsDataSourceProvider, mCloudDownloadFilmsDataSourceProvider);
  }

  public static DownloadFilmsRepositoryImpl newInstance(
      DownloadFilmsDataSource mDiskDownloadFilmsDataSource,
      DownloadFilmsDataSource mCloudDownloadFilmsDataSource) {
    // Same argument order as get(): disk source first, cloud source second.
    return new DownloadFilmsRepositoryImpl(mDiskDownloadFilmsDataSource, mCloudDownloadFilmsDataSource);
  }
}
