package com.solvatro.internal.di.modules;

import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.shared_pref.SharedPrefDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory implements Factory<SharedPrefDataSource> {
  private final SharedPreferenceModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * The field is named after the SharedPreferencesHelper2 type, but it is passed to the module
   * parameter called sharedPreferencesHelper.
   */
  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider;

  public SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory(SharedPreferenceModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.sharedPreferencesHelper2Provider = sharedPreferencesHelper2Provider;
  }

  @Override
  public SharedPrefDataSource get() {
    // Resolves the executor first and then the helper, matching the module's parameter order. A
    // new source is built on each call unless the component caches this factory.
    return provideDiskSharedPreferenceDataSource(module, threadExecutorProvider.get(), sharedPreferencesHelper2Provider.get());
  }

  public static SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory create(SharedPreferenceModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider) {
    return new SharedPreferenceModule_ProvideDiskSharedPreferenceDataSourceFactory(module, threadExecutorProvider, sharedPreferencesHelper2Provider);
  }

  public static SharedPrefDataSource provideDiskSharedPreferenceDataSource(SharedPreferenceModule instance, ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper2) {
    return Preconditions.checkNotNull(
        instance.provideDiskSharedPreferenceDataSource(threadExecutor, sharedPreferencesHelper2),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
