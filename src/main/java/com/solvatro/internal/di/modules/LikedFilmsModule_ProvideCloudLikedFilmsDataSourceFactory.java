package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.liked.LikedFilmsDataSource;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory implements Factory<LikedFilmsDataSource> {
  private final LikedFilmsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory(LikedFilmsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LikedFilmsDataSource get() {
    return provideCloudLikedFilmsDataSource(module, retrofitProvider.get());
  }

  public static LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory create(LikedFilmsModule module, Provider<Retrofit> retrofitProvider) {
    return new LikedFilmsModule_ProvideCloudLikedFilmsDataSourceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method throws NullPointerException with the message below, so null
   * never enters the graph.
   */
  public static LikedFilmsDataSource provideCloudLikedFilmsDataSource(LikedFilmsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCloudLikedFilmsDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
