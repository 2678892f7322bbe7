package com.solvatro.internal.di.modules;

import com.solvatro.data.source.buzz_interaction.BuzzInteractionDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the cloud BuzzInteractionDataSource, built from the provided Retrofit.
 */
public final class BuzzInteractionModule_ProvideCloudBuzzInteractionDataSourceFactory implements Factory<BuzzInteractionDataSource> {
  private final BuzzInteractionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BuzzInteractionModule_ProvideCloudBuzzInteractionDataSourceFactory(BuzzInteractionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches Retrofit and calls the module method again, so every call yields a new data
   * source.
   */
  @Override
  public BuzzInteractionDataSource get() {
    return provideCloudBuzzInteractionDataSource(module, retrofitProvider.get());
  }

  public static BuzzInteractionModule_ProvideCloudBuzzInteractionDataSourceFactory create(BuzzInteractionModule module, Provider<Retrofit> retrofitProvider) {
    return new BuzzInteractionModule_ProvideCloudBuzzInteractionDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method throws NullPointerException here.
   */
  public static BuzzInteractionDataSource provideCloudBuzzInteractionDataSource(BuzzInteractionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudBuzzInteractionDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
