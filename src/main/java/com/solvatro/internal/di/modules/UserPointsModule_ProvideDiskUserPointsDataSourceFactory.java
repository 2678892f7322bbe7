package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.points.UserPointsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPointsModule_ProvideDiskUserPointsDataSourceFactory implements Factory<UserPointsDataSource> {
  private final UserPointsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public UserPointsModule_ProvideDiskUserPointsDataSourceFactory(UserPointsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserPointsDataSource get() {
    // All three providers are called on every get(), in the module method's parameter order. This
    // factory holds no result, so reuse depends on the providers passed to create().
    return provideDiskUserPointsDataSource(module, threadExecutorProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get());
  }

  public static UserPointsModule_ProvideDiskUserPointsDataSourceFactory create(UserPointsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new UserPointsModule_ProvideDiskUserPointsDataSourceFactory(module, threadExecutorProvider, sharedPreferencesHelperProvider, gsonProvider);
  }

  /**
   * Static form of get(). A null from provideDiskUserPointsDataSource ends in NullPointerException
   * with the message shown.
   */
  public static UserPointsDataSource provideDiskUserPointsDataSource(UserPointsModule instance, ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideDiskUserPointsDataSource(threadExecutor, sharedPreferencesHelper, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
