package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.popular.BrowsePopularRepositoryImpl;
import com.solvatro.domain.repository.BrowsePopularFilmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes BrowsePopularRepositoryImpl under the BrowsePopularFilmsRepository interface.
 */
public final class BrowsePopularFilmsModule_ProvideBrowsePopularRepositoryFactory implements Factory<BrowsePopularFilmsRepository> {
  private final BrowsePopularFilmsModule module;

  private final Provider<BrowsePopularRepositoryImpl> repositoryProvider;

  public BrowsePopularFilmsModule_ProvideBrowsePopularRepositoryFactory(BrowsePopularFilmsModule module, Provider<BrowsePopularRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrowsePopularFilmsRepository get() {
    // The impl provider is asked on each call. Whether the same instance comes back depends on
    // that provider, not on this class.
    return provideBrowsePopularRepository(module, repositoryProvider.get());
  }

  public static BrowsePopularFilmsModule_ProvideBrowsePopularRepositoryFactory create(BrowsePopularFilmsModule module, Provider<BrowsePopularRepositoryImpl> repositoryProvider) {
    return new BrowsePopularFilmsModule_ProvideBrowsePopularRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module hands back its argument, so the null check trips only when the impl provider
   * returns null.
   */
  public static BrowsePopularFilmsRepository provideBrowsePopularRepository(BrowsePopularFilmsModule instance, BrowsePopularRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideBrowsePopularRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
