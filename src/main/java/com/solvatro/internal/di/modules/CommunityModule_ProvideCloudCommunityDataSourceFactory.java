package com.solvatro.internal.di.modules;

import com.solvatro.data.source.community.CommunityDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the cloud CommunityDataSource, built from the provided Retrofit.
 */
public final class CommunityModule_ProvideCloudCommunityDataSourceFactory implements Factory<CommunityDataSource> {
  private final CommunityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunityModule_ProvideCloudCommunityDataSourceFactory(CommunityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches Retrofit and calls the module method again. Nothing is kept between calls.
   */
  @Override
  public CommunityDataSource get() {
    return provideCloudCommunityDataSource(module, retrofitProvider.get());
  }

  public static CommunityModule_ProvideCloudCommunityDataSourceFactory create(CommunityModule module, Provider<Retrofit> retrofitProvider) {
    return new CommunityModule_ProvideCloudCommunityDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method throws NullPointerException here.
   */
  public static CommunityDataSource provideCloudCommunityDataSource(CommunityModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudCommunityDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
