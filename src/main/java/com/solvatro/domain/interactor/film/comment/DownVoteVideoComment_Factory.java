/*
 * Provides DownVoteVideoComment instances to Dagger from an executor provider, a post-execution
 * thread provider and a FilmCommentRepository provider. create returns a factory over those
 * providers. get reads one value from each provider and builds through newInstance. newInstance
 * can also be called directly with ready objects when no providers exist.
 */
package com.solvatro.domain.interactor.film.comment;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownVoteVideoComment_Factory implements Factory<DownVoteVideoComment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FilmCommentRepository> filmCommentRepositoryProvider;

  public DownVoteVideoComment_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.filmCommentRepositoryProvider = filmCommentRepositoryProvider;
  }

  @Override
  public DownVoteVideoComment get() {
    // Each call returns a fresh use case built from fresh provider reads, taken in argument order.
    // Whether two use cases share an executor or repository is decided by the providers' scoping,
    // not here.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        filmCommentRepositoryProvider.get());
  }

  public static DownVoteVideoComment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    return new DownVoteVideoComment_Factory(
        threadExecutorProvider, postExecutionThreadProvider, filmCommentRepositoryProvider);
  }

  /**
   * Holds the only place this factory invokes the use case constructor. Keep its parameter order
   * aligned with that constructor.
   */
  public static DownVoteVideoComment newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmCommentRepository filmCommentRepository) {
    return new DownVoteVideoComment(threadExecutor, postExecutionThread, filmCommentRepository);
  }
}
