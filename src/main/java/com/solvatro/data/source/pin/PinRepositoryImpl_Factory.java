package com.solvatro.data.source.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinRepositoryImpl_Factory implements Factory<PinRepositoryImpl> {
  private final Provider<PinDataSource> mCloudPinDataSourceProvider;

  public PinRepositoryImpl_Factory(
      Provider<PinDataSource> mCloudPinDataSourceProvider) {
    this.mCloudPinDataSourceProvider = mCloudPinDataSourceProvider;
  }

  @Override
  public PinRepositoryImpl get() {
    // The provider is asked again on each get(), so each repository takes whatever source it hands
    // out.
    return newInstance(mCloudPinDataSourceProvider.get());
  }

  public static PinRepositoryImpl_Factory create(
      Provider<PinDataSource> mCloudPinDataSourceProvider) {
    return new PinRepositoryImpl_Factory(mCloudPinDataSourceProvider);
  }

  /** Proxies {@link PinRepositoryImpl#PinRepositoryImpl} */
  public static PinRepositoryImpl newInstance(
      PinDataSource mCloudPinDataSource) {
    return new PinRepositoryImpl(mCloudPinDataSource);
  }
}
