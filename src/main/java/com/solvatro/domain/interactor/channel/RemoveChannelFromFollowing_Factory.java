/*
 * Supplies RemoveChannelFromFollowing instances to Dagger. It keeps providers for the thread
 * executor, the post-execution thread and the channel repository. Each get() call pulls a value
 * from each provider and passes them to newInstance, which constructs a new use case. The create
 * method builds the factory; newInstance builds the use case without providers.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RemoveChannelFromFollowing_Factory implements Factory<RemoveChannelFromFollowing> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the ChannelRepository passed as the use case's third constructor argument.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public RemoveChannelFromFollowing_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public RemoveChannelFromFollowing get() {
    // Queries all three providers on each call, so every call yields a newly constructed use case.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), channelRepositoryProvider.get());
  }

  public static RemoveChannelFromFollowing_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    // Static equivalent of the constructor.
    return new RemoveChannelFromFollowing_Factory(threadExecutorProvider, postExecutionThreadProvider, channelRepositoryProvider);
  }

  public static RemoveChannelFromFollowing newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ChannelRepository channelRepository) {
    // The argument order matches the use case constructor: thread executor, post-execution thread,
    // repository.
    return new RemoveChannelFromFollowing(threadExecutor, postExecutionThread, channelRepository);
  }
}
