/*
 * Feeds FlagVideoComment to Dagger from three providers. create stores them in a new factory. get
 * draws one value from each provider and builds the use case through newInstance. newInstance
 * calls the constructor directly, so tests or manual wiring can skip providers.
 */
package com.solvatro.domain.interactor.film.comment;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagVideoComment_Factory implements Factory<FlagVideoComment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FilmCommentRepository> filmCommentRepositoryProvider;

  public FlagVideoComment_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.filmCommentRepositoryProvider = filmCommentRepositoryProvider;
  }

  @Override
  public FlagVideoComment get() {
    // The providers are asked on every call, in argument order, and a new use case is returned
    // each time. Sharing of the executor or repository depends on each provider's scope.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        filmCommentRepositoryProvider.get());
  }

  public static FlagVideoComment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    return new FlagVideoComment_Factory(
        threadExecutorProvider, postExecutionThreadProvider, filmCommentRepositoryProvider);
  }

  /**
   * Holds the single constructor call. Its arguments must follow the use case constructor's order.
   */
  public static FlagVideoComment newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmCommentRepository filmCommentRepository) {
    return new FlagVideoComment(threadExecutor, postExecutionThread, filmCommentRepository);
  }
}
