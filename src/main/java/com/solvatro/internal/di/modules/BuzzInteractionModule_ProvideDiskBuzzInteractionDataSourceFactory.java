package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.buzz_interaction.BuzzInteractionDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the disk BuzzInteractionDataSource from a ThreadExecutor and an AppDatabase.
 */
public final class BuzzInteractionModule_ProvideDiskBuzzInteractionDataSourceFactory implements Factory<BuzzInteractionDataSource> {
  private final BuzzInteractionModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public BuzzInteractionModule_ProvideDiskBuzzInteractionDataSourceFactory(BuzzInteractionModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The executor provider is resolved before the database provider, which matches the module
   * method's parameter order. Nothing is cached between calls.
   */
  @Override
  public BuzzInteractionDataSource get() {
    return provideDiskBuzzInteractionDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static BuzzInteractionModule_ProvideDiskBuzzInteractionDataSourceFactory create(BuzzInteractionModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new BuzzInteractionModule_ProvideDiskBuzzInteractionDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Static form, usable without a factory instance. A null from the module method throws
   * NullPointerException with the message below.
   */
  public static BuzzInteractionDataSource provideDiskBuzzInteractionDataSource(BuzzInteractionModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskBuzzInteractionDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
