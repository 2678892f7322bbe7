/*
 * Dagger factory for GetRemoteGuestUserRecommended that stores providers for its three constructor
 * dependencies. get() resolves them and calls newInstance, which constructs the use case. create
 * is the static way to wrap providers in a factory, and newInstance serves callers that already
 * hold the dependencies.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteGuestUserRecommended_Factory implements Factory<GetRemoteGuestUserRecommended> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository whose getRemoteGuestUserCurrentWeeklyCuration call the built use case
   * makes.
   */
  private final Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider;

  public GetRemoteGuestUserRecommended_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mRecommendedFilmsRepositoryProvider = mRecommendedFilmsRepositoryProvider;
  }

  @Override
  public GetRemoteGuestUserRecommended get() {
    // Constructs a new use case on every call, pulling the providers in argument order. Instances
    // share dependencies only if the providers return the same objects.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mRecommendedFilmsRepositoryProvider.get());
  }

  public static GetRemoteGuestUserRecommended_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
    return new GetRemoteGuestUserRecommended_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        mRecommendedFilmsRepositoryProvider);
  }

  /**
   * Bypasses the providers and passes the given values straight to the constructor without
   * checking them.
   */
  public static GetRemoteGuestUserRecommended newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RecommendedFilmsRepository mRecommendedFilmsRepository) {
    return new GetRemoteGuestUserRecommended(
        threadExecutor,
        postExecutionThread,
        mRecommendedFilmsRepository);
  }
}
