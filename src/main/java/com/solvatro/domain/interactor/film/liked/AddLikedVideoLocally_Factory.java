/*
 * Dagger factory for AddLikedVideoLocally. It keeps providers for a ThreadExecutor, a
 * PostExecutionThread and a LikedFilmsRepository, and get() resolves them and passes them to
 * newInstance. newInstance calls the AddLikedVideoLocally constructor with the same three values
 * in that order. create builds the factory from providers.
 */
package com.solvatro.domain.interactor.film.liked;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.LikedFilmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLikedVideoLocally_Factory implements Factory<AddLikedVideoLocally> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Third provider; its LikedFilmsRepository becomes the last constructor argument of the use
   * case.
   */
  private final Provider<LikedFilmsRepository> mLikedVideoRepositoryProvider;

  public AddLikedVideoLocally_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> mLikedVideoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mLikedVideoRepositoryProvider = mLikedVideoRepositoryProvider;
  }

  @Override
  public AddLikedVideoLocally get() {
    // Every call returns a new use case built from whatever the three providers yield at that
    // moment, pulled in argument order.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mLikedVideoRepositoryProvider.get());
  }

  public static AddLikedVideoLocally_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LikedFilmsRepository> mLikedVideoRepositoryProvider) {
    return new AddLikedVideoLocally_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        mLikedVideoRepositoryProvider);
  }

  /**
   * For callers that already hold the dependencies; the providers are not involved and no values
   * are checked here.
   */
  public static AddLikedVideoLocally newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      LikedFilmsRepository mLikedVideoRepository) {
    return new AddLikedVideoLocally(threadExecutor, postExecutionThread, mLikedVideoRepository);
  }
}
