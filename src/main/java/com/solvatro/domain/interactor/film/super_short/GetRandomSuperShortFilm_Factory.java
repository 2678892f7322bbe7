/*
 * Turns three providers into GetRandomSuperShortFilm instances on request: thread executor,
 * post-execution thread and super-short-films repository. The providers are fixed at construction.
 * Every get() resolves each of them once, in declaration order, and forwards the values to
 * newInstance, which calls the GetRandomSuperShortFilm constructor. The static create and
 * newInstance let callers build the factory or the object without going through get().
 */
package com.solvatro.domain.interactor.film.super_short;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SuperShortFilmsRepository;

import javax.inject.Provider;

public final class GetRandomSuperShortFilm_Factory implements Provider<GetRandomSuperShortFilm> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The only repository dependency; the two executor-related providers precede it in every
   * argument list here.
   */
  private final Provider<SuperShortFilmsRepository> superShortFilmsRepositoryProvider;

  public GetRandomSuperShortFilm_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SuperShortFilmsRepository> superShortFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.superShortFilmsRepositoryProvider = superShortFilmsRepositoryProvider;
  }

  /**
   * Produces a new GetRandomSuperShortFilm per call, built from whatever the three providers
   * return at that moment.
   */
  @Override
  public GetRandomSuperShortFilm get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        superShortFilmsRepositoryProvider.get());
  }

  /**
   * Returns a factory holding the given providers; calling it does not touch them.
   */
  public static GetRandomSuperShortFilm_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SuperShortFilmsRepository> superShortFilmsRepositoryProvider) {
    return new GetRandomSuperShortFilm_Factory(
        threadExecutorProvider, postExecutionThreadProvider, superShortFilmsRepositoryProvider);
  }

  /** Proxies {@link GetRandomSuperShortFilm#GetRandomSuperShortFilm(ThreadExecutor, PostExecutionThread, SuperShortFilmsRepository)}. */
  public static GetRandomSuperShortFilm newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SuperShortFilmsRepository superShortFilmsRepository) {
    // Direct constructor call with the arguments unchanged.
    return new GetRandomSuperShortFilm(
        threadExecutor, postExecutionThread, superShortFilmsRepository);
  }
}
