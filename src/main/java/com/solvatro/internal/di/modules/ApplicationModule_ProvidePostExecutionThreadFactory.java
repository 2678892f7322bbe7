package com.solvatro.internal.di.modules;

import com.solvatro.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds PostExecutionThread straight to ApplicationModule.providePostExecutionThread. It has no
 * provider inputs of its own.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread(module);
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of reaching the class being
   * injected.
   */
  public static PostExecutionThread providePostExecutionThread(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
