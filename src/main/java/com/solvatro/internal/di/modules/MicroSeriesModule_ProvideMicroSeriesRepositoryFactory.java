package com.solvatro.internal.di.modules;

import com.solvatro.data.source.micro_series.MicroSeriesRepositroyImpl;
import com.solvatro.domain.repository.MicroSeriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts MicroSeriesRepositroyImpl to MicroSeriesRepository. Whether get() returns the same
 * implementation each time depends on repositoryProvider.
 */
public final class MicroSeriesModule_ProvideMicroSeriesRepositoryFactory implements Factory<MicroSeriesRepository> {
  private final MicroSeriesModule module;

  private final Provider<MicroSeriesRepositroyImpl> repositoryProvider;

  public MicroSeriesModule_ProvideMicroSeriesRepositoryFactory(MicroSeriesModule module, Provider<MicroSeriesRepositroyImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MicroSeriesRepository get() {
    return provideMicroSeriesRepository(module, repositoryProvider.get());
  }

  public static MicroSeriesModule_ProvideMicroSeriesRepositoryFactory create(MicroSeriesModule module, Provider<MicroSeriesRepositroyImpl> repositoryProvider) {
    return new MicroSeriesModule_ProvideMicroSeriesRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module passes its argument straight through, so this throws only if repositoryProvider
   * returns null.
   */
  public static MicroSeriesRepository provideMicroSeriesRepository(MicroSeriesModule instance, MicroSeriesRepositroyImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideMicroSeriesRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
