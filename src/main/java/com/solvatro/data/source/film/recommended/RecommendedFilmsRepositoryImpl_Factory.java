/*
 * Builds RecommendedFilmsRepositoryImpl from two data source providers for Dagger. get pulls
 * values from both providers on every call and hands them to the constructor, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.solvatro.data.source.film.recommended;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedFilmsRepositoryImpl_Factory implements Factory<RecommendedFilmsRepositoryImpl> {
  private final Provider<RecommendedFilmsDataSource> mDiskRecommendedFilmsDataSourceProvider;

  private final Provider<RecommendedFilmsDataSource> mCloudRecommendedFilmsDataSourceProvider;

  public RecommendedFilmsRepositoryImpl_Factory(
      Provider<RecommendedFilmsDataSource> mDiskRecommendedFilmsDataSourceProvider,
      Provider<RecommendedFilmsDataSource> mCloudRecommendedFilmsDataSourceProvider) {
    this.mDiskRecommendedFilmsDataSourceProvider = mDiskRecommendedFilmsDataSourceProvider;
    this.mCloudRecommendedFilmsDataSourceProvider = mCloudRecommendedFilmsDataSourceProvider;
  }

  @Override
  public RecommendedFilmsRepositoryImpl get() {
    return newInstance(
        mDiskRecommendedFilmsDataSourceProvider.get(), mCloudRecommendedFilmsDataSourceProvider.get());
  }

  /**
   * Static entry point for wiring code; it only stores the providers and does not call them.
   */
  public static RecommendedFilmsRepositoryImpl_Factory create(
      Provider<RecommendedFilmsDataSource> mDiskRecommendedFilmsDataSourceProvider,
      Provider<RecommendedFilmsDataSource> mCloudRecommendedFilmsDataSourceProvider) {
    return new RecommendedFilmsRepositoryImpl_Factory(
        mDiskRecommendedFilmsDataSourceProvider, mCloudRecommendedFilmsDataSourceProvider);
  }

  /** Proxies {@link RecommendedFilmsRepositoryImpl#RecommendedFilmsRepositoryImpl} */
  public static RecommendedFilmsRepositoryImpl newInstance(
      RecommendedFilmsDataSource mDiskRecommendedFilmsDataSource,
      RecommendedFilmsDataSource mCloudRecommendedFilmsDataSource) {
    // Plain constructor call, usable without providers when both sources are already built.
    return new RecommendedFilmsRepositoryImpl(
        mDiskRecommendedFilmsDataSource, mCloudRecommendedFilmsDataSource);
  }
}
