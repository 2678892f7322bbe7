/*
 * Dagger Factory for the @Local FilmCommentDataSource; because the module method takes no
 * arguments, the factory holds only the module and no providers. Each get() calls
 * FilmCommentModule's provideDiskFilmCommentDataSource, which creates a new
 * DiskFilmCommentDataSource, and returns it after a null check.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.comment.FilmCommentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilmCommentModule_ProvideDiskFilmCommentDataSourceFactory implements Factory<FilmCommentDataSource> {
  private final FilmCommentModule module;

  public FilmCommentModule_ProvideDiskFilmCommentDataSourceFactory(FilmCommentModule module) {  
    this.module = module;
  }

  @Override
  public FilmCommentDataSource get() {  
    return provideDiskFilmCommentDataSource(module);
  }

  public static FilmCommentModule_ProvideDiskFilmCommentDataSourceFactory create(FilmCommentModule module) {  
    return new FilmCommentModule_ProvideDiskFilmCommentDataSourceFactory(module);
  }

  public static FilmCommentDataSource provideDiskFilmCommentDataSource(FilmCommentModule instance) {  
    // A null from the module turns into NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideDiskFilmCommentDataSource(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
