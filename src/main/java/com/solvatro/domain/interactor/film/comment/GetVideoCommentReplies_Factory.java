/*
 * Supplies GetVideoCommentReplies instances to Dagger from three providers. create returns a
 * factory holding them. get asks each provider for a value and builds through newInstance.
 * newInstance calls the use case constructor directly and can be used without any providers.
 */
package com.solvatro.domain.interactor.film.comment;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoCommentReplies_Factory implements Factory<GetVideoCommentReplies> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FilmCommentRepository> mFilmCommentRepositoryProvider;

  public GetVideoCommentReplies_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> mFilmCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mFilmCommentRepositoryProvider = mFilmCommentRepositoryProvider;
  }

  @Override
  public GetVideoCommentReplies get() {
    // A new use case is built on each call. The providers are read in argument order, executor
    // first and repository last, and their scoping decides whether the dependencies are shared.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mFilmCommentRepositoryProvider.get());
  }

  public static GetVideoCommentReplies_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> mFilmCommentRepositoryProvider) {
    return new GetVideoCommentReplies_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mFilmCommentRepositoryProvider);
  }

  /**
   * Holds the only constructor call in this factory. The parameter order must match the use case
   * constructor.
   */
  public static GetVideoCommentReplies newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmCommentRepository mFilmCommentRepository) {
    return new GetVideoCommentReplies(
        threadExecutor, postExecutionThread, mFilmCommentRepository);
  }
}
