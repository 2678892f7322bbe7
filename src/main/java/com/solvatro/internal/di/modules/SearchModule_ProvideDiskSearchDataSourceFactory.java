package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.search.SearchDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideDiskSearchDataSourceFactory implements Factory<SearchDataSource> {
  private final SearchModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SearchModule_ProvideDiskSearchDataSourceFactory(SearchModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchDataSource get() {
    // Takes the executor first, then the database, matching the module method's parameters. A
    // provider exception aborts before construction.
    return provideDiskSearchDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static SearchModule_ProvideDiskSearchDataSourceFactory create(SearchModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new SearchModule_ProvideDiskSearchDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Throws NullPointerException on a null from the module method. The required argument order is
   * threadExecutor, appDatabase.
   */
  public static SearchDataSource provideDiskSearchDataSource(SearchModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskSearchDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
