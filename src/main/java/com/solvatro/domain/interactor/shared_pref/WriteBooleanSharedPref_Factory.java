/*
 * Supplies WriteBooleanSharedPref objects through the javax.inject Provider interface. It stores
 * providers for a ThreadExecutor, a PostExecutionThread and a SharedPreferenceRepository. On each
 * get() it takes one value from each provider and passes them, in that order, to the
 * WriteBooleanSharedPref constructor.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class WriteBooleanSharedPref_Factory implements Provider<WriteBooleanSharedPref> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public WriteBooleanSharedPref_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * Returns a newly built WriteBooleanSharedPref each time. Its dependencies are fetched from the
   * providers per call, and whether they are reused is decided there.
   */
  @Override
  public WriteBooleanSharedPref get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Wraps the providers without querying them, so resolution waits for get().
   */
  public static WriteBooleanSharedPref_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new WriteBooleanSharedPref_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Creates the use case from ready objects and bypasses the providers entirely.
   */
  public static WriteBooleanSharedPref newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new WriteBooleanSharedPref(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
