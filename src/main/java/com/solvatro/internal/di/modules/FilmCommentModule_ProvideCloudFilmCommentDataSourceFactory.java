/*
 * Dagger Factory for the @Remote FilmCommentDataSource: get() takes a Retrofit from its provider
 * and passes it to FilmCommentModule's provideCloudFilmCommentDataSource, which builds a new
 * CloudFilmCommentDataSource around it. This class keeps no instance, so each get() constructs
 * another.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.comment.FilmCommentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilmCommentModule_ProvideCloudFilmCommentDataSourceFactory implements Factory<FilmCommentDataSource> {
  private final FilmCommentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FilmCommentModule_ProvideCloudFilmCommentDataSourceFactory(FilmCommentModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilmCommentDataSource get() {  
    return provideCloudFilmCommentDataSource(module, retrofitProvider.get());
  }

  public static FilmCommentModule_ProvideCloudFilmCommentDataSourceFactory create(FilmCommentModule module, Provider<Retrofit> retrofitProvider) {  
    return new FilmCommentModule_ProvideCloudFilmCommentDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance; fails with NullPointerException and the message below
   * when the module returns null.
   */
  public static FilmCommentDataSource provideCloudFilmCommentDataSource(FilmCommentModule instance, Retrofit retrofit) {  
    return Preconditions.checkNotNull(
        instance.provideCloudFilmCommentDataSource(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
