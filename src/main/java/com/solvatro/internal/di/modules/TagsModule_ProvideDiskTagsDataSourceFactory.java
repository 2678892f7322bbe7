package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.tags.TagsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the disk-backed TagsDataSource by delegating to TagsModule. It keeps no instance of its
 * own, so every get() builds a fresh one.
 */
public final class TagsModule_ProvideDiskTagsDataSourceFactory implements Factory<TagsDataSource> {
  private final TagsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public TagsModule_ProvideDiskTagsDataSourceFactory(TagsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TagsDataSource get() {
    // The executor is resolved before the database, on every call rather than at construction.
    return provideDiskTagsDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static TagsModule_ProvideDiskTagsDataSourceFactory create(TagsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new TagsModule_ProvideDiskTagsDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  public static TagsDataSource provideDiskTagsDataSource(TagsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskTagsDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
