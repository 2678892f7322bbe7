/*
 * Dagger factory for TagSubscriptionRequest. It holds providers for a thread executor, a
 * post-execution thread and a tags repository. Each get() draws one value from each provider in
 * constructor order and passes them to newInstance. The static create method builds the factory
 * from the same three providers. The static newInstance constructs the use case directly from
 * ready objects, skipping the providers.
 */
package com.solvatro.domain.interactor.tags;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagSubscriptionRequest_Factory implements Factory<TagSubscriptionRequest> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TagsRepository> mTagsRepositoryProvider;

  /**
   * Only stores the providers. None of them is called until get() runs.
   */
  public TagSubscriptionRequest_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TagsRepository> mTagsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mTagsRepositoryProvider = mTagsRepositoryProvider;
  }

  @Override
  public TagSubscriptionRequest get() {
    // Every call returns a new TagSubscriptionRequest. Whether the dependencies are reused depends
    // on what each provider returns.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mTagsRepositoryProvider.get());
  }

  public static TagSubscriptionRequest_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TagsRepository> mTagsRepositoryProvider) {
    return new TagSubscriptionRequest_Factory(
        threadExecutorProvider, postExecutionThreadProvider, mTagsRepositoryProvider);
  }

  public static TagSubscriptionRequest newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TagsRepository mTagsRepository) {
    return new TagSubscriptionRequest(threadExecutor, postExecutionThread, mTagsRepository);
  }
}
