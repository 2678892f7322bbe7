package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.follow.FollowItemsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowItemsModule_ProvideDiskFollowItemsDataSourceFactory implements Factory<FollowItemsDataSource> {
  private final FollowItemsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FollowItemsModule_ProvideDiskFollowItemsDataSourceFactory(FollowItemsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FollowItemsDataSource get() {
    // The arguments are resolved in parameter order, executor then database. A throwing provider
    // stops the build before the module is called.
    return provideDiskFollowItemsDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static FollowItemsModule_ProvideDiskFollowItemsDataSourceFactory create(FollowItemsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new FollowItemsModule_ProvideDiskFollowItemsDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null, so a missing data source never
   * reaches an injection site.
   */
  public static FollowItemsDataSource provideDiskFollowItemsDataSource(FollowItemsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskFollowItemsDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
