/*
 * Supplies GetBrowsePopularFilms use cases, each constructed with a thread executor, a
 * post-execution thread and a BrowsePopularFilmsRepository. The three providers are held as final
 * fields and consulted only inside get(), so dependencies are looked up for each instance built
 * rather than once at construction.
 */
package com.solvatro.domain.interactor.film.popular;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.BrowsePopularFilmsRepository;

import javax.inject.Provider;

public final class GetBrowsePopularFilms_Factory implements Provider<GetBrowsePopularFilms> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Third provider; its value becomes the repository argument of every use case built.
   */
  private final Provider<BrowsePopularFilmsRepository> mBrowsePopularFilmsRepositoryProvider;

  public GetBrowsePopularFilms_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowsePopularFilmsRepository> mBrowsePopularFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mBrowsePopularFilmsRepositoryProvider = mBrowsePopularFilmsRepositoryProvider;
  }

  /**
   * Returns a newly constructed use case on each call by resolving the three providers and handing
   * their values to newInstance.
   */
  @Override
  public GetBrowsePopularFilms get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mBrowsePopularFilmsRepositoryProvider.get());
  }

  public static GetBrowsePopularFilms_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowsePopularFilmsRepository> mBrowsePopularFilmsRepositoryProvider) {
    return new GetBrowsePopularFilms_Factory(threadExecutorProvider, postExecutionThreadProvider, mBrowsePopularFilmsRepositoryProvider);
  }

  /**
   * Direct construction path that takes already resolved values in constructor order; get() relies
   * on it.
   */
  public static GetBrowsePopularFilms newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BrowsePopularFilmsRepository mBrowsePopularFilmsRepository) {
    return new GetBrowsePopularFilms(threadExecutor, postExecutionThread, mBrowsePopularFilmsRepository);
  }
}
