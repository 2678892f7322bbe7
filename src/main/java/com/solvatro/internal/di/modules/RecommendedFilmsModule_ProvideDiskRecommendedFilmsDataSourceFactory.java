/*
 * Dagger Factory for the @Local RecommendedFilmsDataSource, the disk-backed source that
 * RecommendedFilmsModule builds from a ThreadExecutor, a SharedPreferencesHelper2 and an
 * AppDatabase. The constructor stores one provider per dependency; get() reads all three and hands
 * them to the module, whose result passes a null check before it is returned. The static create
 * and provide methods mirror the constructor and the module call for callers that already hold the
 * parts.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.recommended.RecommendedFilmsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory implements Factory<RecommendedFilmsDataSource> {
  private final RecommendedFilmsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory(RecommendedFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider, Provider<AppDatabase> appDatabaseProvider) {  
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.sharedPreferencesHelper2Provider = sharedPreferencesHelper2Provider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RecommendedFilmsDataSource get() {  
    // Providers are read in the module's parameter order: executor, preferences helper, then
    // database; an exception from any one ends the call before the module runs.
    return provideDiskRecommendedFilmsDataSource(module, threadExecutorProvider.get(), sharedPreferencesHelper2Provider.get(), appDatabaseProvider.get());
  }

  public static RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory create(RecommendedFilmsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider, Provider<AppDatabase> appDatabaseProvider) {  
    return new RecommendedFilmsModule_ProvideDiskRecommendedFilmsDataSourceFactory(module, threadExecutorProvider, sharedPreferencesHelper2Provider, appDatabaseProvider);
  }

  public static RecommendedFilmsDataSource provideDiskRecommendedFilmsDataSource(RecommendedFilmsModule instance, ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, AppDatabase appDatabase) {  
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDiskRecommendedFilmsDataSource(threadExecutor, sharedPreferencesHelper, appDatabase), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
