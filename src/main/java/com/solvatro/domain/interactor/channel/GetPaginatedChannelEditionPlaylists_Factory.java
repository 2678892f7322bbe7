/*
 * Supplies GetPaginatedChannelEditionPlaylists use cases built from a ThreadExecutor, a
 * PostExecutionThread and a ChannelRepository. The providers for these are captured once at
 * construction and consulted on each get. get feeds their current values to newInstance for the
 * actual constructor call.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import javax.inject.Provider;

public final class GetPaginatedChannelEditionPlaylists_Factory implements Provider {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;

    /**
     * Stores the providers unchanged and unchecked; create is the static way to reach this same
     * constructor.
     */
    public GetPaginatedChannelEditionPlaylists_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    @Override
    public GetPaginatedChannelEditionPlaylists get() {
        // Resolution happens per call, with the executor first, the post-execution thread second
        // and the repository last. Each call returns a newly constructed
        // GetPaginatedChannelEditionPlaylists.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), channelRepositoryProvider.get());
    }

    public static GetPaginatedChannelEditionPlaylists_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        return new GetPaginatedChannelEditionPlaylists_Factory(threadExecutorProvider, postExecutionThreadProvider, channelRepositoryProvider);
    }

    public static GetPaginatedChannelEditionPlaylists newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChannelRepository channelRepository) {
        // Direct construction step shared by get and by any caller already holding the three
        // dependencies.
        return new GetPaginatedChannelEditionPlaylists(threadExecutor, postExecutionThread, channelRepository);
    }
}
