package com.solvatro.internal.di.modules;

import com.solvatro.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ThreadExecutor, which the disk data source factories take as their executor argument.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor(module);
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module);
  }

  /**
   * A null from the module surfaces here as NullPointerException.
   */
  public static ThreadExecutor provideThreadExecutor(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
