package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.buzz.BuzzPostDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a BuzzPostDataSource from BuzzArticleModule.providesDiskBuzzArticleDataSource, taking
 * its four dependencies from the providers given here.
 */
public final class BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory implements Factory<BuzzPostDataSource> {
  private final BuzzArticleModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory(BuzzArticleModule module, Provider<AppDatabase> appDatabaseProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached here. Each call resolves all four providers, in argument order, and calls
   * the module method again.
   */
  @Override
  public BuzzPostDataSource get() {
    return providesDiskBuzzArticleDataSource(module, appDatabaseProvider.get(), threadExecutorProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory create(BuzzArticleModule module, Provider<AppDatabase> appDatabaseProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new BuzzArticleModule_ProvidesDiskBuzzArticleDataSourceFactory(module, appDatabaseProvider, threadExecutorProvider, sharedPreferencesHelperProvider, gsonProvider);
  }

  /**
   * Usable without a factory instance. If the module method returns null, this throws
   * NullPointerException right away, so the null never reaches the injection site.
   */
  public static BuzzPostDataSource providesDiskBuzzArticleDataSource(BuzzArticleModule instance, AppDatabase appDatabase, ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
    return Preconditions.checkNotNull(
        instance.providesDiskBuzzArticleDataSource(appDatabase, threadExecutor, sharedPreferencesHelper, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
