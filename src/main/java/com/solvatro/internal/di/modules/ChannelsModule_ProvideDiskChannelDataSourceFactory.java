package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.channel.ChannelDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the disk ChannelDataSource from an AppDatabase and a ThreadExecutor.
 */
public final class ChannelsModule_ProvideDiskChannelDataSourceFactory implements Factory<ChannelDataSource> {
  private final ChannelsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ChannelsModule_ProvideDiskChannelDataSourceFactory(ChannelsModule module, Provider<AppDatabase> appDatabaseProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * The database provider is resolved first and the executor second, in the module method's
   * parameter order. No result is cached here.
   */
  @Override
  public ChannelDataSource get() {
    return provideDiskChannelDataSource(module, appDatabaseProvider.get(), threadExecutorProvider.get());
  }

  public static ChannelsModule_ProvideDiskChannelDataSourceFactory create(ChannelsModule module, Provider<AppDatabase> appDatabaseProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new ChannelsModule_ProvideDiskChannelDataSourceFactory(module, appDatabaseProvider, threadExecutorProvider);
  }

  /**
   * Static form, usable without a factory instance. A null from the module method throws
   * NullPointerException with the message below.
   */
  public static ChannelDataSource provideDiskChannelDataSource(ChannelsModule instance, AppDatabase appDatabase, ThreadExecutor threadExecutor) {
    return Preconditions.checkNotNull(
        instance.provideDiskChannelDataSource(appDatabase, threadExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
