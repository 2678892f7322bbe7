package com.solvatro.internal.di.modules;

import com.solvatro.data.source.auth.AuthenticationRepositoryImpl;
import com.solvatro.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AuthenticationRepositoryImpl under the AuthenticationRepository interface.
 */
public final class AuthenticationModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  private final AuthenticationModule module;

  private final Provider<AuthenticationRepositoryImpl> repositoryProvider;

  public AuthenticationModule_ProvideAuthenticationRepositoryFactory(AuthenticationModule module, Provider<AuthenticationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The impl provider is resolved on each call. Any sharing of one instance comes from the
    // provider passed in, not from this class.
    return provideAuthenticationRepository(module, repositoryProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationRepositoryFactory create(AuthenticationModule module, Provider<AuthenticationRepositoryImpl> repositoryProvider) {
    return new AuthenticationModule_ProvideAuthenticationRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument, so this check trips only if the impl provider yields null.
   */
  public static AuthenticationRepository provideAuthenticationRepository(AuthenticationModule instance, AuthenticationRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticationRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
