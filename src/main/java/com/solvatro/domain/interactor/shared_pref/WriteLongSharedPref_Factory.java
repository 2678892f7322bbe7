/*
 * Supplies WriteLongSharedPref objects through the javax.inject Provider interface. Providers for
 * a ThreadExecutor, a PostExecutionThread and a SharedPreferenceRepository are fixed at
 * construction. On each get() they are all resolved and handed, in that order, to the
 * WriteLongSharedPref constructor.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class WriteLongSharedPref_Factory implements Provider<WriteLongSharedPref> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public WriteLongSharedPref_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * Creates a new WriteLongSharedPref on every call. The dependencies come from the providers each
   * time, and those providers decide whether the objects are shared.
   */
  @Override
  public WriteLongSharedPref get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Wraps the providers and defers every lookup to get().
   */
  public static WriteLongSharedPref_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new WriteLongSharedPref_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Builds the use case from supplied objects, with no provider calls.
   */
  public static WriteLongSharedPref newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new WriteLongSharedPref(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
