/*
 * Makes GetSuperShortFilms objects available as a javax.inject Provider. The constructor records
 * providers for the thread executor, the post-execution thread and the super-short-films
 * repository. Each get() resolves all three and hands them to newInstance, which creates the
 * GetSuperShortFilms instance. No result is stored between calls.
 */
package com.solvatro.domain.interactor.film.super_short;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SuperShortFilmsRepository;

import javax.inject.Provider;

public final class GetSuperShortFilms_Factory implements Provider<GetSuperShortFilms> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SuperShortFilmsRepository> superShortFilmsRepositoryProvider;

  /**
   * Keeps the provider references only; resolution waits until get().
   */
  public GetSuperShortFilms_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SuperShortFilmsRepository> superShortFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.superShortFilmsRepositoryProvider = superShortFilmsRepositoryProvider;
  }

  /**
   * Evaluates the three providers left to right and wraps their values in a fresh
   * GetSuperShortFilms, so callers never share an instance through this method.
   */
  @Override
  public GetSuperShortFilms get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        superShortFilmsRepositoryProvider.get());
  }

  /**
   * Static form of the constructor with identical parameters, useful where a method reference or
   * explicit wiring is preferred.
   */
  public static GetSuperShortFilms_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SuperShortFilmsRepository> superShortFilmsRepositoryProvider) {
    return new GetSuperShortFilms_Factory(
        threadExecutorProvider, postExecutionThreadProvider, superShortFilmsRepositoryProvider);
  }

  /** Proxies {@link GetSuperShortFilms#GetSuperShortFilms(ThreadExecutor, PostExecutionThread, SuperShortFilmsRepository)}. */
  public static GetSuperShortFilms newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SuperShortFilmsRepository superShortFilmsRepository) {
    // Forwards executor, post-execution thread and repository in the constructor's order.
    return new GetSuperShortFilms(threadExecutor, postExecutionThread, superShortFilmsRepository);
  }
}
