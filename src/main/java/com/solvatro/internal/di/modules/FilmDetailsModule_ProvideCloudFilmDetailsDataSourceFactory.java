package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.details.FilmDetailsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory implements Factory<FilmDetailsDataSource> {
  private final FilmDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory(FilmDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilmDetailsDataSource get() {
    return provideCloudFilmDetailsDataSource(module, retrofitProvider.get());
  }

  public static FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory create(FilmDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new FilmDetailsModule_ProvideCloudFilmDetailsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point so the module method can be called without a factory. A null return fails
   * at once with a NullPointerException.
   */
  public static FilmDetailsDataSource provideCloudFilmDetailsDataSource(FilmDetailsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudFilmDetailsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
