/*
 * Supplies GetQueuedFilm instances through javax.inject.Provider. It holds providers for the
 * thread executor, the post-execution thread and the queued-films repository, and resolves all
 * three again inside each get(). It hands the results to the static newInstance, the one place
 * here that calls the GetQueuedFilm constructor.
 */
package com.solvatro.domain.interactor.film.queued;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.QueuedFilmsRepository;

import javax.inject.Provider;

public final class GetQueuedFilm_Factory implements Provider<GetQueuedFilm> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<QueuedFilmsRepository> mQueuedFilmsRepositoryProvider;

  /**
   * Stores the three providers as given without calling them. A null one fails with a
   * NullPointerException only once get() dereferences it.
   */
  public GetQueuedFilm_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<QueuedFilmsRepository> mQueuedFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mQueuedFilmsRepositoryProvider = mQueuedFilmsRepositoryProvider;
  }

  /**
   * Evaluates the executor, post-execution-thread and repository providers in that order, then
   * builds a fresh GetQueuedFilm, so two calls never return the same object.
   */
  @Override
  public GetQueuedFilm get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mQueuedFilmsRepositoryProvider.get());
  }

  /**
   * Same parameter order as the constructor and same result, exposed as a static method.
   */
  public static GetQueuedFilm_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<QueuedFilmsRepository> mQueuedFilmsRepositoryProvider) {
    return new GetQueuedFilm_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mQueuedFilmsRepositoryProvider);
  }

  /** Proxies {@link GetQueuedFilm#GetQueuedFilm(ThreadExecutor, PostExecutionThread, QueuedFilmsRepository)}. */
  public static GetQueuedFilm newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      QueuedFilmsRepository queuedFilmsRepository) {
    return new GetQueuedFilm(threadExecutor, postExecutionThread, queuedFilmsRepository);
  }
}
