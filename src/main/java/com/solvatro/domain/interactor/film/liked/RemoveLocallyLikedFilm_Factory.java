/*
 * Builds RemoveLocallyLikedFilm objects by resolving three providers, for a thread executor, a
 * post-execution thread and a LikedFilmsRepository, then passing the results to the use case
 * constructor. The constructor and the static create only keep the providers; the work happens in
 * get(), which defers to newInstance.
 */
package com.solvatro.domain.interactor.film.liked;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.LikedFilmsRepository;

import javax.inject.Provider;

public final class RemoveLocallyLikedFilm_Factory implements Provider<RemoveLocallyLikedFilm> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provides the repository that each built use case receives last in its argument list.
   */
  private final Provider<LikedFilmsRepository> likedFilmsRepositoryProvider;

  public RemoveLocallyLikedFilm_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> likedFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.likedFilmsRepositoryProvider = likedFilmsRepositoryProvider;
  }

  /**
   * Resolves the executor, the post-execution thread and the repository in that order, each once
   * per call, and returns a new instance each time.
   */
  @Override
  public RemoveLocallyLikedFilm get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), likedFilmsRepositoryProvider.get());
  }

  public static RemoveLocallyLikedFilm_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> likedFilmsRepositoryProvider) {
    return new RemoveLocallyLikedFilm_Factory(threadExecutorProvider, postExecutionThreadProvider, likedFilmsRepositoryProvider);
  }

  /**
   * Needs no providers at all; get() is one of its callers.
   */
  public static RemoveLocallyLikedFilm newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, LikedFilmsRepository likedFilmsRepository) {
    return new RemoveLocallyLikedFilm(threadExecutor, postExecutionThread, likedFilmsRepository);
  }
}
