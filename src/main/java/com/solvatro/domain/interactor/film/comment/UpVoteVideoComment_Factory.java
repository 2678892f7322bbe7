/*
 * Dagger factory that builds UpVoteVideoComment. It holds one Provider per constructor dependency,
 * and get() pulls a value from each and passes them to newInstance, which calls the constructor.
 * create wraps three providers in a new factory, while newInstance lets callers that already hold
 * the dependencies skip the providers entirely.
 */
package com.solvatro.domain.interactor.film.comment;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpVoteVideoComment_Factory implements Factory<UpVoteVideoComment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FilmCommentRepository> filmCommentRepositoryProvider;

  public UpVoteVideoComment_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.filmCommentRepositoryProvider = filmCommentRepositoryProvider;
  }

  @Override
  public UpVoteVideoComment get() {
    // Every call constructs a new use case. Providers are asked in argument order: thread
    // executor, then post-execution thread, then repository. Whether two use cases share those
    // objects depends only on what each provider returns.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        filmCommentRepositoryProvider.get());
  }

  public static UpVoteVideoComment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    return new UpVoteVideoComment_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        filmCommentRepositoryProvider);
  }

  /**
   * Plain constructor call that adds no null checks of its own, so the arguments reach the use
   * case exactly as given.
   */
  public static UpVoteVideoComment newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmCommentRepository filmCommentRepository) {
    return new UpVoteVideoComment(threadExecutor, postExecutionThread, filmCommentRepository);
  }
}
