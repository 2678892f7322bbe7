/*
 * Builds GetPaginatedChannels use cases from three providers, one each for a ThreadExecutor, a
 * PostExecutionThread and a ChannelRepository. The constructor and create only capture the
 * providers. get resolves them and forwards the values to newInstance, which runs the use case's
 * constructor.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import javax.inject.Provider;

public final class GetPaginatedChannels_Factory implements Provider {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ChannelRepository> mChannelRepositoryProvider;

    public GetPaginatedChannels_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> mChannelRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    }

    @Override
    public GetPaginatedChannels get() {
        // Arguments are evaluated left to right, so the repository is obtained last, and every
        // call yields a separate GetPaginatedChannels object.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mChannelRepositoryProvider.get());
    }

    public static GetPaginatedChannels_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> mChannelRepositoryProvider) {
        return new GetPaginatedChannels_Factory(threadExecutorProvider, postExecutionThreadProvider, mChannelRepositoryProvider);
    }

    public static GetPaginatedChannels newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChannelRepository mChannelRepository) {
        // Available for callers that hold ready dependencies and want the use case without any
        // provider lookup.
        return new GetPaginatedChannels(threadExecutor, postExecutionThread, mChannelRepository);
    }
}
