/*
 * Creates GetChannelDetailsBySlugUseCase objects from a ThreadExecutor, a PostExecutionThread and
 * a ChannelRepository, each reached through its own Provider. create and the public constructor
 * produce equivalent factories. get then resolves the three providers and delegates construction
 * to newInstance.
 */
package com.solvatro.domain.interactor.channel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.ChannelRepository;

import javax.inject.Provider;

public final class GetChannelDetailsBySlugUseCase_Factory implements Provider {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ChannelRepository> channelRepositoryProvider;

    /**
     * Accepts the providers as given with no null checks, so a missing one surfaces as a
     * NullPointerException on the first get rather than here.
     */
    public GetChannelDetailsBySlugUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    @Override
    public GetChannelDetailsBySlugUseCase get() {
        // The class implements the raw Provider type, so code holding it as a Provider sees an
        // Object. Code holding this class sees GetChannelDetailsBySlugUseCase through the
        // covariant return.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), channelRepositoryProvider.get());
    }

    public static GetChannelDetailsBySlugUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ChannelRepository> channelRepositoryProvider) {
        return new GetChannelDetailsBySlugUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, channelRepositoryProvider);
    }

    public static GetChannelDetailsBySlugUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChannelRepository channelRepository) {
        return new GetChannelDetailsBySlugUseCase(threadExecutor, postExecutionThread, channelRepository);
    }
}
