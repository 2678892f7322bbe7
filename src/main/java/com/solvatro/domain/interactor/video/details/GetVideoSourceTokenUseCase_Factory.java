/*
 * Builds GetVideoSourceTokenUseCase instances on request through the javax.inject Provider
 * contract. The constructor or the static create method stores three providers. Each get call then
 * resolves them and forwards the results to newInstance, which does the actual construction.
 */
package com.solvatro.domain.interactor.video.details;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.VideoDetailsRepository;

import javax.inject.Provider;

public final class GetVideoSourceTokenUseCase_Factory implements Provider<GetVideoSourceTokenUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VideoDetailsRepository> videoDetailsRepositoryProvider;

  /**
   * Assigns the final provider fields once and does not call them here. Resolution is deferred to
   * get, so a missing dependency surfaces only at that point.
   */
  public GetVideoSourceTokenUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.videoDetailsRepositoryProvider = videoDetailsRepositoryProvider;
  }

  /**
   * Resolves the executor, the post-execution thread and the repository freshly each time, then
   * builds a new GetVideoSourceTokenUseCase from them; repeated calls never return the same use
   * case object.
   */
  @Override
  public GetVideoSourceTokenUseCase get() {
    return
        newInstance(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            videoDetailsRepositoryProvider.get());
  }

  public static GetVideoSourceTokenUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    return new GetVideoSourceTokenUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, videoDetailsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have resolved dependencies rather than
   * providers.
   */
  public static GetVideoSourceTokenUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      VideoDetailsRepository videosRepository) {
    return new GetVideoSourceTokenUseCase(
        threadExecutor, postExecutionThread, videosRepository);
  }
}
