/*
 * Supplies StartToFollowChannelUseCase instances to Dagger. The factory holds three providers: the
 * thread executor, the post-execution thread and the channel repository. Its get() resolves each
 * provider and builds a new use case through newInstance. The create method constructs the factory
 * from providers, and newInstance takes already-resolved values.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StartToFollowChannelUseCase_Factory implements Factory<StartToFollowChannelUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the ChannelRepository that the use case sends follow requests through.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public StartToFollowChannelUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public StartToFollowChannelUseCase get() {
    // No instance is cached here; each call resolves the providers and constructs a fresh use
    // case.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), channelRepositoryProvider.get());
  }

  public static StartToFollowChannelUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    // Behaves exactly like the public constructor.
    return new StartToFollowChannelUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, channelRepositoryProvider);
  }

  public static StartToFollowChannelUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ChannelRepository channelRepository) {
    // Passes the values in constructor order: thread executor, post-execution thread, then channel
    // repository.
    return new StartToFollowChannelUseCase(threadExecutor, postExecutionThread, channelRepository);
  }
}
