package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl;
import com.solvatro.domain.repository.DownloadFilmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DownloadFilmsRepository by passing the provided DownloadFilmsRepositoryImpl through the
 * module.
 */
public final class DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory implements Factory<DownloadFilmsRepository> {
  private final DownloadFilmsModule module;

  private final Provider<DownloadFilmsRepositoryImpl> repositoryProvider;

  public DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory(DownloadFilmsModule module, Provider<DownloadFilmsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the impl provider on every call. This factory caches nothing.
   */
  @Override
  public DownloadFilmsRepository get() {
    return provideDownloadFilmsRepository(module, repositoryProvider.get());
  }

  public static DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory create(DownloadFilmsModule module, Provider<DownloadFilmsRepositoryImpl> repositoryProvider) {
    return new DownloadFilmsModule_ProvideDownloadFilmsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static form, usable without a factory instance. A null result throws NullPointerException with
   * the message below.
   */
  public static DownloadFilmsRepository provideDownloadFilmsRepository(DownloadFilmsModule instance, DownloadFilmsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideDownloadFilmsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
