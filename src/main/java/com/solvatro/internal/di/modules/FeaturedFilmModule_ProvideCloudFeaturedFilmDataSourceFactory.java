package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.featured.FeaturedFilmDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the cloud FeaturedFilmDataSource, built from the provided Retrofit.
 */
public final class FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory implements Factory<FeaturedFilmDataSource> {
  private final FeaturedFilmModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory(FeaturedFilmModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches Retrofit and calls the module method again. Nothing is cached between calls.
   */
  @Override
  public FeaturedFilmDataSource get() {
    return provideCloudFeaturedFilmDataSource(module, retrofitProvider.get());
  }

  public static FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory create(FeaturedFilmModule module, Provider<Retrofit> retrofitProvider) {
    return new FeaturedFilmModule_ProvideCloudFeaturedFilmDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method throws NullPointerException with the message below.
   */
  public static FeaturedFilmDataSource provideCloudFeaturedFilmDataSource(FeaturedFilmModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudFeaturedFilmDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
