/*
 * Produces GetVideoSourcesAndSubtitles objects by implementing javax.inject Provider over three
 * stored dependency providers. Control runs from get, which resolves each provider, into
 * newInstance, which invokes the constructor. create is a static equivalent of the public
 * constructor.
 */
package com.solvatro.domain.interactor.video.details;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.VideoDetailsRepository;

import javax.inject.Provider;

public final class GetVideoSourcesAndSubtitles_Factory implements Provider<GetVideoSourcesAndSubtitles> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VideoDetailsRepository> videoDetailsRepositoryProvider;

  /**
   * Does no work beyond saving the three providers, so creating the factory is cheap and no
   * dependency is resolved until get runs.
   */
  public GetVideoSourcesAndSubtitles_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.videoDetailsRepositoryProvider = videoDetailsRepositoryProvider;
  }

  /**
   * Every call resolves the thread executor, the post-execution thread and the video details
   * repository in that order and wraps them in a new GetVideoSourcesAndSubtitles, so callers get a
   * distinct object each time.
   */
  @Override
  public GetVideoSourcesAndSubtitles get() {
    return
        newInstance(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            videoDetailsRepositoryProvider.get());
  }

  public static GetVideoSourcesAndSubtitles_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoDetailsRepository> videoDetailsRepositoryProvider) {
    return new GetVideoSourcesAndSubtitles_Factory(
        threadExecutorProvider, postExecutionThreadProvider, videoDetailsRepositoryProvider);
  }

  /**
   * Bypasses the providers when the caller holds the three dependencies itself.
   */
  public static GetVideoSourcesAndSubtitles newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      VideoDetailsRepository videosRepository) {
    return new GetVideoSourcesAndSubtitles(
        threadExecutor, postExecutionThread, videosRepository);
  }
}
