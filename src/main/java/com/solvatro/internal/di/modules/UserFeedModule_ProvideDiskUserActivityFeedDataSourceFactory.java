package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.user.feed.UserActivityFeedDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFeedModule_ProvideDiskUserActivityFeedDataSourceFactory implements Factory<UserActivityFeedDataSource> {
  private final UserFeedModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public UserFeedModule_ProvideDiskUserActivityFeedDataSourceFactory(UserFeedModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserActivityFeedDataSource get() {
    // The executor and database are fetched fresh on each call, executor first. With unscoped
    // providers, each call may receive different instances.
    return provideDiskUserActivityFeedDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static UserFeedModule_ProvideDiskUserActivityFeedDataSourceFactory create(UserFeedModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new UserFeedModule_ProvideDiskUserActivityFeedDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  public static UserActivityFeedDataSource provideDiskUserActivityFeedDataSource(UserFeedModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    // A null from the module method fails fast with NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideDiskUserActivityFeedDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
