package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.details.FilmDetailsRepositoryImpl;
import com.solvatro.domain.repository.FilmDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes FilmDetailsRepositoryImpl as FilmDetailsRepository. The module method returns the same
 * instance it is given.
 */
public final class FilmDetailsModule_ProvideFilmDetailsRepositoryFactory implements Factory<FilmDetailsRepository> {
  private final FilmDetailsModule module;

  private final Provider<FilmDetailsRepositoryImpl> repositoryProvider;

  public FilmDetailsModule_ProvideFilmDetailsRepositoryFactory(FilmDetailsModule module, Provider<FilmDetailsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilmDetailsRepository get() {
    return provideFilmDetailsRepository(module, repositoryProvider.get());
  }

  public static FilmDetailsModule_ProvideFilmDetailsRepositoryFactory create(FilmDetailsModule module, Provider<FilmDetailsRepositoryImpl> repositoryProvider) {
    return new FilmDetailsModule_ProvideFilmDetailsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static so the component can call it directly. A null result fails at once with a
   * NullPointerException instead of propagating.
   */
  public static FilmDetailsRepository provideFilmDetailsRepository(FilmDetailsModule instance, FilmDetailsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideFilmDetailsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
