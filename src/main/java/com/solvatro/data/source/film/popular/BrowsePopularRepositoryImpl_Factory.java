package com.solvatro.data.source.film.popular;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the repository from two providers, the first for the disk source and the second for the
 * cloud source. Their order must match the constructor's.
 */
public final class BrowsePopularRepositoryImpl_Factory implements Factory<BrowsePopularRepositoryImpl> {
  private final Provider<BrowsePopularFilmDataSource> mDiskBrowsePopularFilmDataSourceProvider;

  private final Provider<BrowsePopularFilmDataSource> mCloudBrowsePopularFilmDataSourceProvider;

  public BrowsePopularRepositoryImpl_Factory(
      Provider<BrowsePopularFilmDataSource> mDiskBrowsePopularFilmDataSourceProvider,
      Provider<BrowsePopularFilmDataSource> mCloudBrowsePopularFilmDataSourceProvider) {
    this.mDiskBrowsePopularFilmDataSourceProvider = mDiskBrowsePopularFilmDataSourceProvider;
    this.mCloudBrowsePopularFilmDataSourceProvider = mCloudBrowsePopularFilmDataSourceProvider;
  }

  @Override
  public BrowsePopularRepositoryImpl get() {
    // Providers are resolved on each get(), so each call builds a new repository. Whether the
    // sources are shared depends on the providers.
    return newInstance(mDiskBrowsePopularFilmDataSourceProvider.get(), mCloudBrowsePopularFilmDataSourceProvider.get());
  }

  public static BrowsePopularRepositoryImpl_Factory create(
      Provider<BrowsePopularFilmDataSource> mDiskBrowsePopularFilmDataSourceProvider,
      Provider<BrowsePopularFilmDataSource> mCloudBrowsePopularFilmDataSourceProvider) {
    return new BrowsePopularRepositoryImpl_Factory(mDiskBrowsePopularFilmDataSourceProvider, mCloudBrowsePopularFilmDataSourceProvider);
  }

  /** Proxies {@link BrowsePopularRepositoryImpl#BrowsePopularRepositoryImpl} */
  public static BrowsePopularRepositoryImpl newInstance(
      BrowsePopularFilmDataSource mDiskBrowsePopularFilmDataSource,
      BrowsePopularFilmDataSource mCloudBrowsePopularFilmDataSource) {
    // Calls the constructor directly, without going through providers.
    return new BrowsePopularRepositoryImpl(mDiskBrowsePopularFilmDataSource, mCloudBrowsePopularFilmDataSource);
  }
}
