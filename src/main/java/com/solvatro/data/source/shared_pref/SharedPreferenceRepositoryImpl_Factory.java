package com.solvatro.data.source.shared_pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceRepositoryImpl_Factory implements Factory<SharedPreferenceRepositoryImpl> {
  private final Provider<SharedPrefDataSource> mDiskSharedPreferenceDataSourceProvider;

  public SharedPreferenceRepositoryImpl_Factory(
      Provider<SharedPrefDataSource> mDiskSharedPreferenceDataSourceProvider) {
    this.mDiskSharedPreferenceDataSourceProvider = mDiskSharedPreferenceDataSourceProvider;
  }

  @Override
  public SharedPreferenceRepositoryImpl get() {
    return newInstance(mDiskSharedPreferenceDataSourceProvider.get());
  }

  public static SharedPreferenceRepositoryImpl_Factory create(
      Provider<SharedPrefDataSource> mDiskSharedPreferenceDataSourceProvider) {
    return new SharedPreferenceRepositoryImpl_Factory(mDiskSharedPreferenceDataSourceProvider);
  }

  /** Proxies {@link SharedPreferenceRepositoryImpl#SharedPreferenceRepositoryImpl} */
  public static SharedPreferenceRepositoryImpl newInstance(
      SharedPrefDataSource mDiskSharedPreferenceDataSource) {
    return new SharedPreferenceRepositoryImpl(mDiskSharedPreferenceDataSource);
  }
}
