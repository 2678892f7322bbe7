/*
 * Supplies ReadBooleanSharedPref objects through the javax.inject Provider interface. Three
 * providers, one each for the ThreadExecutor, the PostExecutionThread and the
 * SharedPreferenceRepository, are fixed at construction. Each get() draws one value from each of
 * them and forwards them, in that order, to the use case constructor.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class ReadBooleanSharedPref_Factory implements Provider<ReadBooleanSharedPref> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public ReadBooleanSharedPref_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * Returns a new ReadBooleanSharedPref on every call. The dependencies are read from the
   * providers afresh each time, so any caching happens inside those providers.
   */
  @Override
  public ReadBooleanSharedPref get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Wraps the given providers without calling any of them.
   */
  public static ReadBooleanSharedPref_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new ReadBooleanSharedPref_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Builds the use case directly from objects the caller already has, with no provider lookup.
   */
  public static ReadBooleanSharedPref newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new ReadBooleanSharedPref(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
