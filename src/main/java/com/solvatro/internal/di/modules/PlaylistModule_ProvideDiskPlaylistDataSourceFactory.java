package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.playlist.PlaylistDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistModule_ProvideDiskPlaylistDataSourceFactory implements Factory<PlaylistDataSource> {
  private final PlaylistModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PlaylistModule_ProvideDiskPlaylistDataSourceFactory(PlaylistModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlaylistDataSource get() {
    // Requests the executor before the database, in the order the module method declares them. An
    // exception from either provider stops construction.
    return provideDiskPlaylistDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static PlaylistModule_ProvideDiskPlaylistDataSourceFactory create(PlaylistModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new PlaylistModule_ProvideDiskPlaylistDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Throws NullPointerException if the module method yields null. Arguments are passed as
   * threadExecutor, appDatabase.
   */
  public static PlaylistDataSource provideDiskPlaylistDataSource(PlaylistModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskPlaylistDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
