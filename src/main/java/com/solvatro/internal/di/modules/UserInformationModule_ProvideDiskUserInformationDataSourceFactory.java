package com.solvatro.internal.di.modules;

import com.google.gson.Gson;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInformationModule_ProvideDiskUserInformationDataSourceFactory implements Factory<UserInformationDataSource> {
  private final UserInformationModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider;

  private final Provider<Gson> gsonProvider;

  public UserInformationModule_ProvideDiskUserInformationDataSourceFactory(UserInformationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.sharedPreferencesHelper2Provider = sharedPreferencesHelper2Provider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserInformationDataSource get() {
    // Providers are resolved left to right on every call: executor, then SharedPreferencesHelper2,
    // then Gson. Nothing is cached here, so each call yields a new DiskUserInformationDataSource.
    return provideDiskUserInformationDataSource(module, threadExecutorProvider.get(), sharedPreferencesHelper2Provider.get(), gsonProvider.get());
  }

  public static UserInformationModule_ProvideDiskUserInformationDataSourceFactory create(UserInformationModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<SharedPreferencesHelper2> sharedPreferencesHelper2Provider, Provider<Gson> gsonProvider) {
    return new UserInformationModule_ProvideDiskUserInformationDataSourceFactory(module, threadExecutorProvider, sharedPreferencesHelper2Provider, gsonProvider);
  }

  public static UserInformationDataSource provideDiskUserInformationDataSource(UserInformationModule instance, ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper2, Gson gson) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideDiskUserInformationDataSource(threadExecutor, sharedPreferencesHelper2, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
