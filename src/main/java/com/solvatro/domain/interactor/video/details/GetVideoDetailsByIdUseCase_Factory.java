/*
 * Supplies GetVideoDetailsByIdUseCase objects through the javax.inject Provider interface. Three
 * dependency providers are kept from construction. get pulls one value from each and passes them
 * to newInstance, which calls the use case constructor.
 */
package com.solvatro.domain.interactor.video.details;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.VideoDetailsRepository;

import javax.inject.Provider;

public final class GetVideoDetailsByIdUseCase_Factory implements Provider<GetVideoDetailsByIdUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VideoDetailsRepository> videoDetailsRepositoryProvider;

  /**
   * Keeps the providers as given without resolving or checking them, so a null provider fails with
   * a NullPointerException only later, when get is called.
   */
  public GetVideoDetailsByIdUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.videoDetailsRepositoryProvider = videoDetailsRepositoryProvider;
  }

  /**
   * Asks every provider for a value on each call, in executor, post-execution thread, repository
   * order, so each call builds a new use case; whether the dependencies themselves are shared
   * depends on those providers.
   */
  @Override
  public GetVideoDetailsByIdUseCase get() {
    return
        newInstance(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            videoDetailsRepositoryProvider.get());
  }

  public static GetVideoDetailsByIdUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    return new GetVideoDetailsByIdUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, videoDetailsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without any
   * providers.
   */
  public static GetVideoDetailsByIdUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      VideoDetailsRepository videosRepository) {
    return new GetVideoDetailsByIdUseCase(
        threadExecutor, postExecutionThread, videosRepository);
  }
}
