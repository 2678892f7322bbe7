/*
 * Creates RequestCanWatchVideoAPI objects as a javax.inject Provider. Three providers are saved by
 * the constructor, or by the static create. get resolves them one by one and hands the values to
 * newInstance, which calls the RequestCanWatchVideoAPI constructor.
 */
package com.solvatro.domain.interactor.video.details;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.VideoDetailsRepository;

import javax.inject.Provider;

public final class RequestCanWatchVideoAPI_Factory implements Provider<RequestCanWatchVideoAPI> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VideoDetailsRepository> videoDetailsRepositoryProvider;

  /**
   * Only assigns the providers; none is invoked or null-checked here, so any failure to supply a
   * dependency shows up when get runs.
   */
  public RequestCanWatchVideoAPI_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.videoDetailsRepositoryProvider = videoDetailsRepositoryProvider;
  }

  /**
   * Calls the three providers on every invocation and passes their results straight to
   * newInstance, so each call yields a separate RequestCanWatchVideoAPI instance.
   */
  @Override
  public RequestCanWatchVideoAPI get() {
    return
        newInstance(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            videoDetailsRepositoryProvider.get());
  }

  public static RequestCanWatchVideoAPI_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    return new RequestCanWatchVideoAPI_Factory(
        threadExecutorProvider, postExecutionThreadProvider, videoDetailsRepositoryProvider);
  }

  /**
   * Builds the object from ready dependencies instead of providers; the argument order matches the
   * RequestCanWatchVideoAPI constructor.
   */
  public static RequestCanWatchVideoAPI newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      VideoDetailsRepository videoDetailsRepository) {
    return new RequestCanWatchVideoAPI(
        threadExecutor, postExecutionThread, videoDetailsRepository);
  }
}
