/*
 * Supplies ReadIntegerSharedPref objects through the javax.inject Provider interface. The
 * constructor stores providers for a ThreadExecutor, a PostExecutionThread and a
 * SharedPreferenceRepository. Later, get() resolves each of them once and hands the three results
 * to the ReadIntegerSharedPref constructor in that order.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class ReadIntegerSharedPref_Factory implements Provider<ReadIntegerSharedPref> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public ReadIntegerSharedPref_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * A fresh ReadIntegerSharedPref is built per call. Its dependencies come from the stored
   * providers at call time, and those providers decide whether the objects are shared.
   */
  @Override
  public ReadIntegerSharedPref get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Static entry point that just stores the providers. No dependency is fetched here.
   */
  public static ReadIntegerSharedPref_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new ReadIntegerSharedPref_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Passes already built dependencies straight to the constructor, with no providers involved.
   */
  public static ReadIntegerSharedPref newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new ReadIntegerSharedPref(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
