package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.tracker.TrackerEventDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory implements Factory<TrackerEventDataSource> {
  private final TrackerEventModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory(TrackerEventModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TrackerEventDataSource get() {
    // Dependencies are fetched only here, per call, with the executor first. Because the
    // constructor merely stores providers, they can be wired before their targets exist.
    return provideDiskTrackerEventDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory create(TrackerEventModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new TrackerEventModule_ProvideDiskTrackerEventDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  public static TrackerEventDataSource provideDiskTrackerEventDataSource(TrackerEventModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDiskTrackerEventDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
