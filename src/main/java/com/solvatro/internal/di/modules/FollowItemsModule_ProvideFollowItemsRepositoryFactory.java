package com.solvatro.internal.di.modules;

import com.solvatro.data.source.follow.FollowItemsRepositoryImpl;
import com.solvatro.domain.repository.FollowItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes FollowItemsRepositoryImpl as FollowItemRepository. The module returns the instance it
 * receives unchanged.
 */
public final class FollowItemsModule_ProvideFollowItemsRepositoryFactory implements Factory<FollowItemRepository> {
  private final FollowItemsModule module;

  private final Provider<FollowItemsRepositoryImpl> repositoryProvider;

  public FollowItemsModule_ProvideFollowItemsRepositoryFactory(FollowItemsModule module, Provider<FollowItemsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowItemRepository get() {
    return provideFollowItemsRepository(module, repositoryProvider.get());
  }

  public static FollowItemsModule_ProvideFollowItemsRepositoryFactory create(FollowItemsModule module, Provider<FollowItemsRepositoryImpl> repositoryProvider) {
    return new FollowItemsModule_ProvideFollowItemsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static so components skip the factory instance. A null from the module fails here with a
   * NullPointerException.
   */
  public static FollowItemRepository provideFollowItemsRepository(FollowItemsModule instance, FollowItemsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideFollowItemsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
