package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory implements Factory<LikedFilmsDataSource> {
  private final LikedFilmsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory(LikedFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LikedFilmsDataSource get() {
    // The executor is requested before the database, matching the module method's parameter order.
    // A failure in either provider propagates before the module method runs.
    return provideDiskLikedFilmsDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get());
  }

  public static LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory create(LikedFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new LikedFilmsModule_ProvideDiskLikedFilmsDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider);
  }

  /**
   * Fails fast with NullPointerException if the module method returns null. The disk source needs
   * both arguments, in the order threadExecutor, appDatabase.
   */
  public static LikedFilmsDataSource provideDiskLikedFilmsDataSource(LikedFilmsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskLikedFilmsDataSource(threadExecutor, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
