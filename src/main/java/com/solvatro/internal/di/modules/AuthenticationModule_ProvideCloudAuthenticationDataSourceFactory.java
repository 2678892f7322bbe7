package com.solvatro.internal.di.modules;

import com.solvatro.data.source.auth.AuthenticationDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory implements Factory<AuthenticationDataSource> {
  private final AuthenticationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory(AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    // Each call asks the Retrofit provider again, and the module builds a new data source around
    // the result.
    return provideCloudAuthenticationDataSource(module, retrofitProvider.get());
  }

  public static AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory create(AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_ProvideCloudAuthenticationDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. With the module body using new, that
   * cannot happen.
   */
  public static AuthenticationDataSource provideCloudAuthenticationDataSource(AuthenticationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudAuthenticationDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
