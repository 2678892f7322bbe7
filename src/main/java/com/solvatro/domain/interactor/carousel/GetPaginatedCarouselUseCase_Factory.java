/*
 * Supplies GetPaginatedCarouselUseCase instances to Dagger. It holds one provider each for the
 * thread executor, the post-execution thread and the carousel repository. Each get() resolves all
 * three providers and passes the values to newInstance, which calls the use case constructor in
 * that argument order. The create method is a static way to build the factory from the same
 * providers.
 */
package com.solvatro.domain.interactor.carousel;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.repository.CarouselRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetPaginatedCarouselUseCase_Factory implements Factory<GetPaginatedCarouselUseCase> {
  /**
   * Supplies the executor handed to the use case's first constructor parameter.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository handed to the use case's third constructor parameter.
   */
  private final Provider<CarouselRepository> carouselRepositoryProvider;

  public GetPaginatedCarouselUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CarouselRepository> carouselRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.carouselRepositoryProvider = carouselRepositoryProvider;
  }

  @Override
  public GetPaginatedCarouselUseCase get() {
    // The providers are resolved anew on each call, and a new use case is constructed every time.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), carouselRepositoryProvider.get());
  }

  public static GetPaginatedCarouselUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CarouselRepository> carouselRepositoryProvider) {
    // Equivalent to calling the constructor with the same three providers.
    return new GetPaginatedCarouselUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, carouselRepositoryProvider);
  }

  public static GetPaginatedCarouselUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CarouselRepository carouselRepository) {
    // The argument order must match the use case constructor: thread executor, post-execution
    // thread, then repository.
    return new GetPaginatedCarouselUseCase(threadExecutor, postExecutionThread, carouselRepository);
  }
}
