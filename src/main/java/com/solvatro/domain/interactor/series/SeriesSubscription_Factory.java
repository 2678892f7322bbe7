/*
 * Dagger factory for SeriesSubscription. It keeps providers for a thread executor, a
 * post-execution thread and a series repository. Each get() takes one value from every provider
 * and passes them to newInstance, which calls the SeriesSubscription constructor. The static
 * create method is an alternative to the constructor. The static newInstance builds the use case
 * from objects already at hand.
 */
package com.solvatro.domain.interactor.series;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesSubscription_Factory implements Factory<SeriesSubscription> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SeriesRepository> mSeriesRepositoryProvider;

  /**
   * The constructor only stores the providers, so no dependency is resolved while the factory
   * itself is being built.
   */
  public SeriesSubscription_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SeriesRepository> mSeriesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mSeriesRepositoryProvider = mSeriesRepositoryProvider;
  }

  @Override
  public SeriesSubscription get() {
    // Each call yields a new SeriesSubscription. Whether the dependencies are shared depends on
    // each provider's binding.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mSeriesRepositoryProvider.get());
  }

  public static SeriesSubscription_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SeriesRepository> mSeriesRepositoryProvider) {
    return new SeriesSubscription_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mSeriesRepositoryProvider);
  }

  public static SeriesSubscription newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SeriesRepository mSeriesRepository) {
    return new SeriesSubscription(threadExecutor, postExecutionThread, mSeriesRepository);
  }
}
