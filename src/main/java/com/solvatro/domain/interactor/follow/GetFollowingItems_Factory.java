/*
 * Lets Dagger build GetFollowingItems from a thread executor provider, a post-execution thread
 * provider and a follow repository provider. Each get() reads all three providers once and passes
 * the values to newInstance, which returns a new use case. create() only wraps the providers, so
 * nothing is resolved until get() is called.
 */
package com.solvatro.domain.interactor.follow;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FollowItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFollowingItems_Factory implements Factory<GetFollowingItems> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<FollowItemRepository> mFollowItemRepositoryProvider;

    public GetFollowingItems_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FollowItemRepository> mFollowItemRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.mFollowItemRepositoryProvider = mFollowItemRepositoryProvider;
    }

    @Override
    public GetFollowingItems get() {
        // Because the providers are queried on every call, their scoping decides whether
        // repositories and executors are shared between instances.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mFollowItemRepositoryProvider.get());
    }

    public static GetFollowingItems_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FollowItemRepository> mFollowItemRepositoryProvider) {
        return new GetFollowingItems_Factory(threadExecutorProvider, postExecutionThreadProvider, mFollowItemRepositoryProvider);
    }

    /**
     * Parameters follow the constructor order of GetFollowingItems, so both must change together.
     */
    public static GetFollowingItems newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FollowItemRepository followItemRepository) {
        return new GetFollowingItems(threadExecutor, postExecutionThread, followItemRepository);
    }
}
