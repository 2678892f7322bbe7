package com.solvatro.internal.di.modules;

import com.solvatro.data.source.iap.IAPProductDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IAPProductModule_ProvideCloudIAPProductDataSourceFactory implements Factory<IAPProductDataSource> {
  private final IAPProductModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IAPProductModule_ProvideCloudIAPProductDataSourceFactory(IAPProductModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAPProductDataSource get() {
    return provideCloudIAPProductDataSource(module, retrofitProvider.get());
  }

  public static IAPProductModule_ProvideCloudIAPProductDataSourceFactory create(IAPProductModule module, Provider<Retrofit> retrofitProvider) {
    return new IAPProductModule_ProvideCloudIAPProductDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point into the module method. A null return becomes a NullPointerException here.
   */
  public static IAPProductDataSource provideCloudIAPProductDataSource(IAPProductModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudIAPProductDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
