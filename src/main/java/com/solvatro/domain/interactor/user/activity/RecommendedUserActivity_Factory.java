/*
 * Dagger Factory that builds RecommendedUserActivity from three Providers. create wraps the
 * providers in a factory, and get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor directly. newInstance can also be called on its own
 * with ready-made dependencies, bypassing the providers.
 */
package com.solvatro.domain.interactor.user.activity;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SyncUserActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedUserActivity_Factory implements Factory<RecommendedUserActivity> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<SyncUserActivityRepository> mSyncUserActivityRepositoryProvider;

  public RecommendedUserActivity_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SyncUserActivityRepository> mSyncUserActivityRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mSyncUserActivityRepositoryProvider = mSyncUserActivityRepositoryProvider;
  }

  @Override
  public RecommendedUserActivity get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mSyncUserActivityRepositoryProvider.get());
  }

  public static RecommendedUserActivity_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SyncUserActivityRepository> mSyncUserActivityRepositoryProvider) {
    return new RecommendedUserActivity_Factory(threadExecutorProvider, postExecutionThreadProvider, mSyncUserActivityRepositoryProvider);
  }

  /**
   * Argument order must match the RecommendedUserActivity constructor: thread executor, then
   * post-execution thread, then repository.
   */
  public static RecommendedUserActivity newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SyncUserActivityRepository mSyncUserActivityRepository) {
    return new RecommendedUserActivity(threadExecutor, postExecutionThread, mSyncUserActivityRepository);
  }
}
