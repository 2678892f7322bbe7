package com.solvatro.internal.di.modules;

import com.solvatro.data.source.levels.UserLevelsRepositoryImpl;
import com.solvatro.domain.repository.UserLevelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes UserLevelsRepositoryImpl as UserLevelRepository through UserPointsModule. It stores
 * nothing between get() calls.
 */
public final class UserPointsModule_ProvideUserLevelRepositoryFactory implements Factory<UserLevelRepository> {
  private final UserPointsModule module;

  private final Provider<UserLevelsRepositoryImpl> repositoryProvider;

  public UserPointsModule_ProvideUserLevelRepositoryFactory(UserPointsModule module, Provider<UserLevelsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserLevelRepository get() {
    return provideUserLevelRepository(module, repositoryProvider.get());
  }

  public static UserPointsModule_ProvideUserLevelRepositoryFactory create(UserPointsModule module, Provider<UserLevelsRepositoryImpl> repositoryProvider) {
    return new UserPointsModule_ProvideUserLevelRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module hands back its argument, so the null check trips only when repositoryProvider
   * returned null.
   */
  public static UserLevelRepository provideUserLevelRepository(UserPointsModule instance, UserLevelsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideUserLevelRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
