package com.solvatro.internal.di.modules;

import com.solvatro.data.source.buzz_interaction.BuzzInteractionRepositoryImpl;
import com.solvatro.domain.repository.BuzzInteractionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BuzzInteractionRepository by passing the provided BuzzInteractionRepositoryImpl through
 * the module.
 */
public final class BuzzInteractionModule_ProvideBuzzInteractionRepositoryFactory implements Factory<BuzzInteractionRepository> {
  private final BuzzInteractionModule module;

  private final Provider<BuzzInteractionRepositoryImpl> repositoryProvider;

  public BuzzInteractionModule_ProvideBuzzInteractionRepositoryFactory(BuzzInteractionModule module, Provider<BuzzInteractionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the impl provider on every call. This factory keeps no instance.
   */
  @Override
  public BuzzInteractionRepository get() {
    return provideBuzzInteractionRepository(module, repositoryProvider.get());
  }

  public static BuzzInteractionModule_ProvideBuzzInteractionRepositoryFactory create(BuzzInteractionModule module, Provider<BuzzInteractionRepositoryImpl> repositoryProvider) {
    return new BuzzInteractionModule_ProvideBuzzInteractionRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static form, usable without a factory instance. A null result throws NullPointerException with
   * the message below.
   */
  public static BuzzInteractionRepository provideBuzzInteractionRepository(BuzzInteractionModule instance, BuzzInteractionRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideBuzzInteractionRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
