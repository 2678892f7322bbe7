package com.solvatro.internal.di.modules;

import com.solvatro.data.source.channel.ChannelDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the cloud ChannelDataSource, built from the provided Retrofit.
 */
public final class ChannelsModule_ProvideCloudChannelDataSourceFactory implements Factory<ChannelDataSource> {
  private final ChannelsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChannelsModule_ProvideCloudChannelDataSourceFactory(ChannelsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches Retrofit and calls the module method again, which also builds a fresh
   * ApiServiceInterface.
   */
  @Override
  public ChannelDataSource get() {
    return provideCloudChannelDataSource(module, retrofitProvider.get());
  }

  public static ChannelsModule_ProvideCloudChannelDataSourceFactory create(ChannelsModule module, Provider<Retrofit> retrofitProvider) {
    return new ChannelsModule_ProvideCloudChannelDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null result throws NullPointerException here.
   */
  public static ChannelDataSource provideCloudChannelDataSource(ChannelsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudChannelDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
