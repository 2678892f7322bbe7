package com.solvatro.internal.di.modules;

import com.solvatro.data.source.profile.user.UserRepositoryImpl;
import com.solvatro.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes UserRepositoryImpl as UserRepository through UserModule. Each get() asks
 * repositoryProvider afresh.
 */
public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;

  private final Provider<UserRepositoryImpl> repositoryProvider;

  public UserModule_ProvideUserRepositoryFactory(UserModule module, Provider<UserRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, repositoryProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(UserModule module, Provider<UserRepositoryImpl> repositoryProvider) {
    return new UserModule_ProvideUserRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument, so this fails only if repositoryProvider itself yielded null.
   */
  public static UserRepository provideUserRepository(UserModule instance, UserRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideUserRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
