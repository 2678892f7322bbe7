package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.user.activity.SyncUserActivityDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory implements Factory<SyncUserActivityDataSource> {
  private final SyncUserActivityModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory(SyncUserActivityModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncUserActivityDataSource get() {
    // The four providers are resolved left to right, in the module's parameter order. If any of
    // them throws, the later ones are never resolved and no source is built.
    return provideDiskSyncUserActionDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get());
  }

  public static SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory create(SyncUserActivityModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new SyncUserActivityModule_ProvideDiskSyncUserActionDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider, sharedPreferencesHelperProvider, gsonProvider);
  }

  public static SyncUserActivityDataSource provideDiskSyncUserActionDataSource(SyncUserActivityModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideDiskSyncUserActionDataSource(threadExecutor, appDatabase, sharedPreferencesHelper, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
