package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.video.details.VideoDetailsSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory implements Factory<VideoDetailsSource> {
  private final VideoDetailsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory(VideoDetailsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoDetailsSource get() {
    // Four provider lookups run on each call, in provideDiskVideoDetailsSource's parameter order.
    // Adding a module parameter means adding a provider field, a constructor argument and a
    // create() argument here in the same position.
    return provideDiskVideoDetailsSource(module, threadExecutorProvider.get(), appDatabaseProvider.get(), sharedPreferencesHelperProvider.get(), gsonProvider.get());
  }

  public static VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory create(VideoDetailsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<AppDatabase> appDatabaseProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new VideoDetailsModule_ProvideDiskVideoDetailsSourceFactory(module, threadExecutorProvider, appDatabaseProvider, sharedPreferencesHelperProvider, gsonProvider);
  }

  /**
   * Static form of get(). It throws NullPointerException if the module returns null.
   */
  public static VideoDetailsSource provideDiskVideoDetailsSource(VideoDetailsModule instance, ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideDiskVideoDetailsSource(threadExecutor, appDatabase, sharedPreferencesHelper, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
