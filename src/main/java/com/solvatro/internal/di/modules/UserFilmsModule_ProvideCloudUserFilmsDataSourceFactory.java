package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.user.UserFilmsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFilmsModule_ProvideCloudUserFilmsDataSourceFactory implements Factory<UserFilmsDataSource> {
  private final UserFilmsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserFilmsModule_ProvideCloudUserFilmsDataSourceFactory(UserFilmsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserFilmsDataSource get() {
    return provideCloudUserFilmsDataSource(module, retrofitProvider.get());
  }

  public static UserFilmsModule_ProvideCloudUserFilmsDataSourceFactory create(UserFilmsModule module, Provider<Retrofit> retrofitProvider) {
    return new UserFilmsModule_ProvideCloudUserFilmsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below, rather than passing
   * null on.
   */
  public static UserFilmsDataSource provideCloudUserFilmsDataSource(UserFilmsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudUserFilmsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
