/*
 * Creates GetPaginatedChannelEditions objects through the Provider contract. get asks the stored
 * ThreadExecutor, PostExecutionThread and ChannelRepository providers for one value each. It hands
 * them to newInstance, which invokes the use case's constructor.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import javax.inject.Provider;

public final class GetPaginatedChannelEditions_Factory implements Provider {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;

    /**
     * No dependency is obtained here, so building the factory only assigns fields and cannot fail
     * because of the dependencies it will later need.
     */
    public GetPaginatedChannelEditions_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    @Override
    public GetPaginatedChannelEditions get() {
        // Each call produces a new GetPaginatedChannelEditions. The providers, not this class,
        // decide whether its executor, thread and repository are shared with earlier results.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), channelRepositoryProvider.get());
    }

    public static GetPaginatedChannelEditions_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        return new GetPaginatedChannelEditions_Factory(threadExecutorProvider, postExecutionThreadProvider, channelRepositoryProvider);
    }

    public static GetPaginatedChannelEditions newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChannelRepository channelRepository) {
        return new GetPaginatedChannelEditions(threadExecutor, postExecutionThread, channelRepository);
    }
}
