package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.profile.user.UserDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideDiskUserDataSourceFactory implements Factory<UserDataSource> {
  private final UserModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public UserModule_ProvideDiskUserDataSourceFactory(UserModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDataSource get() {
    // Both providers are queried on every call, in the order of the module method's parameters,
    // executor before database. Any caching happens in those providers, not here.
    return provideDiskUserDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static UserModule_ProvideDiskUserDataSourceFactory create(UserModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new UserModule_ProvideDiskUserDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Static form of get(). A null from provideDiskUserDataSource throws NullPointerException
   * instead of being injected.
   */
  public static UserDataSource provideDiskUserDataSource(UserModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskUserDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
