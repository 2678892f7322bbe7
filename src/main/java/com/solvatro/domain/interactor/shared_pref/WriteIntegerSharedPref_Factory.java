/*
 * Supplies WriteIntegerSharedPref objects through the javax.inject Provider interface. The
 * constructor keeps providers for the thread executor, the post-execution thread and the
 * preference repository. Each get() resolves the three and passes them, in that order, into a new
 * WriteIntegerSharedPref.
 */
package com.solvatro.domain.interactor.shared_pref;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import javax.inject.Provider;

public final class WriteIntegerSharedPref_Factory implements Provider<WriteIntegerSharedPref> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider;

  public WriteIntegerSharedPref_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mPreferenceRepositoryProvider = mPreferenceRepositoryProvider;
  }

  /**
   * Every call constructs a separate WriteIntegerSharedPref. The three providers are read at call
   * time, so any caching of their objects lives in them.
   */
  @Override
  public WriteIntegerSharedPref get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mPreferenceRepositoryProvider.get());
  }

  /**
   * Only stores the given providers. Nothing is looked up here.
   */
  public static WriteIntegerSharedPref_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SharedPreferenceRepository> mPreferenceRepositoryProvider) {
    return new WriteIntegerSharedPref_Factory(threadExecutorProvider, postExecutionThreadProvider, mPreferenceRepositoryProvider);
  }

  /**
   * Passes dependencies the caller already has directly to the constructor.
   */
  public static WriteIntegerSharedPref newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SharedPreferenceRepository mPreferenceRepository) {
    return new WriteIntegerSharedPref(threadExecutor, postExecutionThread, mPreferenceRepository);
  }
}
