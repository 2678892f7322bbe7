package com.solvatro.internal.di.modules;

import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.domain.repository.UserInformationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes UserInformationRepositoryImpl as UserInformationRepository. The module returns its
 * argument, so the interface and the impl are one object.
 */
public final class UserInformationModule_ProvideUserInformationRepositoryFactory implements Factory<UserInformationRepository> {
  private final UserInformationModule module;

  private final Provider<UserInformationRepositoryImpl> repositoryProvider;

  public UserInformationModule_ProvideUserInformationRepositoryFactory(UserInformationModule module, Provider<UserInformationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInformationRepository get() {
    // Each call fetches from the provider again; single-instance behavior depends on that
    // provider's scope.
    return provideUserInformationRepository(module, repositoryProvider.get());
  }

  public static UserInformationModule_ProvideUserInformationRepositoryFactory create(UserInformationModule module, Provider<UserInformationRepositoryImpl> repositoryProvider) {
    return new UserInformationModule_ProvideUserInformationRepositoryFactory(module, repositoryProvider);
  }

  public static UserInformationRepository provideUserInformationRepository(UserInformationModule instance, UserInformationRepositoryImpl repository) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideUserInformationRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
