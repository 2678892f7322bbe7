package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.missions.UserMissionDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserMissionModule_ProvideDiskUserMissionDataSourceFactory implements Factory<UserMissionDataSource> {
  private final UserMissionModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Gson> gsonProvider;

  public UserMissionModule_ProvideDiskUserMissionDataSourceFactory(UserMissionModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserMissionDataSource get() {
    // Lookups run executor, database, then Gson on every call, and each call builds a new
    // DiskUserMissionDataSource.
    return provideDiskUserMissionDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get(), gsonProvider.get());
  }

  public static UserMissionModule_ProvideDiskUserMissionDataSourceFactory create(UserMissionModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Gson> gsonProvider) {
    return new UserMissionModule_ProvideDiskUserMissionDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider, gsonProvider);
  }

  public static UserMissionDataSource provideDiskUserMissionDataSource(UserMissionModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase, Gson gson) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideDiskUserMissionDataSource(threadExecutor, appDatabase, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
