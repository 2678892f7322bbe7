package com.solvatro.data.source.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<AuthenticationDataSource> mDiskAuthenticationDataSourceProvider;

  private final Provider<AuthenticationDataSource> mCloudAuthenticationDataSourceProvider;

  public AuthenticationRepositoryImpl_Factory(
      Provider<AuthenticationDataSource> mDiskAuthenticationDataSourceProvider,
      Provider<AuthenticationDataSource> mCloudAuthenticationDataSourceProvider) {
    this.mDiskAuthenticationDataSourceProvider = mDiskAuthenticationDataSourceProvider;
    this.mCloudAuthenticationDataSourceProvider = mCloudAuthenticationDataSourceProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Builds a new repository on each get(). Arguments must follow the constructor: disk first,
    // then cloud.
    return newInstance(mDiskAuthenticationDataSourceProvider.get(), mCloudAuthenticationDataSourceProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<AuthenticationDataSource> mDiskAuthenticationDataSourceProvider,
      Provider<AuthenticationDataSource> mCloudAuthenticationDataSourceProvider) {
    return new AuthenticationRepositoryImpl_Factory(mDiskAuthenticationDataSourceProvider, mCloudAuthenticationDataSourceProvider);
  }

  /** Proxies {@link AuthenticationRepositoryImpl#AuthenticationRepositoryImpl} */
  public static AuthenticationRepositoryImpl newInstance(
      AuthenticationDataSource mDiskAuthenticationDataSource,
      AuthenticationDataSource mCloudAuthenticationDataSource) {
    return new AuthenticationRepositoryImpl(mDiskAuthenticationDataSource, mCloudAuthenticationDataSource);
  }
}
