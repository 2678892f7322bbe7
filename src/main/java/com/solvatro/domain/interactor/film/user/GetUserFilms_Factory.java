/*
 * Provides GetUserFilms instances via javax.inject.Provider from three providers. It differs from
 * the film factories above in argument order: the user-films repository comes first, then the
 * thread executor and the post-execution thread. Each get() resolves the providers in that order
 * and passes the values to newInstance, which calls the GetUserFilms constructor.
 */
package com.solvatro.domain.interactor.film.user;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.UserFilmsRepository;

import javax.inject.Provider;

public final class GetUserFilms_Factory implements Provider<GetUserFilms> {
  /**
   * Declared first because GetUserFilms takes the repository as its first constructor parameter.
   */
  private final Provider<UserFilmsRepository> userFilmsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserFilms_Factory(
      Provider<UserFilmsRepository> userFilmsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userFilmsRepositoryProvider = userFilmsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Calls the repository provider before the two executor providers, matching the constructor, and
   * returns a new GetUserFilms each time.
   */
  @Override
  public GetUserFilms get() {
    return newInstance(
        userFilmsRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Builds a factory around the three providers without resolving any of them.
   */
  public static GetUserFilms_Factory create(
      Provider<UserFilmsRepository> userFilmsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetUserFilms_Factory(
        userFilmsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link GetUserFilms#GetUserFilms(UserFilmsRepository, ThreadExecutor, PostExecutionThread)}. */
  public static GetUserFilms newInstance(
      UserFilmsRepository userFilmsRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Each call constructs a separate GetUserFilms from the arguments as given.
    return new GetUserFilms(userFilmsRepository, threadExecutor, postExecutionThread);
  }
}
