/*
 * Dagger factory for CheckVideoQueuedAndDownloaded that stores providers for the thread executor,
 * the post-execution thread and the film details repository. get() resolves all three and forwards
 * them to newInstance, which invokes the use case constructor. create is the static way to build
 * the factory from providers.
 */
package com.solvatro.domain.interactor.film.details;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckVideoQueuedAndDownloaded_Factory implements Factory<CheckVideoQueuedAndDownloaded> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the FilmDetailsRepository that ends up in the use case's mFilmDetailsRepository
   * field, as the third constructor argument.
   */
  private final Provider<FilmDetailsRepository> mFilmDetailsRepositoryProvider;

  public CheckVideoQueuedAndDownloaded_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmDetailsRepository> mFilmDetailsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mFilmDetailsRepositoryProvider = mFilmDetailsRepositoryProvider;
  }

  @Override
  public CheckVideoQueuedAndDownloaded get() {
    // A fresh use case is built on every call, with providers resolved left to right. Repeated
    // calls share dependencies only if the providers hand back the same objects.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mFilmDetailsRepositoryProvider.get());
  }

  public static CheckVideoQueuedAndDownloaded_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmDetailsRepository> mFilmDetailsRepositoryProvider) {
    return new CheckVideoQueuedAndDownloaded_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        mFilmDetailsRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers holding concrete dependencies; no checks happen before the
   * constructor runs.
   */
  public static CheckVideoQueuedAndDownloaded newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmDetailsRepository mFilmDetailsRepository) {
    return new CheckVideoQueuedAndDownloaded(
        threadExecutor,
        postExecutionThread,
        mFilmDetailsRepository);
  }
}
