/*
 * Supplies RemoveSharedPrefValue objects through the javax.inject Provider interface. Three
 * providers, for the ThreadExecutor, the PostExecutionThread and the SharedPreferenceRepository,
 * are set once in the constructor. Every get() resolves them and passes the results, in that
 * order, to the RemoveSharedPrefValue constructor.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class RemoveSharedPrefValue_Factory implements Provider<RemoveSharedPrefValue> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public RemoveSharedPrefValue_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * Builds a new RemoveSharedPrefValue on every call. The providers are asked each time, so
   * sharing of the dependencies depends on how those providers behave.
   */
  @Override
  public RemoveSharedPrefValue get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Just keeps the providers. No dependency is created until get() runs.
   */
  public static RemoveSharedPrefValue_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new RemoveSharedPrefValue_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Skips provider lookup and hands the given objects straight to the constructor.
   */
  public static RemoveSharedPrefValue newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new RemoveSharedPrefValue(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
