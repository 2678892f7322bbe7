package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.iap.IAPProductDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IAPProductModule_ProvideDiskIAPProductDataSourceFactory implements Factory<IAPProductDataSource> {
  private final IAPProductModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public IAPProductModule_ProvideDiskIAPProductDataSourceFactory(IAPProductModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IAPProductDataSource get() {
    // The arguments are resolved in parameter order, executor then database. A throwing provider
    // stops the build before the module is called.
    return provideDiskIAPProductDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static IAPProductModule_ProvideDiskIAPProductDataSourceFactory create(IAPProductModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new IAPProductModule_ProvideDiskIAPProductDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * A null from the module fails here with a NullPointerException instead of reaching an injection
   * site.
   */
  public static IAPProductDataSource provideDiskIAPProductDataSource(IAPProductModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskIAPProductDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
