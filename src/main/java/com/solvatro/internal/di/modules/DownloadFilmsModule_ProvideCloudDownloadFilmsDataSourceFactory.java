package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.download.DownloadFilmsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the cloud DownloadFilmsDataSource, built from the provided Retrofit.
 */
public final class DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory implements Factory<DownloadFilmsDataSource> {
  private final DownloadFilmsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory(DownloadFilmsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches Retrofit and calls the module method again, so no instance is shared between
   * calls.
   */
  @Override
  public DownloadFilmsDataSource get() {
    return provideCloudDownloadFilmsDataSource(module, retrofitProvider.get());
  }

  public static DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory create(DownloadFilmsModule module, Provider<Retrofit> retrofitProvider) {
    return new DownloadFilmsModule_ProvideCloudDownloadFilmsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method throws NullPointerException here.
   */
  public static DownloadFilmsDataSource provideCloudDownloadFilmsDataSource(DownloadFilmsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudDownloadFilmsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
