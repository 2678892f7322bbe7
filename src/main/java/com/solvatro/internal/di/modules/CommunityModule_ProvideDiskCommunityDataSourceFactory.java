package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.community.CommunityDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the disk CommunityDataSource from four dependencies: executor, database, preferences
 * helper and Gson.
 */
public final class CommunityModule_ProvideDiskCommunityDataSourceFactory implements Factory<CommunityDataSource> {
  private final CommunityModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public CommunityModule_ProvideDiskCommunityDataSourceFactory(CommunityModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The four providers are resolved in the module method's parameter order: executor, database,
   * preferences helper, Gson. Each call repeats all four lookups and builds a new data source.
   */
  @Override
  public CommunityDataSource get() {
    return provideDiskCommunityDataSource(module, threadExecutorProvider.get(), appDatabaseProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. The providers must be passed in that
   * same order.
   */
  public static CommunityModule_ProvideDiskCommunityDataSourceFactory create(CommunityModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new CommunityModule_ProvideDiskCommunityDataSourceFactory(module, threadExecutorProvider, appDatabaseProvider, sharedPreferencesHelperProvider, gsonProvider);
  }

  /**
   * Usable without a factory instance. A null from the module method throws NullPointerException
   * with the message below.
   */
  public static CommunityDataSource provideDiskCommunityDataSource(CommunityModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideDiskCommunityDataSource(threadExecutor, appDatabase, sharedPreferencesHelper, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
