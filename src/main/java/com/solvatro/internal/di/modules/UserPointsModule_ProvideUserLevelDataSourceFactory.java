package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.levels.UserLevelsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPointsModule_ProvideUserLevelDataSourceFactory implements Factory<UserLevelsDataSource> {
  private final UserPointsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public UserPointsModule_ProvideUserLevelDataSourceFactory(UserPointsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserLevelsDataSource get() {
    // Executor, preferences helper and Gson are fetched anew on each call, in that order, matching
    // provideUserLevelDataSource's parameters.
    return provideUserLevelDataSource(module, threadExecutorProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get());
  }

  public static UserPointsModule_ProvideUserLevelDataSourceFactory create(UserPointsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new UserPointsModule_ProvideUserLevelDataSourceFactory(module, threadExecutorProvider, sharedPreferencesHelperProvider, gsonProvider);
  }

  /**
   * Static form of get(). It throws NullPointerException if the module yields null rather than
   * passing it to the injection site.
   */
  public static UserLevelsDataSource provideUserLevelDataSource(UserPointsModule instance, ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideUserLevelDataSource(threadExecutor, sharedPreferencesHelper, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
