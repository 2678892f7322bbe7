package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.home_page_feed.HomePageFeedDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageFeedModule_ProvideDiskHomePageFeedDataSourceFactory implements Factory<HomePageFeedDataSource> {
  private final HomePageFeedModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public HomePageFeedModule_ProvideDiskHomePageFeedDataSourceFactory(HomePageFeedModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HomePageFeedDataSource get() {
    // The executor is resolved before the database, matching the module's parameter order. A
    // provider that throws prevents the data source from being built.
    return provideDiskHomePageFeedDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static HomePageFeedModule_ProvideDiskHomePageFeedDataSourceFactory create(HomePageFeedModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new HomePageFeedModule_ProvideDiskHomePageFeedDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Turns a null from the module into an immediate NullPointerException, so injection sites never
   * see a missing data source.
   */
  public static HomePageFeedDataSource provideDiskHomePageFeedDataSource(HomePageFeedModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskHomePageFeedDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
