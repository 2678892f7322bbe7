package com.solvatro.internal.di.modules;

import com.solvatro.data.source.ads.AdsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideCloudAdsDataSourceFactory implements Factory<AdsDataSource> {
  private final AdsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdsModule_ProvideCloudAdsDataSourceFactory(AdsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsDataSource get() {
    // The module creates a new CloudAdsDataSource every time. Only a caching provider around this
    // factory makes instances repeat.
    return provideCloudAdsDataSource(module, retrofitProvider.get());
  }

  public static AdsModule_ProvideCloudAdsDataSourceFactory create(AdsModule module, Provider<Retrofit> retrofitProvider) {
    return new AdsModule_ProvideCloudAdsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Null-checks the module's result; a null return raises NullPointerException with this message.
   */
  public static AdsDataSource provideCloudAdsDataSource(AdsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudAdsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
