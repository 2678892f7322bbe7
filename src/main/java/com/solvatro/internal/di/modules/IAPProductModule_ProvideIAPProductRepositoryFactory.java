package com.solvatro.internal.di.modules;

import com.solvatro.data.source.iap.IAPProductRepositoryImpl;
import com.solvatro.domain.repository.IAPProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes IAPProductRepositoryImpl as IAPProductRepository. The module returns the instance it
 * receives unchanged.
 */
public final class IAPProductModule_ProvideIAPProductRepositoryFactory implements Factory<IAPProductRepository> {
  private final IAPProductModule module;

  private final Provider<IAPProductRepositoryImpl> repositoryProvider;

  public IAPProductModule_ProvideIAPProductRepositoryFactory(IAPProductModule module, Provider<IAPProductRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IAPProductRepository get() {
    return provideIAPProductRepository(module, repositoryProvider.get());
  }

  public static IAPProductModule_ProvideIAPProductRepositoryFactory create(IAPProductModule module, Provider<IAPProductRepositoryImpl> repositoryProvider) {
    return new IAPProductModule_ProvideIAPProductRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static so components skip the factory instance. A null from the module fails at once with a
   * NullPointerException.
   */
  public static IAPProductRepository provideIAPProductRepository(IAPProductModule instance, IAPProductRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideIAPProductRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
