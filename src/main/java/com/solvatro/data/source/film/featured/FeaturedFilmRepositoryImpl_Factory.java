package com.solvatro.data.source.film.featured;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Argument order must match the constructor: disk first, cloud second. Swapped, online reads would
 * come from the preferences copy.
 */
public final class FeaturedFilmRepositoryImpl_Factory implements Factory<FeaturedFilmRepositoryImpl> {
  private final Provider<FeaturedFilmDataSource> mDiskFeaturedFilmDataSourceProvider;

  private final Provider<FeaturedFilmDataSource> mCloudFeaturedFilmDataSourceProvider;

  public FeaturedFilmRepositoryImpl_Factory(
      Provider<FeaturedFilmDataSource> mDiskFeaturedFilmDataSourceProvider,
      Provider<FeaturedFilmDataSource> mCloudFeaturedFilmDataSourceProvider) {
    this.mDiskFeaturedFilmDataSourceProvider = mDiskFeaturedFilmDataSourceProvider;
    this.mCloudFeaturedFilmDataSourceProvider = mCloudFeaturedFilmDataSourceProvider;
  }

  @Override
  public FeaturedFilmRepositoryImpl get() {
    // Both providers are read on each get, so each call builds a new repository from what the
    // providers return.
    return newInstance(mDiskFeaturedFilmDataSourceProvider.get(), mCloudFeaturedFilmDataSourceProvider.get());
  }

  public static FeaturedFilmRepositoryImpl_Factory create(
      Provider<FeaturedFilmDataSource> mDiskFeaturedFilmDataSourceProvider,
      Provider<FeaturedFilmDataSource> mCloudFeaturedFilmDataSourceProvider) {
    return new FeaturedFilmRepositoryImpl_Factory(mDiskFeaturedFilmDataSourceProvider, mCloudFeaturedFilmDataSourceProvider);
  }

  /** Proxies {@link FeaturedFilmRepositoryImpl#FeaturedFilmRepositoryImpl} */
  public static FeaturedFilmRepositoryImpl newInstance(
      FeaturedFilmDataSource mDiskFeaturedFilmDataSource,
      FeaturedFilmDataSource mCloudFeaturedFilmDataSource) {
    return new FeaturedFilmRepositoryImpl(mDiskFeaturedFilmDataSource, mCloudFeaturedFilmDataSource);
  }
}
