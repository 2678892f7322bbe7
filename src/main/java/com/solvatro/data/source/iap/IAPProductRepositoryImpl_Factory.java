package com.solvatro.data.source.iap;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Disk provider comes first and cloud second, matching the repository constructor. Swapping them
 * would send offline calls to the API.
 */
public final class IAPProductRepositoryImpl_Factory implements Factory<IAPProductRepositoryImpl> {
  private final Provider<IAPProductDataSource> mDiskIAPProductDataSourceProvider;

  private final Provider<IAPProductDataSource> mCloudIAPProductDataSourceProvider;

  public IAPProductRepositoryImpl_Factory(
      Provider<IAPProductDataSource> mDiskIAPProductDataSourceProvider,
      Provider<IAPProductDataSource> mCloudIAPProductDataSourceProvider) {
    this.mDiskIAPProductDataSourceProvider = mDiskIAPProductDataSourceProvider;
    this.mCloudIAPProductDataSourceProvider = mCloudIAPProductDataSourceProvider;
  }

  @Override
  public IAPProductRepositoryImpl get() {
    // Every get() builds a new repository from the providers' current values.
    return newInstance(mDiskIAPProductDataSourceProvider.get(), mCloudIAPProductDataSourceProvider.get());
  }

  public static IAPProductRepositoryImpl_Factory create(
      Provider<IAPProductDataSource> mDiskIAPProductDataSourceProvider,
      Provider<IAPProductDataSource> mCloudIAPProductDataSourceProvider) {
    return new IAPProductRepositoryImpl_Factory(mDiskIAPProductDataSourceProvider, mCloudIAPProductDataSourceProvider);
  }

  /** Proxies {@link IAPProductRepositoryImpl#IAPProductRepositoryImpl} */
  public static IAPProductRepositoryImpl newInstance(
      IAPProductDataSource mDiskIAPProductDataSource,
      IAPProductDataSource mCloudIAPProductDataSource) {
    return new IAPProductRepositoryImpl(mDiskIAPProductDataSource, mCloudIAPProductDataSource);
  }
}
