package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.popular.BrowsePopularFilmDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowsePopularFilmsModule_ProvideCloudBrowsePopularFilmDataSourceFactory implements Factory<BrowsePopularFilmDataSource> {
  private final BrowsePopularFilmsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BrowsePopularFilmsModule_ProvideCloudBrowsePopularFilmDataSourceFactory(BrowsePopularFilmsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrowsePopularFilmDataSource get() {
    // Every call resolves Retrofit again and gets a newly constructed data source from the module.
    return provideCloudBrowsePopularFilmDataSource(module, retrofitProvider.get());
  }

  public static BrowsePopularFilmsModule_ProvideCloudBrowsePopularFilmDataSourceFactory create(BrowsePopularFilmsModule module, Provider<Retrofit> retrofitProvider) {
    return new BrowsePopularFilmsModule_ProvideCloudBrowsePopularFilmDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the message below on a null result. The module body uses new,
   * so it cannot return null.
   */
  public static BrowsePopularFilmDataSource provideCloudBrowsePopularFilmDataSource(BrowsePopularFilmsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudBrowsePopularFilmDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
