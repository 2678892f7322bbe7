package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.series.SeriesDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesModule_ProvideDiskSeriesDataSourceFactory implements Factory<SeriesDataSource> {
  private final SeriesModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SeriesModule_ProvideDiskSeriesDataSourceFactory(SeriesModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SeriesDataSource get() {
    // The providers are resolved in the module method's parameter order: executor, then database.
    // A failure in either stops construction before the module is called.
    return provideDiskSeriesDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static SeriesModule_ProvideDiskSeriesDataSourceFactory create(SeriesModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new SeriesModule_ProvideDiskSeriesDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  public static SeriesDataSource provideDiskSeriesDataSource(SeriesModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskSeriesDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
