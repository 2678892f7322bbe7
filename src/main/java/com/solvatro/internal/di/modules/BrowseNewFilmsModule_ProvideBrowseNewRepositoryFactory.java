package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.latest.BrowseNewRepositoryImpl;
import com.solvatro.domain.repository.BrowseNewFilmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes BrowseNewRepositoryImpl as BrowseNewFilmsRepository.
 */
public final class BrowseNewFilmsModule_ProvideBrowseNewRepositoryFactory implements Factory<BrowseNewFilmsRepository> {
  private final BrowseNewFilmsModule module;

  private final Provider<BrowseNewRepositoryImpl> repositoryProvider;

  public BrowseNewFilmsModule_ProvideBrowseNewRepositoryFactory(BrowseNewFilmsModule module, Provider<BrowseNewRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrowseNewFilmsRepository get() {
    // Resolves the impl on every call. This class holds no instance between calls.
    return provideBrowseNewRepository(module, repositoryProvider.get());
  }

  public static BrowseNewFilmsModule_ProvideBrowseNewRepositoryFactory create(BrowseNewFilmsModule module, Provider<BrowseNewRepositoryImpl> repositoryProvider) {
    return new BrowseNewFilmsModule_ProvideBrowseNewRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument, so this check fails only if the impl provider gives null.
   */
  public static BrowseNewFilmsRepository provideBrowseNewRepository(BrowseNewFilmsModule instance, BrowseNewRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideBrowseNewRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
