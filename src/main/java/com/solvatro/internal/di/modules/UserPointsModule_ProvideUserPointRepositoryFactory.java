package com.solvatro.internal.di.modules;

import com.solvatro.data.source.points.UserPointsRepositoryImpl;
import com.solvatro.domain.repository.UserPointsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes UserPointsRepositoryImpl as UserPointsRepository through UserPointsModule. Each get()
 * queries repositoryProvider again.
 */
public final class UserPointsModule_ProvideUserPointRepositoryFactory implements Factory<UserPointsRepository> {
  private final UserPointsModule module;

  private final Provider<UserPointsRepositoryImpl> repositoryProvider;

  public UserPointsModule_ProvideUserPointRepositoryFactory(UserPointsModule module, Provider<UserPointsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserPointsRepository get() {
    return provideUserPointRepository(module, repositoryProvider.get());
  }

  public static UserPointsModule_ProvideUserPointRepositoryFactory create(UserPointsModule module, Provider<UserPointsRepositoryImpl> repositoryProvider) {
    return new UserPointsModule_ProvideUserPointRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument unchanged, so a failure here means repositoryProvider produced
   * null.
   */
  public static UserPointsRepository provideUserPointRepository(UserPointsModule instance, UserPointsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideUserPointRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
