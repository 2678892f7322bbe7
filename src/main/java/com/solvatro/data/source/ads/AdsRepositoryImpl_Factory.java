package com.solvatro.data.source.ads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsRepositoryImpl_Factory implements Factory<AdsRepositoryImpl> {
  /**
   * The provider is asked for a data source on every get(), not once.
   */
  private final Provider<AdsDataSource> mCloudAdsDataSourceProvider;

  public AdsRepositoryImpl_Factory(
      Provider<AdsDataSource> mCloudAdsDataSourceProvider) {
    this.mCloudAdsDataSourceProvider = mCloudAdsDataSourceProvider;
  }

  @Override
  public AdsRepositoryImpl get() {
    // Builds a new AdsRepositoryImpl on every get(); any scoping is left to the component.
    return newInstance(mCloudAdsDataSourceProvider.get());
  }

  public static AdsRepositoryImpl_Factory create(
      Provider<AdsDataSource> mCloudAdsDataSourceProvider) {
    return new AdsRepositoryImpl_Factory(mCloudAdsDataSourceProvider);
  }

  /** Proxies {@link AdsRepositoryImpl#AdsRepositoryImpl} */
  public static AdsRepositoryImpl newInstance(
      AdsDataSource mCloudAdsDataSource) {
    return new AdsRepositoryImpl(mCloudAdsDataSource);
  }
}
