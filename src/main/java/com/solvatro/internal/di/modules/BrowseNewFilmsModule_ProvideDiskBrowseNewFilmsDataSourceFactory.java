package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.latest.BrowseNewFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseNewFilmsModule_ProvideDiskBrowseNewFilmsDataSourceFactory implements Factory<BrowseNewFilmsDataSource> {
  private final BrowseNewFilmsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public BrowseNewFilmsModule_ProvideDiskBrowseNewFilmsDataSourceFactory(BrowseNewFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BrowseNewFilmsDataSource get() {
    // The executor provider is asked before the database provider. Both are asked on every call,
    // with no caching here.
    return provideDiskBrowseNewFilmsDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static BrowseNewFilmsModule_ProvideDiskBrowseNewFilmsDataSourceFactory create(BrowseNewFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new BrowseNewFilmsModule_ProvideDiskBrowseNewFilmsDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Parameter order follows the module method, executor then database. A null result throws
   * NullPointerException.
   */
  public static BrowseNewFilmsDataSource provideDiskBrowseNewFilmsDataSource(BrowseNewFilmsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskBrowseNewFilmsDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
