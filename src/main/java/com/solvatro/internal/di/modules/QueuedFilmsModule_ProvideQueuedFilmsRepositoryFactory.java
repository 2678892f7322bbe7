package com.solvatro.internal.di.modules;

import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl;
import com.solvatro.domain.repository.QueuedFilmsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps QueuedFilmsRepositoryImpl onto QueuedFilmsRepository. Whether successive get() calls share
 * an implementation depends on repositoryProvider.
 */
public final class QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory implements Factory<QueuedFilmsRepository> {
  private final QueuedFilmsModule module;

  private final Provider<QueuedFilmsRepositoryImpl> repositoryProvider;

  public QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory(QueuedFilmsModule module, Provider<QueuedFilmsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueuedFilmsRepository get() {
    return provideQueuedFilmsRepository(module, repositoryProvider.get());
  }

  public static QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory create(QueuedFilmsModule module, Provider<QueuedFilmsRepositoryImpl> repositoryProvider) {
    return new QueuedFilmsModule_ProvideQueuedFilmsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The module returns its argument directly, so this check throws only if repositoryProvider
   * returns null.
   */
  public static QueuedFilmsRepository provideQueuedFilmsRepository(QueuedFilmsModule instance, QueuedFilmsRepositoryImpl repository) {
    return Preconditions.checkNotNull(
        instance.provideQueuedFilmsRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
