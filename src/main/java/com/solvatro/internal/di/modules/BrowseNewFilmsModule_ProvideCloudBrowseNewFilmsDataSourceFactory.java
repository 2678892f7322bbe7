package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.latest.BrowseNewFilmsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseNewFilmsModule_ProvideCloudBrowseNewFilmsDataSourceFactory implements Factory<BrowseNewFilmsDataSource> {
  private final BrowseNewFilmsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BrowseNewFilmsModule_ProvideCloudBrowseNewFilmsDataSourceFactory(BrowseNewFilmsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrowseNewFilmsDataSource get() {
    // Each get() asks the Retrofit provider again, and the module makes a new data source.
    return provideCloudBrowseNewFilmsDataSource(module, retrofitProvider.get());
  }

  public static BrowseNewFilmsModule_ProvideCloudBrowseNewFilmsDataSourceFactory create(BrowseNewFilmsModule module, Provider<Retrofit> retrofitProvider) {
    return new BrowseNewFilmsModule_ProvideCloudBrowseNewFilmsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * The module body uses new, so this NullPointerException check cannot trip with the module as
   * written.
   */
  public static BrowseNewFilmsDataSource provideCloudBrowseNewFilmsDataSource(BrowseNewFilmsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudBrowseNewFilmsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
