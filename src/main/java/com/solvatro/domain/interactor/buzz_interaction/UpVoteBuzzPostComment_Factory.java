/*
 * Supplies UpVoteBuzzPostComment instances through the javax.inject Provider interface. Three
 * providers, for the ThreadExecutor, the PostExecutionThread and the BuzzInteractionRepository,
 * are held until get, which resolves them and passes the values to newInstance.
 */
package com.solvatro.domain.interactor.buzz_interaction;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.BuzzInteractionRepository;

import javax.inject.Provider;

public final class UpVoteBuzzPostComment_Factory implements Provider {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<BuzzInteractionRepository> mBuzzInteractionRepositoryProvider;

    /**
     * Only stores the three providers and resolves nothing at construction, so the dependencies
     * need not be available until get is called.
     */
    public UpVoteBuzzPostComment_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BuzzInteractionRepository> mBuzzInteractionRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.mBuzzInteractionRepositoryProvider = mBuzzInteractionRepositoryProvider;
    }

    @Override
    public UpVoteBuzzPostComment get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order,
        // and every call constructs a new UpVoteBuzzPostComment.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mBuzzInteractionRepositoryProvider.get());
    }

    public static UpVoteBuzzPostComment_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BuzzInteractionRepository> mBuzzInteractionRepositoryProvider) {
        return new UpVoteBuzzPostComment_Factory(threadExecutorProvider, postExecutionThreadProvider, mBuzzInteractionRepositoryProvider);
    }

    /**
     * Lets a caller that already holds the three dependencies build the use case directly without
     * going through providers.
     */
    public static UpVoteBuzzPostComment newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, BuzzInteractionRepository mBuzzInteractionRepository) {
        return new UpVoteBuzzPostComment(threadExecutor, postExecutionThread, mBuzzInteractionRepository);
    }
}
