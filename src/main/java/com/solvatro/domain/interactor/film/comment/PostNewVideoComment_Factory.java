/*
 * Provides PostNewVideoComment to Dagger from three providers. create wraps them in a new factory.
 * get asks each provider once and builds through newInstance. newInstance calls the use case
 * constructor directly, so the use case can also be assembled from plain objects without
 * providers.
 */
package com.solvatro.domain.interactor.film.comment;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNewVideoComment_Factory implements Factory<PostNewVideoComment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FilmCommentRepository> mFilmCommentRepositoryProvider;

  public PostNewVideoComment_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> mFilmCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mFilmCommentRepositoryProvider = mFilmCommentRepositoryProvider;
  }

  @Override
  public PostNewVideoComment get() {
    // A new use case comes back on each call. The providers are read in argument order, and
    // sharing of the underlying dependencies depends on how each provider is scoped.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mFilmCommentRepositoryProvider.get());
  }

  public static PostNewVideoComment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> mFilmCommentRepositoryProvider) {
    return new PostNewVideoComment_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mFilmCommentRepositoryProvider);
  }

  /**
   * This is the only constructor call, so constructor signature changes must be reflected here.
   */
  public static PostNewVideoComment newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmCommentRepository mFilmCommentRepository) {
    return new PostNewVideoComment(threadExecutor, postExecutionThread, mFilmCommentRepository);
  }
}
