package com.solvatro.data.source.buzz;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the buzz post repository. The two providers have the same type, so only their
 * order tells the disk source from the cloud source.
 */
public final class BuzzPostRepositoryImpl_Factory implements Factory<BuzzPostRepositoryImpl> {
  private final Provider<BuzzPostDataSource> mDiskBuzzPostDataSourceProvider;

  private final Provider<BuzzPostDataSource> mCloudBuzzPostDataSourceProvider;

  public BuzzPostRepositoryImpl_Factory(
      Provider<BuzzPostDataSource> mDiskBuzzPostDataSourceProvider,
      Provider<BuzzPostDataSource> mCloudBuzzPostDataSourceProvider) {
    this.mDiskBuzzPostDataSourceProvider = mDiskBuzzPostDataSourceProvider;
    this.mCloudBuzzPostDataSourceProvider = mCloudBuzzPostDataSourceProvider;
  }

  @Override
  public BuzzPostRepositoryImpl get() {
    // Each get() calls both providers and builds a new repository. The disk source must come
    // first, matching the constructor's order.
    return newInstance(mDiskBuzzPostDataSourceProvider.get(), mCloudBuzzPostDataSourceProvider.get());
  }

  /**
   * Swapping the two arguments here still compiles, but it gives the repository its sources the
   * wrong way round.
   */
  public static BuzzPostRepositoryImpl_Factory create(
      Provider<BuzzPostDataSource> mDiskBuzzPostDataSourceProvider,
      Provider<BuzzPostDataSource> mCloudBuzzPostDataSourceProvider) {
    return new BuzzPostRepositoryImpl_Factory(mDiskBuzzPostDataSourceProvider, mCloudBuzzPostDataSourceProvider);
  }

  /** Proxies {@link BuzzPostRepositoryImpl#BuzzPostRepositoryImpl} */
  public static BuzzPostRepositoryImpl newInstance(
      BuzzPostDataSource mDiskBuzzPostDataSource,
      BuzzPostDataSource mCloudBuzzPostDataSource) {
    return new BuzzPostRepositoryImpl(mDiskBuzzPostDataSource, mCloudBuzzPostDataSource);
  }
}
