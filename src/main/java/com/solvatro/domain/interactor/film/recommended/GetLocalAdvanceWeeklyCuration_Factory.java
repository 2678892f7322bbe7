/*
 * Dagger factory for GetLocalAdvanceWeeklyCuration that holds a Provider for each of its three
 * constructor dependencies. get() resolves the providers and hands the values to newInstance,
 * which calls the constructor. create builds the factory itself from providers, and newInstance
 * serves callers that already have concrete dependencies.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalAdvanceWeeklyCuration_Factory implements Factory<GetLocalAdvanceWeeklyCuration> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Gives the RecommendedFilmsRepository whose getLocalAdvanceWeeklyCuration result the built use
   * case returns.
   */
  private final Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider;

  public GetLocalAdvanceWeeklyCuration_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mRecommendedFilmsRepositoryProvider = mRecommendedFilmsRepositoryProvider;
  }

  @Override
  public GetLocalAdvanceWeeklyCuration get() {
    // Each call constructs a new use case. Arguments are evaluated left to right, so the executor
    // provider runs before the post-execution thread and repository providers.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mRecommendedFilmsRepositoryProvider.get());
  }

  public static GetLocalAdvanceWeeklyCuration_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    return new GetLocalAdvanceWeeklyCuration_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        mRecommendedFilmsRepositoryProvider);
  }

  /**
   * Direct constructor call with no checks of its own; null dependencies pass straight through.
   */
  public static GetLocalAdvanceWeeklyCuration newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RecommendedFilmsRepository mRecommendedFilmsRepository) {
    return new GetLocalAdvanceWeeklyCuration(
        threadExecutor,
        postExecutionThread,
        mRecommendedFilmsRepository);
  }
}
