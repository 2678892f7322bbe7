/*
 * Dagger factory for GetPaginatedSeries. It keeps three providers, and on each get() it pulls a
 * thread executor, a post-execution thread and a series repository from them, then passes them to
 * newInstance. The static create method is another way to build the factory. The static
 * newInstance builds the use case directly from objects that already exist, with no providers
 * involved.
 */
package com.solvatro.domain.interactor.series;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaginatedSeries_Factory implements Factory<GetPaginatedSeries> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SeriesRepository> mSeriesRepositoryProvider;

  public GetPaginatedSeries_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SeriesRepository> mSeriesRepositoryProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // obtained until get() runs.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mSeriesRepositoryProvider = mSeriesRepositoryProvider;
  }

  @Override
  public GetPaginatedSeries get() {
    // Every call builds a new GetPaginatedSeries with new. Whether the three dependencies are
    // shared between calls depends on what each provider returns.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mSeriesRepositoryProvider.get());
  }

  public static GetPaginatedSeries_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SeriesRepository> mSeriesRepositoryProvider) {
    return new GetPaginatedSeries_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mSeriesRepositoryProvider);
  }

  /**
   * The parameter order matches the GetPaginatedSeries constructor, so callers can bypass the
   * providers entirely.
   */
  public static GetPaginatedSeries newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SeriesRepository mSeriesRepository) {
    return new GetPaginatedSeries(threadExecutor, postExecutionThread, mSeriesRepository);
  }
}
