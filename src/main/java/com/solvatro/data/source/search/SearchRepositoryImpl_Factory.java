package com.solvatro.data.source.search;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. The provider order (disk first, cloud second) alone tells the two same-typed
 * sources apart.
 */
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchDataSource> mDiskSearchDataSourceProvider;

  private final Provider<SearchDataSource> mCloudSearchDataSourceProvider;

  public SearchRepositoryImpl_Factory(
      Provider<SearchDataSource> mDiskSearchDataSourceProvider,
      Provider<SearchDataSource> mCloudSearchDataSourceProvider) {
    this.mDiskSearchDataSourceProvider = mDiskSearchDataSourceProvider;
    this.mCloudSearchDataSourceProvider = mCloudSearchDataSourceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Each get() builds a new repository from fresh provider calls.
    return newInstance(mDiskSearchDataSourceProvider.get(), mCloudSearchDataSourceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<SearchDataSource> mDiskSearchDataSourceProvider,
      Provider<SearchDataSource> mCloudSearchDataSourceProvider) {
    return new SearchRepositoryImpl_Factory(mDiskSearchDataSourceProvider, mCloudSearchDataSourceProvider);
  }

  /** Proxies {@link SearchRepositoryImpl#SearchRepositoryImpl} */
  public static SearchRepositoryImpl newInstance(
      SearchDataSource mDiskSearchDataSource,
      SearchDataSource mCloudSearchDataSource) {
    return new SearchRepositoryImpl(mDiskSearchDataSource, mCloudSearchDataSource);
  }
}
