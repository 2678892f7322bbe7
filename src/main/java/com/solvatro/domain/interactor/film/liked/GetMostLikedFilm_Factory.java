/*
 * Produces GetMostLikedFilm objects from a thread executor, a post-execution thread and a
 * LikedFilmsRepository, each obtained through a javax.inject Provider. Construction only records
 * the providers; the dependencies are fetched inside get() and passed to newInstance.
 */
package com.solvatro.domain.interactor.film.liked;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.LikedFilmsRepository;

import javax.inject.Provider;

public final class GetMostLikedFilm_Factory implements Provider<GetMostLikedFilm> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Resolved on every get(), so the use case receives whatever repository this provider returns at
   * that moment.
   */
  private final Provider<LikedFilmsRepository> mLikedVideoRepositoryProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails when get()
   * dereferences it.
   */
  public GetMostLikedFilm_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> mLikedVideoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mLikedVideoRepositoryProvider = mLikedVideoRepositoryProvider;
  }

  @Override
  public GetMostLikedFilm get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mLikedVideoRepositoryProvider.get());
  }

  public static GetMostLikedFilm_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> mLikedVideoRepositoryProvider) {
    return new GetMostLikedFilm_Factory(threadExecutorProvider, postExecutionThreadProvider, mLikedVideoRepositoryProvider);
  }

  /**
   * Plain constructor call with no provider involved; the parameter order matches the use case
   * constructor.
   */
  public static GetMostLikedFilm newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, LikedFilmsRepository mLikedVideoRepository) {
    return new GetMostLikedFilm(threadExecutor, postExecutionThread, mLikedVideoRepository);
  }
}
