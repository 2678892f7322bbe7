/*
 * Provides FollowUnFollowClick to Dagger through three providers matching the use case
 * constructor. Every get() resolves each provider once and passes the results through newInstance,
 * so each call returns a separate use case. create() stores the providers without reading them.
 */
package com.solvatro.domain.interactor.follow;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FollowItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUnFollowClick_Factory implements Factory<FollowUnFollowClick> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<FollowItemRepository> mFollowItemRepositoryProvider;

    public FollowUnFollowClick_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FollowItemRepository> mFollowItemRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.mFollowItemRepositoryProvider = mFollowItemRepositoryProvider;
    }

    @Override
    public FollowUnFollowClick get() {
        // Whether the executor, thread or repository is shared between instances depends on the
        // providers' scoping, not on this factory.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mFollowItemRepositoryProvider.get());
    }

    public static FollowUnFollowClick_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FollowItemRepository> mFollowItemRepositoryProvider) {
        return new FollowUnFollowClick_Factory(threadExecutorProvider, postExecutionThreadProvider, mFollowItemRepositoryProvider);
    }

    /**
     * Argument order follows the FollowUnFollowClick constructor: executor, post-execution thread,
     * repository.
     */
    public static FollowUnFollowClick newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FollowItemRepository followItemRepository) {
        return new FollowUnFollowClick(threadExecutor, postExecutionThread, followItemRepository);
    }
}
