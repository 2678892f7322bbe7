package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.featured.FeaturedFilmDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the disk FeaturedFilmDataSource through FeaturedFilmModule. Every get() call pulls all
 * four dependencies from their providers again, so any single-instance behaviour comes from the
 * component that wraps this factory, not from here.
 */
public final class FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory implements Factory<FeaturedFilmDataSource> {
  private final FeaturedFilmModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory(FeaturedFilmModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FeaturedFilmDataSource get() {
    // The providers are read in parameter order. If one of them throws, the module method is never
    // reached.
    return provideDiskFeaturedFilmDataSource(module, threadExecutorProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get(), appDatabaseProvider.get());
  }

  public static FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory create(FeaturedFilmModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new FeaturedFilmModule_ProvideDiskFeaturedFilmDataSourceFactory(module, threadExecutorProvider, sharedPreferencesHelperProvider, gsonProvider, appDatabaseProvider);
  }

  /**
   * Static, so a component can call the module method without a factory instance. A null from the
   * module becomes a NullPointerException here instead of reaching an injection site.
   */
  public static FeaturedFilmDataSource provideDiskFeaturedFilmDataSource(FeaturedFilmModule instance, ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(
        instance.provideDiskFeaturedFilmDataSource(threadExecutor, sharedPreferencesHelper, gson, appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
