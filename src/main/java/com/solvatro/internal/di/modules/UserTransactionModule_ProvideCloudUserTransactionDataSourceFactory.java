package com.solvatro.internal.di.modules;

import com.solvatro.data.source.transaction.UserTransactionDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserTransactionModule_ProvideCloudUserTransactionDataSourceFactory implements Factory<UserTransactionDataSource> {
  private final UserTransactionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserTransactionModule_ProvideCloudUserTransactionDataSourceFactory(UserTransactionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserTransactionDataSource get() {
    return provideCloudUserTransactionDataSource(module, retrofitProvider.get());
  }

  public static UserTransactionModule_ProvideCloudUserTransactionDataSourceFactory create(UserTransactionModule module, Provider<Retrofit> retrofitProvider) {
    return new UserTransactionModule_ProvideCloudUserTransactionDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static path needing no factory instance. It throws NullPointerException if the module returns
   * null.
   */
  public static UserTransactionDataSource provideCloudUserTransactionDataSource(UserTransactionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudUserTransactionDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
