package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.details.FilmDetailsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory implements Factory<FilmDetailsDataSource> {
  private final FilmDetailsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory(FilmDetailsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FilmDetailsDataSource get() {
    // The executor is read before the database, matching the module method's parameter order. If
    // either provider throws, no data source is built.
    return provideDiskFilmDetailsDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory create(FilmDetailsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new FilmDetailsModule_ProvideDiskFilmDetailsDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException, so injection sites never receive a
   * missing data source.
   */
  public static FilmDetailsDataSource provideDiskFilmDetailsDataSource(FilmDetailsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskFilmDetailsDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
