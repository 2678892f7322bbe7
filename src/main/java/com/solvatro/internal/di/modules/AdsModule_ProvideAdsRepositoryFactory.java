package com.solvatro.internal.di.modules;

import com.solvatro.data.source.ads.AdsRepositoryImpl;
import com.solvatro.domain.repository.AdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
  private final AdsModule module;

  private final Provider<AdsRepositoryImpl> repositoryProvider;

  public AdsModule_ProvideAdsRepositoryFactory(AdsModule module, Provider<AdsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdsRepository get() {
    // Each call pulls from the given provider, so whether instances repeat depends on that
    // provider, not on this factory.
    return provideAdsRepository(module, repositoryProvider.get());
  }

  public static AdsModule_ProvideAdsRepositoryFactory create(AdsModule module, Provider<AdsRepositoryImpl> repositoryProvider) {
    return new AdsModule_ProvideAdsRepositoryFactory(module, repositoryProvider);
  }

  public static AdsRepository provideAdsRepository(AdsModule instance, AdsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideAdsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
