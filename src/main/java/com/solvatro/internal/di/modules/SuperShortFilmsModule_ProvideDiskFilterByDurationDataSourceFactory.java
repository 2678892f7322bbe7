package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.super_short.SuperShortDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperShortFilmsModule_ProvideDiskFilterByDurationDataSourceFactory implements Factory<SuperShortDataSource> {
  private final SuperShortFilmsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SuperShortFilmsModule_ProvideDiskFilterByDurationDataSourceFactory(SuperShortFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SuperShortDataSource get() {
    // Providers are resolved in the module's parameter order, executor then database. A failure in
    // either aborts before the module method is called.
    return provideDiskFilterByDurationDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static SuperShortFilmsModule_ProvideDiskFilterByDurationDataSourceFactory create(SuperShortFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new SuperShortFilmsModule_ProvideDiskFilterByDurationDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  public static SuperShortDataSource provideDiskFilterByDurationDataSource(SuperShortFilmsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskFilterByDurationDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
