/*
 * Serves RequestVideoV3HasLikedUseCase objects through the javax.inject Provider contract. The
 * three dependency providers are set once, by the constructor or the static create. get resolves
 * them and passes the values to newInstance, which constructs the use case.
 */
package com.solvatro.domain.interactor.video.details;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.VideoDetailsRepository;

import javax.inject.Provider;

public final class RequestVideoV3HasLikedUseCase_Factory implements Provider<RequestVideoV3HasLikedUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VideoDetailsRepository> videoDetailsRepositoryProvider;

  /**
   * Assigns the final fields and does nothing else; null providers are not rejected here and fail
   * only when get dereferences them.
   */
  public RequestVideoV3HasLikedUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.videoDetailsRepositoryProvider = videoDetailsRepositoryProvider;
  }

  /**
   * Resolves the executor, the post-execution thread and the video details repository on every
   * call and returns a new RequestVideoV3HasLikedUseCase, so no built instance is reused by this
   * factory.
   */
  @Override
  public RequestVideoV3HasLikedUseCase get() {
    return
        newInstance(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            videoDetailsRepositoryProvider.get());
  }

  public static RequestVideoV3HasLikedUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    return new RequestVideoV3HasLikedUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, videoDetailsRepositoryProvider);
  }

  /**
   * Builds the use case straight from already-resolved dependencies when no providers are needed.
   */
  public static RequestVideoV3HasLikedUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      VideoDetailsRepository videoDetailsRepository) {
    return new RequestVideoV3HasLikedUseCase(
        threadExecutor, postExecutionThread, videoDetailsRepository);
  }
}
