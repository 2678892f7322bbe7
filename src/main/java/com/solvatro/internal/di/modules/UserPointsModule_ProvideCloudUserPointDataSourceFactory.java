package com.solvatro.internal.di.modules;

import com.solvatro.data.source.points.UserPointsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPointsModule_ProvideCloudUserPointDataSourceFactory implements Factory<UserPointsDataSource> {
  private final UserPointsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserPointsModule_ProvideCloudUserPointDataSourceFactory(UserPointsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserPointsDataSource get() {
    return provideCloudUserPointDataSource(module, retrofitProvider.get());
  }

  public static UserPointsModule_ProvideCloudUserPointDataSourceFactory create(UserPointsModule module, Provider<Retrofit> retrofitProvider) {
    return new UserPointsModule_ProvideCloudUserPointDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry without a factory instance. It throws NullPointerException if the module returns
   * null.
   */
  public static UserPointsDataSource provideCloudUserPointDataSource(UserPointsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudUserPointDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
