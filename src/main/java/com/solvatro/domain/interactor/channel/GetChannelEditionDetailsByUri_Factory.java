/*
 * Produces GetChannelEditionDetailsByUri use cases on request. The three stored providers, for the
 * ThreadExecutor, PostExecutionThread and ChannelRepository, are read only in get. Their values go
 * straight into newInstance and from there into the use case's constructor.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import javax.inject.Provider;

public final class GetChannelEditionDetailsByUri_Factory implements Provider {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;

    public GetChannelEditionDetailsByUri_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    /**
     * Every invocation resolves all three providers again and builds a separate
     * GetChannelEditionDetailsByUri, so callers needing one shared instance must keep the first
     * result themselves.
     */
    @Override
    public GetChannelEditionDetailsByUri get() {
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), channelRepositoryProvider.get());
    }

    public static GetChannelEditionDetailsByUri_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        // Static counterpart of the constructor; it does no extra work and returns a new factory
        // on every call.
        return new GetChannelEditionDetailsByUri_Factory(threadExecutorProvider, postExecutionThreadProvider, channelRepositoryProvider);
    }

    public static GetChannelEditionDetailsByUri newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChannelRepository channelRepository) {
        // Builds the use case from already resolved dependencies, the same step get ends in.
        return new GetChannelEditionDetailsByUri(threadExecutor, postExecutionThread, channelRepository);
    }
}
