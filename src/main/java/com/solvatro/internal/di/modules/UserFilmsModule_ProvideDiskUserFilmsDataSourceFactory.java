package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.user.UserFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFilmsModule_ProvideDiskUserFilmsDataSourceFactory implements Factory<UserFilmsDataSource> {
  private final UserFilmsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public UserFilmsModule_ProvideDiskUserFilmsDataSourceFactory(UserFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserFilmsDataSource get() {
    // The executor is resolved before the database. Each get() repeats both lookups and builds a
    // new DiskUserFilmsDataSource.
    return provideDiskUserFilmsDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static UserFilmsModule_ProvideDiskUserFilmsDataSourceFactory create(UserFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new UserFilmsModule_ProvideDiskUserFilmsDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  public static UserFilmsDataSource provideDiskUserFilmsDataSource(UserFilmsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    // Null results throw NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideDiskUserFilmsDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
