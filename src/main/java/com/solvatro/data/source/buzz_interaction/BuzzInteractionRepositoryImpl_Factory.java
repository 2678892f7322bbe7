package com.solvatro.data.source.buzz_interaction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the buzz interaction repository. Both providers have the same type, so their
 * order decides which becomes the disk source and which the cloud source.
 */
public final class BuzzInteractionRepositoryImpl_Factory implements Factory<BuzzInteractionRepositoryImpl> {
  private final Provider<BuzzInteractionDataSource> mDiskBuzzInteractionDataSourceProvider;

  private final Provider<BuzzInteractionDataSource> mCloudBuzzInteractionDataSourceProvider;

  public BuzzInteractionRepositoryImpl_Factory(
      Provider<BuzzInteractionDataSource> mDiskBuzzInteractionDataSourceProvider,
      Provider<BuzzInteractionDataSource> mCloudBuzzInteractionDataSourceProvider) {
    this.mDiskBuzzInteractionDataSourceProvider = mDiskBuzzInteractionDataSourceProvider;
    this.mCloudBuzzInteractionDataSourceProvider = mCloudBuzzInteractionDataSourceProvider;
  }

  @Override
  public BuzzInteractionRepositoryImpl get() {
    // Calls both providers on every get(), disk first, matching the constructor.
    return newInstance(mDiskBuzzInteractionDataSourceProvider.get(), mCloudBuzzInteractionDataSourceProvider.get());
  }

  /**
   * Swapping the two arguments compiles but swaps the repository's sources.
   */
  public static BuzzInteractionRepositoryImpl_Factory create(
      Provider<BuzzInteractionDataSource> mDiskBuzzInteractionDataSourceProvider,
      Provider<BuzzInteractionDataSource> mCloudBuzzInteractionDataSourceProvider) {
    return new BuzzInteractionRepositoryImpl_Factory(mDiskBuzzInteractionDataSourceProvider, mCloudBuzzInteractionDataSourceProvider);
  }

  /** Proxies {@link BuzzInteractionRepositoryImpl#BuzzInteractionRepositoryImpl} */
  public static BuzzInteractionRepositoryImpl newInstance(
      BuzzInteractionDataSource mDiskBuzzInteractionDataSource,
      BuzzInteractionDataSource mCloudBuzzInteractionDataSource) {
    // Argument order must match the constructor: disk, then cloud.
    return new BuzzInteractionRepositoryImpl(mDiskBuzzInteractionDataSource, mCloudBuzzInteractionDataSource);
  }
}
