/*
 * Lets Dagger create GetWeeklyCurationVideos from three providers: thread executor, post-execution
 * thread and recommended-films repository. get() pulls one value from each provider per call and
 * passes them to newInstance, which calls the constructor. As a result, every get() produces a
 * separate use case. create() is a static shortcut for the constructor and stores the providers
 * without reading them.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeeklyCurationVideos_Factory implements Factory<GetWeeklyCurationVideos> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<RecommendedFilmsRepository> recommendedFilmsRepositoryProvider;

    public GetWeeklyCurationVideos_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RecommendedFilmsRepository> recommendedFilmsRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.recommendedFilmsRepositoryProvider = recommendedFilmsRepositoryProvider;
    }

    @Override
    public GetWeeklyCurationVideos get() {
        // No instance is kept between calls. Any sharing of dependencies comes from how the
        // providers themselves are scoped.
        return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), recommendedFilmsRepositoryProvider.get());
    }

    public static GetWeeklyCurationVideos_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RecommendedFilmsRepository> recommendedFilmsRepositoryProvider) {
        return new GetWeeklyCurationVideos_Factory(threadExecutorProvider, postExecutionThreadProvider, recommendedFilmsRepositoryProvider);
    }

    /**
     * Mirrors the use case constructor's parameter order, so the two must change together.
     */
    public static GetWeeklyCurationVideos newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RecommendedFilmsRepository recommendedFilmsRepository) {
        return new GetWeeklyCurationVideos(threadExecutor, postExecutionThread, recommendedFilmsRepository);
    }
}
