/*
 * Dagger factory for GetLocalCurrentWeeklyCuration, keeping providers for the thread executor,
 * post-execution thread and recommended films repository. get() resolves all three and forwards
 * them to newInstance, which invokes the constructor. create wraps given providers in a new
 * factory, and newInstance suits callers holding the dependencies directly.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalCurrentWeeklyCuration_Factory implements Factory<GetLocalCurrentWeeklyCuration> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository whose getLocalCurrentWeeklyCuration Observable the built use case
   * returns.
   */
  private final Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider;

  public GetLocalCurrentWeeklyCuration_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mRecommendedFilmsRepositoryProvider = mRecommendedFilmsRepositoryProvider;
  }

  @Override
  public GetLocalCurrentWeeklyCuration get() {
    // Builds a distinct use case on every call. The providers run in argument order, and any
    // sharing of dependencies between instances comes only from what they return.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mRecommendedFilmsRepositoryProvider.get());
  }

  public static GetLocalCurrentWeeklyCuration_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    return new GetLocalCurrentWeeklyCuration_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        mRecommendedFilmsRepositoryProvider);
  }

  /**
   * Skips the providers and calls the constructor with the given values, adding no checks.
   */
  public static GetLocalCurrentWeeklyCuration newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RecommendedFilmsRepository mRecommendedFilmsRepository) {
    return new GetLocalCurrentWeeklyCuration(
        threadExecutor,
        postExecutionThread,
        mRecommendedFilmsRepository);
  }
}
