package com.solvatro.internal.di.modules;

import com.solvatro.data.source.series.SeriesRepositoryImpl;
import com.solvatro.domain.repository.SeriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SeriesRepository by returning the SeriesRepositoryImpl instance resolved from its own
 * provider.
 */
public final class SeriesModule_ProvideSeriesRepositoryFactory implements Factory<SeriesRepository> {
  private final SeriesModule module;

  private final Provider<SeriesRepositoryImpl> repositoryProvider;

  public SeriesModule_ProvideSeriesRepositoryFactory(SeriesModule module, Provider<SeriesRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeriesRepository get() {
    // The implementation comes from its provider, so its scope and dependencies are decided where
    // SeriesRepositoryImpl is bound.
    return provideSeriesRepository(module, repositoryProvider.get());
  }

  public static SeriesModule_ProvideSeriesRepositoryFactory create(SeriesModule module, Provider<SeriesRepositoryImpl> repositoryProvider) {
    return new SeriesModule_ProvideSeriesRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Fails with a NullPointerException if the module hands back null.
   */
  public static SeriesRepository provideSeriesRepository(SeriesModule instance, SeriesRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideSeriesRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
