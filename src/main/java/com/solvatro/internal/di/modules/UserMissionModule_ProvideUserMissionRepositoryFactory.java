package com.solvatro.internal.di.modules;

import com.solvatro.data.source.missions.UserMissionRepositoryImpl;
import com.solvatro.domain.repository.UserMissionRepositoy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserMissionRepositoy by handing the injected UserMissionRepositoryImpl through
 * UserMissionModule. The factory keeps no instance, so every get() asks repositoryProvider again.
 */
public final class UserMissionModule_ProvideUserMissionRepositoryFactory implements Factory<UserMissionRepositoy> {
  private final UserMissionModule module;

  private final Provider<UserMissionRepositoryImpl> repositoryProvider;

  public UserMissionModule_ProvideUserMissionRepositoryFactory(UserMissionModule module, Provider<UserMissionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserMissionRepositoy get() {
    return provideUserMissionRepository(module, repositoryProvider.get());
  }

  public static UserMissionModule_ProvideUserMissionRepositoryFactory create(UserMissionModule module, Provider<UserMissionRepositoryImpl> repositoryProvider) {
    return new UserMissionModule_ProvideUserMissionRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null, so null
   * never reaches an injection point.
   */
  public static UserMissionRepositoy provideUserMissionRepository(UserMissionModule instance, UserMissionRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideUserMissionRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
