/*
 * Supplies CountLocalFollowingItems to Dagger. It holds a provider for the thread executor, the
 * post-execution thread and the follow repository. On each get(), every provider is asked for a
 * value once, and newInstance builds a new use case from them in constructor order. create() only
 * stores the providers, so nothing is resolved until get() runs.
 */
package com.solvatro.domain.interactor.follow;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FollowItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountLocalFollowingItems_Factory implements Factory<CountLocalFollowingItems> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<FollowItemRepository> mFollowItemRepositoryProvider;

    public CountLocalFollowingItems_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FollowItemRepository> mFollowItemRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.mFollowItemRepositoryProvider = mFollowItemRepositoryProvider;
    }

    @Override
    public CountLocalFollowingItems get() {
        // Provider lookups happen here on every call, so the providers control whether
        // dependencies are shared between use case instances.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mFollowItemRepositoryProvider.get());
    }

    public static CountLocalFollowingItems_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FollowItemRepository> mFollowItemRepositoryProvider) {
        return new CountLocalFollowingItems_Factory(threadExecutorProvider, postExecutionThreadProvider, mFollowItemRepositoryProvider);
    }

    /**
     * The parameter order matches the use case constructor, so a change there must be reflected
     * here.
     */
    public static CountLocalFollowingItems newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FollowItemRepository followItemRepository) {
        return new CountLocalFollowingItems(threadExecutor, postExecutionThread, followItemRepository);
    }
}
