/*
 * Builds PostVideoCommentReply instances for Dagger from an executor provider, a post-execution
 * thread provider and a FilmCommentRepository provider. create returns a factory over them. get
 * reads one value from each provider and passes them to newInstance. newInstance invokes the
 * constructor directly, for callers that already hold the dependencies.
 */
package com.solvatro.domain.interactor.film.comment;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostVideoCommentReply_Factory implements Factory<PostVideoCommentReply> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FilmCommentRepository> mFilmCommentRepositoryProvider;

  public PostVideoCommentReply_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> mFilmCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mFilmCommentRepositoryProvider = mFilmCommentRepositoryProvider;
  }

  @Override
  public PostVideoCommentReply get() {
    // Each call reads all three providers again, in argument order, and returns a new use case.
    // Whether the dependencies are shared between instances depends on how the providers are
    // scoped.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mFilmCommentRepositoryProvider.get());
  }

  public static PostVideoCommentReply_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> mFilmCommentRepositoryProvider) {
    return new PostVideoCommentReply_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mFilmCommentRepositoryProvider);
  }

  /**
   * Holds the only constructor call in this factory. Its argument order must follow the use case
   * constructor.
   */
  public static PostVideoCommentReply newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmCommentRepository mFilmCommentRepository) {
    return new PostVideoCommentReply(
        threadExecutor, postExecutionThread, mFilmCommentRepository);
  }
}
