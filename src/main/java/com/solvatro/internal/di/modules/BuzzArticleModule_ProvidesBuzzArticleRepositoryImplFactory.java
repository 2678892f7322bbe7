package com.solvatro.internal.di.modules;

import com.solvatro.data.source.buzz.BuzzPostRepositoryImpl;
import com.solvatro.domain.repository.BuzzPostRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes BuzzPostRepositoryImpl under the BuzzPostRepository interface.
 */
public final class BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory implements Factory<BuzzPostRepository> {
  private final BuzzArticleModule module;

  private final Provider<BuzzPostRepositoryImpl> repositoryProvider;

  public BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory(BuzzArticleModule module, Provider<BuzzPostRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuzzPostRepository get() {
    // The impl provider is asked on every call. This class stores no instance.
    return providesBuzzArticleRepositoryImpl(module, repositoryProvider.get());
  }

  public static BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory create(BuzzArticleModule module, Provider<BuzzPostRepositoryImpl> repositoryProvider) {
    return new BuzzArticleModule_ProvidesBuzzArticleRepositoryImplFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument, so this check fails only if the impl provider yields null.
   */
  public static BuzzPostRepository providesBuzzArticleRepositoryImpl(BuzzArticleModule instance, BuzzPostRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.providesBuzzArticleRepositoryImpl(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
