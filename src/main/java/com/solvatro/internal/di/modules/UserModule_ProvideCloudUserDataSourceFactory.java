package com.solvatro.internal.di.modules;

import com.solvatro.data.source.profile.user.UserDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideCloudUserDataSourceFactory implements Factory<UserDataSource> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideCloudUserDataSourceFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDataSource get() {
    return provideCloudUserDataSource(module, retrofitProvider.get());
  }

  public static UserModule_ProvideCloudUserDataSourceFactory create(UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideCloudUserDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static path to the module method that needs no factory instance. A null return fails here with
   * NullPointerException.
   */
  public static UserDataSource provideCloudUserDataSource(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudUserDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
