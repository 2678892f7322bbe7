package com.solvatro.internal.di.modules;

import com.solvatro.data.source.pin.PinDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinModule_ProvideCloudDataSourceFactory implements Factory<PinDataSource> {
  private final PinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PinModule_ProvideCloudDataSourceFactory(PinModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PinDataSource get() {
    return provideCloudDataSource(module, retrofitProvider.get());
  }

  public static PinModule_ProvideCloudDataSourceFactory create(PinModule module, Provider<Retrofit> retrofitProvider) {
    return new PinModule_ProvideCloudDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method fails with NullPointerException and the message below instead of
   * entering the graph.
   */
  public static PinDataSource provideCloudDataSource(PinModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
