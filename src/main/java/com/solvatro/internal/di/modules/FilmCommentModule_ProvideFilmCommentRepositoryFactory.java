/*
 * Dagger Factory that exposes FilmCommentRepositoryImpl as the FilmCommentRepository interface.
 * get() obtains the implementation from its provider and passes it through FilmCommentModule's
 * provideFilmCommentRepository, which returns the same object unchanged, so the result is whatever
 * instance the provider supplied.
 */
package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.comment.FilmCommentRepositoryImpl;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmCommentModule_ProvideFilmCommentRepositoryFactory implements Factory<FilmCommentRepository> {
  private final FilmCommentModule module;

  /**
   * Supplies the concrete repository; how it is built and whether it is shared is decided by the
   * provider passed in, not by this class.
   */
  private final Provider<FilmCommentRepositoryImpl> filmCommentRepositoryProvider;

  public FilmCommentModule_ProvideFilmCommentRepositoryFactory(FilmCommentModule module, Provider<FilmCommentRepositoryImpl> filmCommentRepositoryProvider) {  
    this.module = module;
    this.filmCommentRepositoryProvider = filmCommentRepositoryProvider;
  }

  @Override
  public FilmCommentRepository get() {  
    return provideFilmCommentRepository(module, filmCommentRepositoryProvider.get());
  }

  public static FilmCommentModule_ProvideFilmCommentRepositoryFactory create(FilmCommentModule module, Provider<FilmCommentRepositoryImpl> filmCommentRepositoryProvider) {  
    return new FilmCommentModule_ProvideFilmCommentRepositoryFactory(module, filmCommentRepositoryProvider);
  }

  public static FilmCommentRepository provideFilmCommentRepository(FilmCommentModule instance, FilmCommentRepositoryImpl filmCommentRepository) {  
    // Guards against a null module result with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideFilmCommentRepository(filmCommentRepository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
