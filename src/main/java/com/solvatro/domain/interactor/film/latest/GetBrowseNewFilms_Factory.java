/*
 * Supplies GetBrowseNewFilms instances on request, giving each one a thread executor, a
 * post-execution thread and a BrowseNewFilmsRepository. The three providers are kept as given and
 * resolved only when get() runs, which hands the resolved values to newInstance.
 */
package com.solvatro.domain.interactor.film.latest;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.BrowseNewFilmsRepository;

import javax.inject.Provider;

public final class GetBrowseNewFilms_Factory implements Provider<GetBrowseNewFilms> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Source of the repository handed to each new use case as its third constructor argument.
   */
  private final Provider<BrowseNewFilmsRepository> mBrowseNewFilmsRepositoryProvider;

  public GetBrowseNewFilms_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowseNewFilmsRepository> mBrowseNewFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mBrowseNewFilmsRepositoryProvider = mBrowseNewFilmsRepositoryProvider;
  }

  /**
   * Each call resolves all three providers once and returns a distinct GetBrowseNewFilms; nothing
   * is cached in this class.
   */
  @Override
  public GetBrowseNewFilms get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mBrowseNewFilmsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static GetBrowseNewFilms_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowseNewFilmsRepository> mBrowseNewFilmsRepositoryProvider) {
    return new GetBrowseNewFilms_Factory(threadExecutorProvider, postExecutionThreadProvider, mBrowseNewFilmsRepositoryProvider);
  }

  public static GetBrowseNewFilms newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BrowseNewFilmsRepository mBrowseNewFilmsRepository) {
    return new GetBrowseNewFilms(threadExecutor, postExecutionThread, mBrowseNewFilmsRepository);
  }
}
