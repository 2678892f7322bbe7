/*
 * Dagger Factory for the @Remote RecommendedFilmsDataSource. get() pulls a Retrofit from
 * retrofitProvider and calls RecommendedFilmsModule's provideCloudRecommendedFilmsDataSource,
 * which constructs a CloudRecommendedFilmsDataSource around it; no instance is kept here, so every
 * get() builds a new one.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.recommended.RecommendedFilmsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory implements Factory<RecommendedFilmsDataSource> {
  private final RecommendedFilmsModule module;

  /**
   * Read once per get() call, right before the module method runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory(RecommendedFilmsModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendedFilmsDataSource get() {  
    return provideCloudRecommendedFilmsDataSource(module, retrofitProvider.get());
  }

  public static RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory create(RecommendedFilmsModule module, Provider<Retrofit> retrofitProvider) {  
    return new RecommendedFilmsModule_ProvideCloudRecommendedFilmsDataSourceFactory(module, retrofitProvider);
  }

  public static RecommendedFilmsDataSource provideCloudRecommendedFilmsDataSource(RecommendedFilmsModule instance, Retrofit retrofit) {  
    // A null module result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCloudRecommendedFilmsDataSource(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
