/*
 * Supplies ReadLongSharedPref objects through the javax.inject Provider interface. It holds
 * providers for the thread executor, the post-execution thread and the preference repository. On
 * each get() it resolves all three and feeds them to the ReadLongSharedPref constructor in that
 * fixed order.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class ReadLongSharedPref_Factory implements Provider<ReadLongSharedPref> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public ReadLongSharedPref_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * Creates a new ReadLongSharedPref per call. The providers are queried every time, so whether
   * their results are shared or new depends on them.
   */
  @Override
  public ReadLongSharedPref get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Only wraps the providers, and none is called yet.
   */
  public static ReadLongSharedPref_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new ReadLongSharedPref_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Builds the use case from objects supplied directly, with no provider lookup.
   */
  public static ReadLongSharedPref newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new ReadLongSharedPref(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
