package com.solvatro.internal.di.modules;

import com.solvatro.data.source.pin.PinRepositoryImpl;
import com.solvatro.domain.repository.PinRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Presents PinRepositoryImpl as PinRepository. Repeated get() calls yield whatever
 * repositoryProvider yields.
 */
public final class PinModule_ProvidePinRepositoryFactory implements Factory<PinRepository> {
  private final PinModule module;

  private final Provider<PinRepositoryImpl> repositoryProvider;

  public PinModule_ProvidePinRepositoryFactory(PinModule module, Provider<PinRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PinRepository get() {
    return providePinRepository(module, repositoryProvider.get());
  }

  public static PinModule_ProvidePinRepositoryFactory create(PinModule module, Provider<PinRepositoryImpl> repositoryProvider) {
    return new PinModule_ProvidePinRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument unchanged, so this check fires only when repositoryProvider
   * produces null.
   */
  public static PinRepository providePinRepository(PinModule instance, PinRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.providePinRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
