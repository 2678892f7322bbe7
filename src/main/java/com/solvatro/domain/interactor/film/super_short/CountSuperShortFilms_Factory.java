/*
 * Produces CountSuperShortFilms objects for javax.inject injection. Three providers are captured
 * by the constructor or by create: the thread executor, the post-execution thread and the
 * super-short-films repository. Each get() pulls one value from each provider and passes them to
 * newInstance, which constructs the object. The fields are final and no other state is kept, so
 * repeated get() calls differ only in what the providers return.
 */
package com.solvatro.domain.interactor.film.super_short;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.SuperShortFilmsRepository;

import javax.inject.Provider;

public final class CountSuperShortFilms_Factory implements Provider<CountSuperShortFilms> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Source of the SuperShortFilmsRepository, which CountSuperShortFilms receives as its last
   * constructor argument.
   */
  private final Provider<SuperShortFilmsRepository> superShortFilmsRepositoryProvider;

  public CountSuperShortFilms_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SuperShortFilmsRepository> superShortFilmsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.superShortFilmsRepositoryProvider = superShortFilmsRepositoryProvider;
  }

  /**
   * Asks each provider once per call, executor first and repository last, and returns a newly
   * constructed CountSuperShortFilms.
   */
  @Override
  public CountSuperShortFilms get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        superShortFilmsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; the providers are stored, not resolved.
   */
  public static CountSuperShortFilms_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SuperShortFilmsRepository> superShortFilmsRepositoryProvider) {
    return new CountSuperShortFilms_Factory(
        threadExecutorProvider, postExecutionThreadProvider, superShortFilmsRepositoryProvider);
  }

  /** Proxies {@link CountSuperShortFilms#CountSuperShortFilms(ThreadExecutor, PostExecutionThread, SuperShortFilmsRepository)}. */
  public static CountSuperShortFilms newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SuperShortFilmsRepository superShortFilmsRepository) {
    // Passes the arguments straight through in the order they were received.
    return new CountSuperShortFilms(threadExecutor, postExecutionThread, superShortFilmsRepository);
  }
}
