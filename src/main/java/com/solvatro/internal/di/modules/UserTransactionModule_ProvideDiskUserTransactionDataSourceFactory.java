package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.transaction.UserTransactionDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserTransactionModule_ProvideDiskUserTransactionDataSourceFactory implements Factory<UserTransactionDataSource> {
  private final UserTransactionModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Gson> gsonProvider;

  public UserTransactionModule_ProvideDiskUserTransactionDataSourceFactory(UserTransactionModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserTransactionDataSource get() {
    // All three providers are called on each get(), in the parameter order of
    // provideDiskUserTransactionDataSource. Any caching lives in the providers handed to create().
    return provideDiskUserTransactionDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get(), gsonProvider.get());
  }

  public static UserTransactionModule_ProvideDiskUserTransactionDataSourceFactory create(UserTransactionModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Gson> gsonProvider) {
    return new UserTransactionModule_ProvideDiskUserTransactionDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider, gsonProvider);
  }

  /**
   * Static form of get(). A null from the module is turned into NullPointerException before it can
   * be injected.
   */
  public static UserTransactionDataSource provideDiskUserTransactionDataSource(UserTransactionModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideDiskUserTransactionDataSource(threadExecutor, appDatabase, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
