/*
 * Supplies GetUserHasInteractedWithChannel instances to Dagger. The factory stores three
 * providers: the thread executor, the post-execution thread and the channel repository. Its get()
 * resolves them and delegates to newInstance, which calls the use case constructor. The create
 * method builds the factory from providers, and newInstance skips providers entirely.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked warnings across the whole class.
 */
@SuppressWarnings("unchecked")
public final class GetUserHasInteractedWithChannel_Factory implements Factory<GetUserHasInteractedWithChannel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the ChannelRepository that becomes the use case's only data source.
   */
  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  public GetUserHasInteractedWithChannel_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
  }

  @Override
  public GetUserHasInteractedWithChannel get() {
    // Resolves each provider on every call and returns a new use case each time; nothing is cached
    // in this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mChannelRepositoryProvider.get());
  }

  public static GetUserHasInteractedWithChannel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    // Same effect as the public constructor.
    return new GetUserHasInteractedWithChannel_Factory(threadExecutorProvider, postExecutionThreadProvider, mChannelRepositoryProvider);
  }

  public static GetUserHasInteractedWithChannel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ChannelRepository mChannelRepository) {
    // Arguments go to the constructor in its declared order: thread executor, post-execution
    // thread, repository.
    return new GetUserHasInteractedWithChannel(threadExecutor, postExecutionThread, mChannelRepository);
  }
}
