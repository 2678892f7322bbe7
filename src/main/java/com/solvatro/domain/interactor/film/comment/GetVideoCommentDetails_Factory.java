/*
 * Builds GetVideoCommentDetails for Dagger from a thread executor provider, a post-execution
 * thread provider and a FilmCommentRepository provider. create wraps these in a factory. get reads
 * each provider once per call and hands the values to newInstance. newInstance invokes the use
 * case constructor directly, for callers that already hold the three objects.
 */
package com.solvatro.domain.interactor.film.comment;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FilmCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoCommentDetails_Factory implements Factory<GetVideoCommentDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<FilmCommentRepository> filmCommentRepositoryProvider;

  public GetVideoCommentDetails_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.filmCommentRepositoryProvider = filmCommentRepositoryProvider;
  }

  @Override
  public GetVideoCommentDetails get() {
    // Returns a new use case on every call, built from freshly requested provider values taken
    // left to right. Whether those values are shared instances depends on the providers, not on
    // this factory.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        filmCommentRepositoryProvider.get());
  }

  public static GetVideoCommentDetails_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilmCommentRepository> filmCommentRepositoryProvider) {
    return new GetVideoCommentDetails_Factory(
        threadExecutorProvider, postExecutionThreadProvider, filmCommentRepositoryProvider);
  }

  /**
   * This is the only constructor call, so constructor changes must be mirrored here and in get.
   */
  public static GetVideoCommentDetails newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilmCommentRepository filmCommentRepository) {
    return new GetVideoCommentDetails(threadExecutor, postExecutionThread, filmCommentRepository);
  }
}
