package com.solvatro.internal.di.modules;

import com.solvatro.data.source.user.feed.UserActivityFeedRepositoryImpl;
import com.solvatro.domain.repository.UserActivityFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes UserActivityFeedRepositoryImpl as UserActivityFeedRepository. The module returns its
 * argument unchanged, so no separate wrapper exists.
 */
public final class UserFeedModule_ProvideUserActivityFeedRepositoryFactory implements Factory<UserActivityFeedRepository> {
  private final UserFeedModule module;

  private final Provider<UserActivityFeedRepositoryImpl> repositoryProvider;

  public UserFeedModule_ProvideUserActivityFeedRepositoryFactory(UserFeedModule module, Provider<UserActivityFeedRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityFeedRepository get() {
    // No caching happens here: each call asks the provider again, so single-instance behavior must
    // come from the provider's scope.
    return provideUserActivityFeedRepository(module, repositoryProvider.get());
  }

  public static UserFeedModule_ProvideUserActivityFeedRepositoryFactory create(UserFeedModule module, Provider<UserActivityFeedRepositoryImpl> repositoryProvider) {
    return new UserFeedModule_ProvideUserActivityFeedRepositoryFactory(module, repositoryProvider);
  }

  public static UserActivityFeedRepository provideUserActivityFeedRepository(UserFeedModule instance, UserActivityFeedRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideUserActivityFeedRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
