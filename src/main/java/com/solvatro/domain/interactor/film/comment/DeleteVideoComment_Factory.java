/*
 * Supplies DeleteVideoComment instances to Dagger from three providers: a thread executor, a
 * post-execution thread and a FilmCommentRepository. create wraps the providers in a factory. get
 * pulls one value from each provider and passes them to newInstance. newInstance calls the use
 * case constructor directly, so callers holding plain objects can build the use case without
 * providers.
 */
package com.solvatro.domain.interactor.film.comment;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVideoComment_Factory implements Factory<DeleteVideoComment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FilmCommentRepository> filmCommentRepositoryProvider;

  public DeleteVideoComment_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.filmCommentRepositoryProvider = filmCommentRepositoryProvider;
  }

  @Override
  public DeleteVideoComment get() {
    // Every call asks each provider again and returns a new use case. Whether the dependencies are
    // shared between instances therefore depends on how each provider is scoped. Java evaluates
    // the arguments left to right, so the executor provider is read first.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        filmCommentRepositoryProvider.get());
  }

  public static DeleteVideoComment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    return new DeleteVideoComment_Factory(
        threadExecutorProvider, postExecutionThreadProvider, filmCommentRepositoryProvider);
  }

  /**
   * Holds the only constructor call in this factory, so a change to the use case constructor needs
   * a matching change here alone.
   */
  public static DeleteVideoComment newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmCommentRepository filmCommentRepository) {
    return new DeleteVideoComment(threadExecutor, postExecutionThread, filmCommentRepository);
  }
}
