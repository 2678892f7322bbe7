package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.tags.TagsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestedTagsModule_ProvideDiskSuggestedTagsDataSourceFactory implements Factory<TagsDataSource> {
  private final SuggestedTagsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SuggestedTagsModule_ProvideDiskSuggestedTagsDataSourceFactory(SuggestedTagsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TagsDataSource get() {
    // Resolves the executor before the database, in the module's parameter order. A failing
    // provider stops construction before the module method runs.
    return provideDiskSuggestedTagsDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static SuggestedTagsModule_ProvideDiskSuggestedTagsDataSourceFactory create(SuggestedTagsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new SuggestedTagsModule_ProvideDiskSuggestedTagsDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message
   * below, rather than being injected.
   */
  public static TagsDataSource provideDiskSuggestedTagsDataSource(SuggestedTagsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskSuggestedTagsDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
