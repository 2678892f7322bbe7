package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl;
import com.solvatro.domain.repository.SuperShortFilmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SuperShortFilmsRepository by passing through the SuperShortRepositoryImpl resolved from
 * its provider.
 */
public final class SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory implements Factory<SuperShortFilmsRepository> {
  private final SuperShortFilmsModule module;

  private final Provider<SuperShortRepositoryImpl> repositoryProvider;

  public SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory(SuperShortFilmsModule module, Provider<SuperShortRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuperShortFilmsRepository get() {
    // The scope and dependencies of the implementation come from the SuperShortRepositoryImpl
    // binding.
    return provideFilmFilterByDurationRepository(module, repositoryProvider.get());
  }

  public static SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory create(SuperShortFilmsModule module, Provider<SuperShortRepositoryImpl> repositoryProvider) {
    return new SuperShortFilmsModule_ProvideFilmFilterByDurationRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null.
   */
  public static SuperShortFilmsRepository provideFilmFilterByDurationRepository(SuperShortFilmsModule instance, SuperShortRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideFilmFilterByDurationRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
