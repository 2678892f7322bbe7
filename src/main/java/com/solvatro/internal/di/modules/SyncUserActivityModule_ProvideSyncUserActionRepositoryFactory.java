package com.solvatro.internal.di.modules;

import com.solvatro.data.source.user.activity.SyncUserActivityRepositoryImpl;
import com.solvatro.domain.repository.SyncUserActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SyncUserActivityRepository by passing through the SyncUserActivityRepositoryImpl
 * resolved from its provider.
 */
public final class SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory implements Factory<SyncUserActivityRepository> {
  private final SyncUserActivityModule module;

  private final Provider<SyncUserActivityRepositoryImpl> repositoryProvider;

  public SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory(SyncUserActivityModule module, Provider<SyncUserActivityRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncUserActivityRepository get() {
    // How the implementation is scoped and constructed is decided by its own binding, not here.
    return provideSyncUserActionRepository(module, repositoryProvider.get());
  }

  public static SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory create(SyncUserActivityModule module, Provider<SyncUserActivityRepositoryImpl> repositoryProvider) {
    return new SyncUserActivityModule_ProvideSyncUserActionRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module method returns null.
   */
  public static SyncUserActivityRepository provideSyncUserActionRepository(SyncUserActivityModule instance, SyncUserActivityRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideSyncUserActionRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
