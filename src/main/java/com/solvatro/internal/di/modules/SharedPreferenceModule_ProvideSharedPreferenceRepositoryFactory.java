package com.solvatro.internal.di.modules;

import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferenceRepository by passing through the SharedPreferenceRepositoryImpl
 * resolved from its provider.
 */
public final class SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory implements Factory<SharedPreferenceRepository> {
  private final SharedPreferenceModule module;

  private final Provider<SharedPreferenceRepositoryImpl> repositoryProvider;

  public SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory(SharedPreferenceModule module, Provider<SharedPreferenceRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SharedPreferenceRepository get() {
    // The implementation's own scope and dependencies are decided by the
    // SharedPreferenceRepositoryImpl binding, not here.
    return provideSharedPreferenceRepository(module, repositoryProvider.get());
  }

  public static SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory create(SharedPreferenceModule module, Provider<SharedPreferenceRepositoryImpl> repositoryProvider) {
    return new SharedPreferenceModule_ProvideSharedPreferenceRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static SharedPreferenceRepository provideSharedPreferenceRepository(SharedPreferenceModule instance, SharedPreferenceRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferenceRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
