package com.solvatro.internal.di.modules;

import com.solvatro.data.source.community.CommunityRepositoryImpl;
import com.solvatro.domain.repository.CommunityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommunityRepository by passing the provided CommunityRepositoryImpl through the module.
 */
public final class CommunityModule_ProvideCommunityRepositoryFactory implements Factory<CommunityRepository> {
  private final CommunityModule module;

  private final Provider<CommunityRepositoryImpl> repositoryProvider;

  public CommunityModule_ProvideCommunityRepositoryFactory(CommunityModule module, Provider<CommunityRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the impl provider on every call. This factory holds no instance.
   */
  @Override
  public CommunityRepository get() {
    return provideCommunityRepository(module, repositoryProvider.get());
  }

  public static CommunityModule_ProvideCommunityRepositoryFactory create(CommunityModule module, Provider<CommunityRepositoryImpl> repositoryProvider) {
    return new CommunityModule_ProvideCommunityRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static form, usable without a factory instance. A null result throws NullPointerException with
   * the message below.
   */
  public static CommunityRepository provideCommunityRepository(CommunityModule instance, CommunityRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideCommunityRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
