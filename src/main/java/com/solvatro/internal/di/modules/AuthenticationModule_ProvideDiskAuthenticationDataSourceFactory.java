package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.auth.AuthenticationDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory implements Factory<AuthenticationDataSource> {
  private final AuthenticationModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The providers are stored, not called, so nothing is resolved until get() runs.
   */
  public AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory(AuthenticationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    // Providers are called in argument order: executor, database, preferences helper, then Gson.
    // If an earlier one throws, the later ones are never asked.
    return provideDiskAuthenticationDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get());
  }

  public static AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory create(AuthenticationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new AuthenticationModule_ProvideDiskAuthenticationDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider, sharedPreferencesHelperProvider, gsonProvider);
  }

  /**
   * Parameter order matches the DiskAuthenticationDataSource constructor as the module calls it. A
   * null result throws NullPointerException with the message below.
   */
  public static AuthenticationDataSource provideDiskAuthenticationDataSource(AuthenticationModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideDiskAuthenticationDataSource(threadExecutor, appDatabase, sharedPreferencesHelper, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
