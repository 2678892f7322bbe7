/*
 * Supplies WriteStringSharedPref objects through the javax.inject Provider interface. It holds
 * providers for a ThreadExecutor, a PostExecutionThread and a SharedPreferenceRepository. Each
 * get() draws one value from each provider and forwards them, in that order, to the
 * WriteStringSharedPref constructor.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class WriteStringSharedPref_Factory implements Provider<WriteStringSharedPref> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public WriteStringSharedPref_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * Each call yields a distinct WriteStringSharedPref. The providers are queried at call time, so
   * reuse of the dependencies depends on them.
   */
  @Override
  public WriteStringSharedPref get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Stores the providers only, and no dependency is resolved until get().
   */
  public static WriteStringSharedPref_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new WriteStringSharedPref_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Hands ready dependencies straight to the constructor, with no provider involved.
   */
  public static WriteStringSharedPref newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new WriteStringSharedPref(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
