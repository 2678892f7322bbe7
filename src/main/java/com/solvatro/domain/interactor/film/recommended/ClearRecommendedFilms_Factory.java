/*
 * Dagger factory for ClearRecommendedFilms. It stores providers for the executor, the
 * post-execution thread and the recommended films repository. get() resolves them and calls
 * newInstance, which builds the use case through its constructor. create is the static entry point
 * that wraps the providers in a new factory.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearRecommendedFilms_Factory implements Factory<ClearRecommendedFilms> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository whose clearRecommendedFilms result the built use case returns.
   */
  private final Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider;

  public ClearRecommendedFilms_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mRecommendedFilmsRepositoryProvider = mRecommendedFilmsRepositoryProvider;
  }

  @Override
  public ClearRecommendedFilms get() {
    // A new use case per call, with providers queried in argument order. Whether use cases share
    // the repository or thread objects depends only on these providers.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mRecommendedFilmsRepositoryProvider.get());
  }

  public static ClearRecommendedFilms_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    return new ClearRecommendedFilms_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        mRecommendedFilmsRepositoryProvider);
  }

  /**
   * Bypasses the providers and runs the constructor directly, with no checks added.
   */
  public static ClearRecommendedFilms newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RecommendedFilmsRepository mRecommendedFilmsRepository) {
    return new ClearRecommendedFilms(
        threadExecutor,
        postExecutionThread,
        mRecommendedFilmsRepository);
  }
}
