package com.solvatro.internal.di.modules;

import com.solvatro.data.source.transaction.UserTransactionRepositoryImpl;
import com.solvatro.domain.repository.UserTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes UserTransactionRepositoryImpl as UserTransactionRepository through
 * UserTransactionModule. It keeps nothing between calls.
 */
public final class UserTransactionModule_ProvideUserTransactionRepositoryFactory implements Factory<UserTransactionRepository> {
  private final UserTransactionModule module;

  private final Provider<UserTransactionRepositoryImpl> repositoryProvider;

  public UserTransactionModule_ProvideUserTransactionRepositoryFactory(UserTransactionModule module, Provider<UserTransactionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserTransactionRepository get() {
    return provideUserTransactionRepository(module, repositoryProvider.get());
  }

  public static UserTransactionModule_ProvideUserTransactionRepositoryFactory create(UserTransactionModule module, Provider<UserTransactionRepositoryImpl> repositoryProvider) {
    return new UserTransactionModule_ProvideUserTransactionRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument, so this check fails only when repositoryProvider yielded
   * null.
   */
  public static UserTransactionRepository provideUserTransactionRepository(UserTransactionModule instance, UserTransactionRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideUserTransactionRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
