/*
 * Supplies IsContainSharedPrefValue objects through the javax.inject Provider interface. It keeps
 * three providers, for a ThreadExecutor, a PostExecutionThread and a SharedPreferenceRepository,
 * and on each get() it takes one value from each and passes them to the constructor in that order.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class IsContainSharedPrefValue_Factory implements Provider<IsContainSharedPrefValue> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public IsContainSharedPrefValue_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * Every call builds a new IsContainSharedPrefValue. Whether the three dependencies are new or
   * shared objects is decided by their providers, not here.
   */
  @Override
  public IsContainSharedPrefValue get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get() is called.
   */
  public static IsContainSharedPrefValue_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new IsContainSharedPrefValue_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Skips the providers and passes ready objects straight to the constructor, for callers that
   * already hold them.
   */
  public static IsContainSharedPrefValue newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new IsContainSharedPrefValue(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
