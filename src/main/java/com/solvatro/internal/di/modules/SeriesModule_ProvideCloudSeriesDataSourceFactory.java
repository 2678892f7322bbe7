package com.solvatro.internal.di.modules;

import com.solvatro.data.source.series.SeriesDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesModule_ProvideCloudSeriesDataSourceFactory implements Factory<SeriesDataSource> {
  private final SeriesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SeriesModule_ProvideCloudSeriesDataSourceFactory(SeriesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeriesDataSource get() {
    // This builds a new source on every call. The single instance per @PerActivity component comes
    // from the component caching this factory.
    return provideCloudSeriesDataSource(module, retrofitProvider.get());
  }

  public static SeriesModule_ProvideCloudSeriesDataSourceFactory create(SeriesModule module, Provider<Retrofit> retrofitProvider) {
    return new SeriesModule_ProvideCloudSeriesDataSourceFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, this throws a NullPointerException with the message below
   * instead of injecting null.
   */
  public static SeriesDataSource provideCloudSeriesDataSource(SeriesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudSeriesDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
