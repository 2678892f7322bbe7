/*
 * Builds GetFeaturedFilmUseCase objects on demand from three providers: a thread executor, a
 * post-execution thread and a featured-film repository. The providers are stored at construction
 * and resolved only inside get(), which passes their values to the use case constructor through
 * newInstance.
 */
package com.solvatro.domain.interactor.film.featured;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.FeaturedFilmRepository;

import javax.inject.Provider;

public final class GetFeaturedFilmUseCase_Factory implements Provider<GetFeaturedFilmUseCase> {
  /**
   * Held unresolved; get() calls it once for each use case it builds.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeaturedFilmRepository> featuredFilmRepositoryProvider;

  public GetFeaturedFilmUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeaturedFilmRepository> featuredFilmRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featuredFilmRepositoryProvider = featuredFilmRepositoryProvider;
  }

  /**
   * Returns a new use case on every call. The providers are read in constructor-argument order,
   * executor first and repository last.
   */
  @Override
  public GetFeaturedFilmUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), featuredFilmRepositoryProvider.get());
  }

  public static GetFeaturedFilmUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeaturedFilmRepository> featuredFilmRepositoryProvider) {
    return new GetFeaturedFilmUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, featuredFilmRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from values they already have, without providers;
   * get() also goes through here.
   */
  public static GetFeaturedFilmUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, FeaturedFilmRepository featuredFilmRepository) {
    return new GetFeaturedFilmUseCase(threadExecutor, postExecutionThread, featuredFilmRepository);
  }
}
