/*
 * Wraps the construction of GetChannelEditionPlaylistDetailByUri behind a Provider. The factory
 * keeps providers for a ThreadExecutor, a PostExecutionThread and a ChannelRepository. A call to
 * get resolves them in that order and passes the results to newInstance, which calls the use
 * case's constructor with the same argument order.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import javax.inject.Provider;

public final class GetChannelEditionPlaylistDetailByUri_Factory implements Provider {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;

    /**
     * Holding providers rather than the dependencies themselves defers their creation until a use
     * case is actually requested.
     */
    public GetChannelEditionPlaylistDetailByUri_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    @Override
    public GetChannelEditionPlaylistDetailByUri get() {
        // Nothing is cached here, so two calls yield two distinct
        // GetChannelEditionPlaylistDetailByUri objects, each built from whatever the providers
        // return at that moment.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), channelRepositoryProvider.get());
    }

    public static GetChannelEditionPlaylistDetailByUri_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        return new GetChannelEditionPlaylistDetailByUri_Factory(threadExecutorProvider, postExecutionThreadProvider, channelRepositoryProvider);
    }

    public static GetChannelEditionPlaylistDetailByUri newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChannelRepository channelRepository) {
        return new GetChannelEditionPlaylistDetailByUri(threadExecutor, postExecutionThread, channelRepository);
    }
}
