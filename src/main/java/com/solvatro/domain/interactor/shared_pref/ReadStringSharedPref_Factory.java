/*
 * Supplies ReadStringSharedPref objects through the javax.inject Provider interface. The
 * constructor keeps providers for a ThreadExecutor, a PostExecutionThread and a
 * SharedPreferenceRepository. Each get() pulls one value from every provider and forwards the
 * three, in that order, to the ReadStringSharedPref constructor.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class ReadStringSharedPref_Factory implements Provider<ReadStringSharedPref> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public ReadStringSharedPref_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * Each invocation returns a distinct ReadStringSharedPref. The dependencies are fetched at call
   * time, and any reuse of them is up to the providers.
   */
  @Override
  public ReadStringSharedPref get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Stores the providers as given and defers every lookup to get().
   */
  public static ReadStringSharedPref_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new ReadStringSharedPref_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Constructs the use case directly from dependencies the caller already holds.
   */
  public static ReadStringSharedPref newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new ReadStringSharedPref(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
