/*
 * Turns three providers, for a thread executor, a post-execution thread and a
 * LikedFilmsRepository, into new GetUserLikedFilms instances. The constructor or create saves the
 * providers unresolved, and each get() resolves them before delegating to newInstance.
 */
package com.solvatro.domain.interactor.film.liked;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.LikedFilmsRepository;

import javax.inject.Provider;

public final class GetUserLikedFilms_Factory implements Provider<GetUserLikedFilms> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Kept as a provider rather than a repository, so the lookup is put off until a use case is
   * built.
   */
  private final Provider<LikedFilmsRepository> likedVideoRepositoryProvider;

  public GetUserLikedFilms_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> likedVideoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.likedVideoRepositoryProvider = likedVideoRepositoryProvider;
  }

  /**
   * Never returns a shared instance from this class: every call constructs a new
   * GetUserLikedFilms.
   */
  @Override
  public GetUserLikedFilms get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), likedVideoRepositoryProvider.get());
  }

  /**
   * Same result as calling the constructor with these providers in this order.
   */
  public static GetUserLikedFilms_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> likedVideoRepositoryProvider) {
    return new GetUserLikedFilms_Factory(threadExecutorProvider, postExecutionThreadProvider, likedVideoRepositoryProvider);
  }

  public static GetUserLikedFilms newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, LikedFilmsRepository likedVideoRepository) {
    return new GetUserLikedFilms(threadExecutor, postExecutionThread, likedVideoRepository);
  }
}
