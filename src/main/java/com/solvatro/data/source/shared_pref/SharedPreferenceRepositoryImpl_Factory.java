package com.solvatro.data.source.shared_pref;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks the provider for a data source and builds a new repository, and
 * this class keeps no instance.
 */
public final class SharedPreferenceRepositoryImpl_Factory implements Factory<SharedPreferenceRepositoryImpl> {
  private final Provider<SharedPrefDataSource> mDiskSharedPrefDataSourceProvider;

  public SharedPreferenceRepositoryImpl_Factory(
      Provider<SharedPrefDataSource> mDiskSharedPrefDataSourceProvider) {
    this.mDiskSharedPrefDataSourceProvider = mDiskSharedPrefDataSourceProvider;
  }

  @Override
  public SharedPreferenceRepositoryImpl get() {
    // The provider is asked again on every call, so scoping depends on how the provider is bound.
    return newInstance(mDiskSharedPrefDataSourceProvider.get());
  }

  public static SharedPreferenceRepositoryImpl_Factory create(
      Provider<SharedPrefDataSource> mDiskSharedPrefDataSourceProvider) {
    return new SharedPreferenceRepositoryImpl_Factory(mDiskSharedPrefDataSourceProvider);
  }

  /** Proxies {@link SharedPreferenceRepositoryImpl#SharedPreferenceRepositoryImpl} */
  public static SharedPreferenceRepositoryImpl newInstance(
      SharedPrefDataSource mDiskSharedPrefDataSource) {
    return new SharedPreferenceRepositoryImpl(mDiskSharedPrefDataSource);
  }
}
