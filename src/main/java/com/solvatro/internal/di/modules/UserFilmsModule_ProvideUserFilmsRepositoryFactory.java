package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.user.UserFilmsRepositoryImpl;
import com.solvatro.domain.repository.UserFilmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves UserFilmsRepositoryImpl as UserFilmsRepository. Since the module returns its argument,
 * both resolve to one object per call.
 */
public final class UserFilmsModule_ProvideUserFilmsRepositoryFactory implements Factory<UserFilmsRepository> {
  private final UserFilmsModule module;

  private final Provider<UserFilmsRepositoryImpl> repositoryProvider;

  public UserFilmsModule_ProvideUserFilmsRepositoryFactory(UserFilmsModule module, Provider<UserFilmsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserFilmsRepository get() {
    // The provider is consulted on every call; this class keeps no instance of its own.
    return provideUserFilmsRepository(module, repositoryProvider.get());
  }

  public static UserFilmsModule_ProvideUserFilmsRepositoryFactory create(UserFilmsModule module, Provider<UserFilmsRepositoryImpl> repositoryProvider) {
    return new UserFilmsModule_ProvideUserFilmsRepositoryFactory(module, repositoryProvider);
  }

  public static UserFilmsRepository provideUserFilmsRepository(UserFilmsModule instance, UserFilmsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideUserFilmsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
