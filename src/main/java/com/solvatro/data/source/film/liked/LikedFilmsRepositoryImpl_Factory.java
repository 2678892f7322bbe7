package com.solvatro.data.source.film.liked;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the repository from two providers, the first for the disk source and the second for the
 * cloud source. Swapping them swaps the roles.
 */
public final class LikedFilmsRepositoryImpl_Factory implements Factory<LikedFilmsRepositoryImpl> {
  private final Provider<LikedFilmsDataSource> mDiskLikedFilmsDataSourceProvider;

  private final Provider<LikedFilmsDataSource> mCloudLikedFilmsDataSourceProvider;

  public LikedFilmsRepositoryImpl_Factory(
      Provider<LikedFilmsDataSource> mDiskLikedFilmsDataSourceProvider,
      Provider<LikedFilmsDataSource> mCloudLikedFilmsDataSourceProvider) {
    this.mDiskLikedFilmsDataSourceProvider = mDiskLikedFilmsDataSourceProvider;
    this.mCloudLikedFilmsDataSourceProvider = mCloudLikedFilmsDataSourceProvider;
  }

  @Override
  public LikedFilmsRepositoryImpl get() {
    // Each get() builds a new repository. Whether the data sources are shared depends on the
    // providers.
    return newInstance(mDiskLikedFilmsDataSourceProvider.get(), mCloudLikedFilmsDataSourceProvider.get());
  }

  public static LikedFilmsRepositoryImpl_Factory create(
      Provider<LikedFilmsDataSource> mDiskLikedFilmsDataSourceProvider,
      Provider<LikedFilmsDataSource> mCloudLikedFilmsDataSourceProvider) {
    return new LikedFilmsRepositoryImpl_Factory(mDiskLikedFilmsDataSourceProvider, mCloudLikedFilmsDataSourceProvider);
  }

  /** Proxies {@link LikedFilmsRepositoryImpl#LikedFilmsRepositoryImpl} */
  public static LikedFilmsRepositoryImpl newInstance(
      LikedFilmsDataSource mDiskLikedFilmsDataSource,
      LikedFilmsDataSource mCloudLikedFilmsDataSource) {
    return new LikedFilmsRepositoryImpl(mDiskLikedFilmsDataSource, mCloudLikedFilmsDataSource);
  }
}
