/*
 * Builds AddQueuedFilmLocally objects on demand through the javax.inject Provider interface.
 * Providers for the thread executor, the post-execution thread and the queued-films repository are
 * stored once at construction. Each get() call then asks every provider for one value and passes
 * the three values to newInstance, which calls the AddQueuedFilmLocally constructor.
 */
package com.solvatro.domain.interactor.film.queued;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.QueuedFilmsRepository;

import javax.inject.Provider;

public final class AddQueuedFilmLocally_Factory implements Provider<AddQueuedFilmLocally> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the QueuedFilmsRepository, which goes in as the third and last constructor argument.
   */
  private final Provider<QueuedFilmsRepository> mQueuedFilmsRepositoryProvider;

  public AddQueuedFilmLocally_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<QueuedFilmsRepository> mQueuedFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mQueuedFilmsRepositoryProvider = mQueuedFilmsRepositoryProvider;
  }

  /**
   * Returns a new AddQueuedFilmLocally on every call because newInstance uses new. The providers
   * are queried left to right, so an exception from any of them ends the call before the
   * constructor runs.
   */
  @Override
  public AddQueuedFilmLocally get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mQueuedFilmsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the public constructor. It only keeps the given providers and calls none
   * of them, so no dependency is resolved until get().
   */
  public static AddQueuedFilmLocally_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<QueuedFilmsRepository> mQueuedFilmsRepositoryProvider) {
    return new AddQueuedFilmLocally_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mQueuedFilmsRepositoryProvider);
  }

  /** Proxies {@link AddQueuedFilmLocally#AddQueuedFilmLocally(ThreadExecutor, PostExecutionThread, QueuedFilmsRepository)}. */
  public static AddQueuedFilmLocally newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      QueuedFilmsRepository queuedFilmsRepository) {
    return new AddQueuedFilmLocally(threadExecutor, postExecutionThread, queuedFilmsRepository);
  }
}
