/*
 * Dagger factory for GetRemoteAdvanceWeeklyCuration. It holds a Provider for the executor, the
 * post-execution thread and the recommended films repository. get() resolves them and passes them
 * to newInstance, which calls the constructor. create builds the factory from providers, and
 * newInstance lets callers with concrete dependencies skip providers.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteAdvanceWeeklyCuration_Factory implements Factory<GetRemoteAdvanceWeeklyCuration> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository that receives the weeks count when the built use case runs.
   */
  private final Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider;

  public GetRemoteAdvanceWeeklyCuration_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mRecommendedFilmsRepositoryProvider = mRecommendedFilmsRepositoryProvider;
  }

  @Override
  public GetRemoteAdvanceWeeklyCuration get() {
    // Every call yields a new use case. The providers are queried left to right: executor, then
    // post-execution thread, then repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mRecommendedFilmsRepositoryProvider.get());
  }

  public static GetRemoteAdvanceWeeklyCuration_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    return new GetRemoteAdvanceWeeklyCuration_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        mRecommendedFilmsRepositoryProvider);
  }

  /**
   * Direct constructor call; unlike the use case's own input, these dependencies are not
   * null-checked here.
   */
  public static GetRemoteAdvanceWeeklyCuration newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RecommendedFilmsRepository mRecommendedFilmsRepository) {
    return new GetRemoteAdvanceWeeklyCuration(
        threadExecutor,
        postExecutionThread,
        mRecommendedFilmsRepository);
  }
}
