/*
 * Dagger factory for GetSeriesDetails. Each get() draws a thread executor, a post-execution thread
 * and a series repository from the stored providers, in constructor order, and passes them to
 * newInstance. The static create method wraps the same three providers in a new factory. The
 * static newInstance builds the use case from ready objects, with no providers.
 */
package com.solvatro.domain.interactor.series;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeriesDetails_Factory implements Factory<GetSeriesDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SeriesRepository> mSeriesRepositoryProvider;

  public GetSeriesDetails_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SeriesRepository> mSeriesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mSeriesRepositoryProvider = mSeriesRepositoryProvider;
  }

  @Override
  public GetSeriesDetails get() {
    // Each call constructs a separate GetSeriesDetails. Whether its dependencies are fresh or
    // shared depends only on the providers.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mSeriesRepositoryProvider.get());
  }

  /**
   * Like the constructor, this only stores the providers. Nothing is requested from them until
   * get() is called.
   */
  public static GetSeriesDetails_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SeriesRepository> mSeriesRepositoryProvider) {
    return new GetSeriesDetails_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mSeriesRepositoryProvider);
  }

  public static GetSeriesDetails newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SeriesRepository mSeriesRepository) {
    return new GetSeriesDetails(threadExecutor, postExecutionThread, mSeriesRepository);
  }
}
