/*
 * Lets Dagger build GetRemoteLoggedInUserRecommended. It keeps one javax.inject Provider for each
 * constructor argument. Each get() reads all three providers and hands the values to newInstance,
 * which calls the use case constructor in the same order. create() only wraps the providers and
 * does no work up front. Nothing is cached here, so every get() returns a new use case object.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteLoggedInUserRecommended_Factory implements Factory<GetRemoteLoggedInUserRecommended> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider;

    public GetRemoteLoggedInUserRecommended_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.mRecommendedFilmsRepositoryProvider = mRecommendedFilmsRepositoryProvider;
    }

    @Override
    public GetRemoteLoggedInUserRecommended get() {
        // Providers are queried on every call, so they decide whether the executor, thread and
        // repository are shared between use case instances. This factory only forwards what it
        // receives.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), mRecommendedFilmsRepositoryProvider.get());
    }

    public static GetRemoteLoggedInUserRecommended_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RecommendedFilmsRepository> mRecommendedFilmsRepositoryProvider) {
        return new GetRemoteLoggedInUserRecommended_Factory(threadExecutorProvider, postExecutionThreadProvider, mRecommendedFilmsRepositoryProvider);
    }

    /**
     * Arguments follow the constructor order: executor, post-execution thread, repository. Any
     * change to that constructor has to be mirrored here and in get().
     */
    public static GetRemoteLoggedInUserRecommended newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RecommendedFilmsRepository recommendedFilmsRepository) {
        return new GetRemoteLoggedInUserRecommended(threadExecutor, postExecutionThread, recommendedFilmsRepository);
    }
}
