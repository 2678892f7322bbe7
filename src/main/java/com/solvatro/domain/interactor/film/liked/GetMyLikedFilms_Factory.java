/*
 * Creates GetMyLikedFilms instances, each built with a thread executor, a post-execution thread
 * and a LikedFilmsRepository taken from stored providers. get() resolves the three providers and
 * forwards their values through newInstance, while create offers a static route to the same
 * factory.
 */
package com.solvatro.domain.interactor.film.liked;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.LikedFilmsRepository;

import javax.inject.Provider;

public final class GetMyLikedFilms_Factory implements Provider<GetMyLikedFilms> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the LikedFilmsRepository that becomes the third constructor argument.
   */
  private final Provider<LikedFilmsRepository> likedVideoRepositoryProvider;

  public GetMyLikedFilms_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> likedVideoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.likedVideoRepositoryProvider = likedVideoRepositoryProvider;
  }

  /**
   * One call yields one new GetMyLikedFilms; the three provider lookups happen left to right
   * before the constructor runs.
   */
  @Override
  public GetMyLikedFilms get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), likedVideoRepositoryProvider.get());
  }

  public static GetMyLikedFilms_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> likedVideoRepositoryProvider) {
    return new GetMyLikedFilms_Factory(threadExecutorProvider, postExecutionThreadProvider, likedVideoRepositoryProvider);
  }

  /**
   * Usable without any provider, for example to pass already built dependencies in directly.
   */
  public static GetMyLikedFilms newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, LikedFilmsRepository likedVideoRepository) {
    return new GetMyLikedFilms(threadExecutor, postExecutionThread, likedVideoRepository);
  }
}
