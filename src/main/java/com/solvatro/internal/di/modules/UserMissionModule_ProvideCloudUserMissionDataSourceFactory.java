package com.solvatro.internal.di.modules;

import com.solvatro.data.source.missions.UserMissionDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserMissionModule_ProvideCloudUserMissionDataSourceFactory implements Factory<UserMissionDataSource> {
  private final UserMissionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserMissionModule_ProvideCloudUserMissionDataSourceFactory(UserMissionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserMissionDataSource get() {
    return provideCloudUserMissionDataSource(module, retrofitProvider.get());
  }

  public static UserMissionModule_ProvideCloudUserMissionDataSourceFactory create(UserMissionModule module, Provider<Retrofit> retrofitProvider) {
    return new UserMissionModule_ProvideCloudUserMissionDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Entry point for callers with a resolved Retrofit. A null result throws NullPointerException
   * with this message.
   */
  public static UserMissionDataSource provideCloudUserMissionDataSource(UserMissionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudUserMissionDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
