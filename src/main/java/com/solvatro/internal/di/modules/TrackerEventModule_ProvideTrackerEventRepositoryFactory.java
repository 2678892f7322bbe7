package com.solvatro.internal.di.modules;

import com.solvatro.data.source.tracker.TrackerEventRepositoryImpl;
import com.solvatro.domain.repository.TrackerEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out TrackerEventRepositoryImpl as TrackerEventRepository. The module returns its argument,
 * so both types name the same object.
 */
public final class TrackerEventModule_ProvideTrackerEventRepositoryFactory implements Factory<TrackerEventRepository> {
  private final TrackerEventModule module;

  private final Provider<TrackerEventRepositoryImpl> repositoryProvider;

  public TrackerEventModule_ProvideTrackerEventRepositoryFactory(TrackerEventModule module, Provider<TrackerEventRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackerEventRepository get() {
    // Asks the provider on every call. Any reuse depends on how that provider is scoped, not on
    // this class.
    return provideTrackerEventRepository(module, repositoryProvider.get());
  }

  public static TrackerEventModule_ProvideTrackerEventRepositoryFactory create(TrackerEventModule module, Provider<TrackerEventRepositoryImpl> repositoryProvider) {
    return new TrackerEventModule_ProvideTrackerEventRepositoryFactory(module, repositoryProvider);
  }

  public static TrackerEventRepository provideTrackerEventRepository(TrackerEventModule instance, TrackerEventRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideTrackerEventRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
