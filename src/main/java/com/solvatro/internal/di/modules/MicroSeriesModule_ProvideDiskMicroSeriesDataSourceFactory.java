package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.micro_series.MicroSeriesDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroSeriesModule_ProvideDiskMicroSeriesDataSourceFactory implements Factory<MicroSeriesDataSource> {
  private final MicroSeriesModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MicroSeriesModule_ProvideDiskMicroSeriesDataSourceFactory(MicroSeriesModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MicroSeriesDataSource get() {
    // The executor is fetched first and the database second, in the same order as the module
    // method's parameters.
    return provideDiskMicroSeriesDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static MicroSeriesModule_ProvideDiskMicroSeriesDataSourceFactory create(MicroSeriesModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new MicroSeriesModule_ProvideDiskMicroSeriesDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Rejects a null from the module method with NullPointerException. Arguments must arrive as
   * threadExecutor, then appDatabase.
   */
  public static MicroSeriesDataSource provideDiskMicroSeriesDataSource(MicroSeriesModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskMicroSeriesDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
