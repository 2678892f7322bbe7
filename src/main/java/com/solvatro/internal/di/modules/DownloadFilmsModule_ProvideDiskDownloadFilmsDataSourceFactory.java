package com.solvatro.internal.di.modules;

import android.content.Context;
import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the disk DownloadFilmsDataSource from an executor, the database, an Android Context and
 * Gson.
 */
public final class DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory implements Factory<DownloadFilmsDataSource> {
  private final DownloadFilmsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory(DownloadFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The providers are resolved in the module method's parameter order: executor, database,
   * context, Gson. Each call repeats every lookup and builds a new data source.
   */
  @Override
  public DownloadFilmsDataSource get() {
    return provideDiskDownloadFilmsDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. The providers must be passed in that
   * same order.
   */
  public static DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory create(DownloadFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DownloadFilmsModule_ProvideDiskDownloadFilmsDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider, contextProvider, gsonProvider);
  }

  /**
   * Usable without a factory instance. A null from the module method throws NullPointerException
   * with the message below.
   */
  public static DownloadFilmsDataSource provideDiskDownloadFilmsDataSource(DownloadFilmsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase, Context context, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideDiskDownloadFilmsDataSource(threadExecutor, appDatabase, context, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
