/*
 * Creates RemoveLocallyQueuedFilm use cases lazily. The three providers it is given are kept in
 * final fields and asked for values only when get() runs. Every get() produces a new
 * RemoveLocallyQueuedFilm from the current thread executor, post-execution thread and queued-films
 * repository. Each one is routed through newInstance, so direct callers and the provider path
 * share one construction point.
 */
package com.solvatro.domain.interactor.film.queued;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.QueuedFilmsRepository;

import javax.inject.Provider;

public final class RemoveLocallyQueuedFilm_Factory implements Provider<RemoveLocallyQueuedFilm> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<QueuedFilmsRepository> queuedFilmsRepositoryProvider;

  public RemoveLocallyQueuedFilm_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<QueuedFilmsRepository> queuedFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.queuedFilmsRepositoryProvider = queuedFilmsRepositoryProvider;
  }

  /**
   * Arguments follow the constructor's order: executor, post-execution thread, then repository.
   * The providers are therefore called in that sequence on each request.
   */
  @Override
  public RemoveLocallyQueuedFilm get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        queuedFilmsRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; none is invoked here.
   */
  public static RemoveLocallyQueuedFilm_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<QueuedFilmsRepository> queuedFilmsRepositoryProvider) {
    return new RemoveLocallyQueuedFilm_Factory(
        threadExecutorProvider, postExecutionThreadProvider, queuedFilmsRepositoryProvider);
  }

  /** Proxies {@link RemoveLocallyQueuedFilm#RemoveLocallyQueuedFilm(ThreadExecutor, PostExecutionThread, QueuedFilmsRepository)}. */
  public static RemoveLocallyQueuedFilm newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      QueuedFilmsRepository queuedFilmsRepository) {
    // Nothing is cached, so each invocation yields a distinct object even for identical arguments.
    return new RemoveLocallyQueuedFilm(threadExecutor, postExecutionThread, queuedFilmsRepository);
  }
}
