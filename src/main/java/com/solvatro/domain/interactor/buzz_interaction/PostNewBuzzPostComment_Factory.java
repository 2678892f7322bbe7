/*
 * Builds PostNewBuzzPostComment objects on demand from three injected providers: a ThreadExecutor,
 * a PostExecutionThread and a BuzzInteractionRepository. The constructor or create only stores the
 * providers. get pulls one value from each and hands them to newInstance, which calls the use
 * case's constructor.
 */
package com.solvatro.domain.interactor.buzz_interaction;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.BuzzInteractionRepository;

import javax.inject.Provider;

public final class PostNewBuzzPostComment_Factory implements Provider {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<BuzzInteractionRepository> mBuzzInteractionRepositoryProvider;

    /**
     * Keeps the providers without calling them, so no dependency is resolved until get runs. A
     * null provider is not rejected here and only fails with a NullPointerException inside get.
     */
    public PostNewBuzzPostComment_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BuzzInteractionRepository> mBuzzInteractionRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.mBuzzInteractionRepositoryProvider = mBuzzInteractionRepositoryProvider;
    }

    @Override
    public PostNewBuzzPostComment get() {
        // Each call asks every provider once, in the order executor, post-execution thread,
        // repository, and returns a new PostExecutionThread-backed PostNewBuzzPostComment.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mBuzzInteractionRepositoryProvider.get());
    }

    public static PostNewBuzzPostComment_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BuzzInteractionRepository> mBuzzInteractionRepositoryProvider) {
        return new PostNewBuzzPostComment_Factory(threadExecutorProvider, postExecutionThreadProvider, mBuzzInteractionRepositoryProvider);
    }

    public static PostNewBuzzPostComment newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, BuzzInteractionRepository mBuzzInteractionRepository) {
        return new PostNewBuzzPostComment(threadExecutor, postExecutionThread, mBuzzInteractionRepository);
    }
}
