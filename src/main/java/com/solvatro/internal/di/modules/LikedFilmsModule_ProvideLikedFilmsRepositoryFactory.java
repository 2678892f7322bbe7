package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl;
import com.solvatro.domain.repository.LikedFilmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes LikedFilmsRepositoryImpl as LikedFilmsRepository. Each get() pulls a value from
 * repositoryProvider, so reuse depends on that provider.
 */
public final class LikedFilmsModule_ProvideLikedFilmsRepositoryFactory implements Factory<LikedFilmsRepository> {
  private final LikedFilmsModule module;

  private final Provider<LikedFilmsRepositoryImpl> repositoryProvider;

  public LikedFilmsModule_ProvideLikedFilmsRepositoryFactory(LikedFilmsModule module, Provider<LikedFilmsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikedFilmsRepository get() {
    return provideLikedFilmsRepository(module, repositoryProvider.get());
  }

  public static LikedFilmsModule_ProvideLikedFilmsRepositoryFactory create(LikedFilmsModule module, Provider<LikedFilmsRepositoryImpl> repositoryProvider) {
    return new LikedFilmsModule_ProvideLikedFilmsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument unchanged, so this check only throws when repositoryProvider
   * itself yields null.
   */
  public static LikedFilmsRepository provideLikedFilmsRepository(LikedFilmsModule instance, LikedFilmsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideLikedFilmsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
