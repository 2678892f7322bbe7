/*
 * Supplies GetPaginatedBuzzPosts instances to Dagger. The factory keeps providers for the two
 * executors and the buzz post repository. Each get() call takes one value from each provider and
 * builds a use case through newInstance. The create method wraps the providers in a factory, and
 * newInstance builds a use case directly from values.
 */
package com.solvatro.domain.interactor.buzz;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.BuzzPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked warnings for the class as a whole.
 */
@SuppressWarnings("unchecked")
public final class GetPaginatedBuzzPosts_Factory implements Factory<GetPaginatedBuzzPosts> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BuzzPostRepository> mBuzzPostRepositoryProvider;

  public GetPaginatedBuzzPosts_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BuzzPostRepository> mBuzzPostRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mBuzzPostRepositoryProvider = mBuzzPostRepositoryProvider;
  }

  @Override
  public GetPaginatedBuzzPosts get() {
    // Every call queries all three providers and constructs a new use case, so two get() calls
    // never return the same object. Whether they share dependencies depends on the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mBuzzPostRepositoryProvider.get());
  }

  public static GetPaginatedBuzzPosts_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BuzzPostRepository> mBuzzPostRepositoryProvider) {
    // Does the same as the public constructor.
    return new GetPaginatedBuzzPosts_Factory(threadExecutorProvider, postExecutionThreadProvider, mBuzzPostRepositoryProvider);
  }

  public static GetPaginatedBuzzPosts newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BuzzPostRepository mBuzzPostRepository) {
    // Needs no providers; the caller supplies the resolved dependencies directly.
    return new GetPaginatedBuzzPosts(threadExecutor, postExecutionThread, mBuzzPostRepository);
  }
}
