package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.featured.FeaturedFilmRepositoryImpl;
import com.solvatro.domain.repository.FeaturedFilmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out FeaturedFilmRepositoryImpl under the FeaturedFilmRepository interface, so injection
 * sites depend only on the interface.
 */
public final class FeaturedFilmModule_ProvideFeaturedRepositoryFactory implements Factory<FeaturedFilmRepository> {
  private final FeaturedFilmModule module;

  private final Provider<FeaturedFilmRepositoryImpl> repositoryProvider;

  public FeaturedFilmModule_ProvideFeaturedRepositoryFactory(FeaturedFilmModule module, Provider<FeaturedFilmRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeaturedFilmRepository get() {
    return provideFeaturedRepository(module, repositoryProvider.get());
  }

  public static FeaturedFilmModule_ProvideFeaturedRepositoryFactory create(FeaturedFilmModule module, Provider<FeaturedFilmRepositoryImpl> repositoryProvider) {
    return new FeaturedFilmModule_ProvideFeaturedRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The implementation instance comes from repositoryProvider. This method only passes it through
   * the module and rejects a null result with a NullPointerException.
   */
  public static FeaturedFilmRepository provideFeaturedRepository(FeaturedFilmModule instance, FeaturedFilmRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideFeaturedRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
