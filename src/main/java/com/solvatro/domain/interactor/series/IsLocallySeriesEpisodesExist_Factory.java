/*
 * Dagger factory for IsLocallySeriesEpisodesExist, wired the same way as the other series use case
 * factories. It stores providers for a thread executor, a post-execution thread and a series
 * repository. On each get() it takes one value from each provider and hands all three to
 * newInstance, which calls the use case constructor. The static create method offers the same
 * setup as the public constructor. Holding providers instead of values postpones building the
 * dependencies until an instance is asked for.
 */
package com.solvatro.domain.interactor.series;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLocallySeriesEpisodesExist_Factory
    implements Factory<IsLocallySeriesEpisodesExist> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SeriesRepository> mSeriesRepositoryProvider;

  public IsLocallySeriesEpisodesExist_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SeriesRepository> mSeriesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mSeriesRepositoryProvider = mSeriesRepositoryProvider;
  }

  @Override
  public IsLocallySeriesEpisodesExist get() {
    // A new IsLocallySeriesEpisodesExist is built on every call. Sharing of the executor, thread
    // or repository depends on what the providers supply.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mSeriesRepositoryProvider.get());
  }

  public static IsLocallySeriesEpisodesExist_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SeriesRepository> mSeriesRepositoryProvider) {
    return new IsLocallySeriesEpisodesExist_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mSeriesRepositoryProvider);
  }

  /**
   * Useful when the dependencies already exist. The arguments are passed through in the order the
   * constructor expects.
   */
  public static IsLocallySeriesEpisodesExist newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SeriesRepository mSeriesRepository) {
    return new IsLocallySeriesEpisodesExist(
        threadExecutor, postExecutionThread, mSeriesRepository);
  }
}
