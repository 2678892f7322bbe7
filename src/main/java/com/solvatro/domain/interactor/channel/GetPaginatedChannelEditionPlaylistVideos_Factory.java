/*
 * Turns three dependency providers into GetPaginatedChannelEditionPlaylistVideos instances.
 * Construction, directly or via create, records the providers for the ThreadExecutor, the
 * PostExecutionThread and the ChannelRepository. get later reads each once and forwards the values
 * to newInstance.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import javax.inject.Provider;

public final class GetPaginatedChannelEditionPlaylistVideos_Factory implements Provider {
    /**
     * The provider fields are final and set once in the constructor, so a factory instance always
     * resolves from the same sources.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;

    public GetPaginatedChannelEditionPlaylistVideos_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    @Override
    public GetPaginatedChannelEditionPlaylistVideos get() {
        // If any provider throws, the exception propagates out of get and no use case is built;
        // providers later in the argument list are then not queried.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), channelRepositoryProvider.get());
    }

    public static GetPaginatedChannelEditionPlaylistVideos_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        return new GetPaginatedChannelEditionPlaylistVideos_Factory(threadExecutorProvider, postExecutionThreadProvider, channelRepositoryProvider);
    }

    public static GetPaginatedChannelEditionPlaylistVideos newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChannelRepository channelRepository) {
        // Public so that code with concrete dependencies can skip the providers entirely.
        return new GetPaginatedChannelEditionPlaylistVideos(threadExecutor, postExecutionThread, channelRepository);
    }
}
