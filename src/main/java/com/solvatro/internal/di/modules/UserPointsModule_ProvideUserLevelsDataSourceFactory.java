package com.solvatro.internal.di.modules;

import com.solvatro.data.source.levels.UserLevelsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPointsModule_ProvideUserLevelsDataSourceFactory implements Factory<UserLevelsDataSource> {
  private final UserPointsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserPointsModule_ProvideUserLevelsDataSourceFactory(UserPointsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserLevelsDataSource get() {
    return provideUserLevelsDataSource(module, retrofitProvider.get());
  }

  public static UserPointsModule_ProvideUserLevelsDataSourceFactory create(UserPointsModule module, Provider<Retrofit> retrofitProvider) {
    return new UserPointsModule_ProvideUserLevelsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point. A null from the module method throws NullPointerException.
   */
  public static UserLevelsDataSource provideUserLevelsDataSource(UserPointsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideUserLevelsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
