package com.solvatro.internal.di.modules;

import com.solvatro.data.source.home_page_feed.HomePageFeedRepositoryImpl;
import com.solvatro.domain.repository.HomePageFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes HomePageFeedRepositoryImpl as HomePageFeedRepository. The module returns the instance it
 * receives without wrapping it.
 */
public final class HomePageFeedModule_ProvideHomePageFeedRepositoryFactory implements Factory<HomePageFeedRepository> {
  private final HomePageFeedModule module;

  private final Provider<HomePageFeedRepositoryImpl> repositoryProvider;

  public HomePageFeedModule_ProvideHomePageFeedRepositoryFactory(HomePageFeedModule module, Provider<HomePageFeedRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomePageFeedRepository get() {
    return provideHomePageFeedRepository(module, repositoryProvider.get());
  }

  public static HomePageFeedModule_ProvideHomePageFeedRepositoryFactory create(HomePageFeedModule module, Provider<HomePageFeedRepositoryImpl> repositoryProvider) {
    return new HomePageFeedModule_ProvideHomePageFeedRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static so the component can call it without a factory. A null result fails at once with a
   * NullPointerException.
   */
  public static HomePageFeedRepository provideHomePageFeedRepository(HomePageFeedModule instance, HomePageFeedRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideHomePageFeedRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
