/*
 * Builds GetVideoComments for Dagger from a thread executor, a post-execution thread and a
 * FilmCommentRepository provider. create keeps the providers in a factory. get reads each provider
 * and builds through newInstance. newInstance invokes the constructor directly, so ready-made
 * dependencies can be passed without providers.
 */
package com.solvatro.domain.interactor.film.comment;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoComments_Factory implements Factory<GetVideoComments> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FilmCommentRepository> filmCommentRepositoryProvider;

  public GetVideoComments_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.filmCommentRepositoryProvider = filmCommentRepositoryProvider;
  }

  @Override
  public GetVideoComments get() {
    // Every call reads the providers again, left to right, and returns a separate use case.
    // Whether two use cases share an executor or repository depends on provider scope.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        filmCommentRepositoryProvider.get());
  }

  public static GetVideoComments_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    return new GetVideoComments_Factory(
        threadExecutorProvider, postExecutionThreadProvider, filmCommentRepositoryProvider);
  }

  /**
   * Holds the single place where the use case constructor is called.
   */
  public static GetVideoComments newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmCommentRepository filmCommentRepository) {
    return new GetVideoComments(threadExecutor, postExecutionThread, filmCommentRepository);
  }
}
