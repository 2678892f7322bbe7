package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.popular.BrowsePopularFilmDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowsePopularFilmsModule_ProvideDiskBrowsePopularFilmDataSourceFactory implements Factory<BrowsePopularFilmDataSource> {
  private final BrowsePopularFilmsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public BrowsePopularFilmsModule_ProvideDiskBrowsePopularFilmDataSourceFactory(BrowsePopularFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BrowsePopularFilmDataSource get() {
    // The executor is resolved before the database, since Java evaluates arguments left to right.
    // Nothing is cached between calls.
    return provideDiskBrowsePopularFilmDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static BrowsePopularFilmsModule_ProvideDiskBrowsePopularFilmDataSourceFactory create(BrowsePopularFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new BrowsePopularFilmsModule_ProvideDiskBrowsePopularFilmDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Arguments follow the module method's order, executor then database. A null return fails here
   * with NullPointerException.
   */
  public static BrowsePopularFilmDataSource provideDiskBrowsePopularFilmDataSource(BrowsePopularFilmsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskBrowsePopularFilmDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
