package com.solvatro.internal.di.modules;

import com.solvatro.data.source.micro_series.MicroSeriesDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MicroSeriesModule_ProvideCloudMicroSeriesDataSourceFactory implements Factory<MicroSeriesDataSource> {
  private final MicroSeriesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MicroSeriesModule_ProvideCloudMicroSeriesDataSourceFactory(MicroSeriesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MicroSeriesDataSource get() {
    return provideCloudMicroSeriesDataSource(module, retrofitProvider.get());
  }

  public static MicroSeriesModule_ProvideCloudMicroSeriesDataSourceFactory create(MicroSeriesModule module, Provider<Retrofit> retrofitProvider) {
    return new MicroSeriesModule_ProvideCloudMicroSeriesDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Turns a null result from the module method into a NullPointerException carrying the message
   * below.
   */
  public static MicroSeriesDataSource provideCloudMicroSeriesDataSource(MicroSeriesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudMicroSeriesDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
