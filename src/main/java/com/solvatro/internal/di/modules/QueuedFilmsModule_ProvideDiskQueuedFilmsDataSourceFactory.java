package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.queued.QueuedFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory implements Factory<QueuedFilmsDataSource> {
  private final QueuedFilmsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory(QueuedFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QueuedFilmsDataSource get() {
    // The executor is obtained before the database, following the parameter order of the module
    // method. If either provider throws, no data source is built.
    return provideDiskQueuedFilmsDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory create(QueuedFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new QueuedFilmsModule_ProvideDiskQueuedFilmsDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null. It expects threadExecutor
   * first, then appDatabase.
   */
  public static QueuedFilmsDataSource provideDiskQueuedFilmsDataSource(QueuedFilmsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskQueuedFilmsDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
