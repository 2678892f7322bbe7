/*
 * Wraps SuperShortViewModule as a Factory. Each get() asks the module for its view and passes it
 * through a null check, so a module built with a null view fails at injection with an error
 * message instead of injecting null.
 */
package com.solvatro.presentation.filter.tag.tabs.super_shorts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SuperShortViewModule_ProvideSuperShortViewFactory implements Factory<SuperShortContract.View> {
  private final SuperShortViewModule module;

  public SuperShortViewModule_ProvideSuperShortViewFactory(SuperShortViewModule module) {
    this.module = module;
  }

  @Override
  public SuperShortContract.View get() {
    return provideSuperShortView(module);
  }

  public static SuperShortViewModule_ProvideSuperShortViewFactory create(
      SuperShortViewModule module) {
    return new SuperShortViewModule_ProvideSuperShortViewFactory(module);
  }

  // The static form lets callers use the module's binding without creating a factory instance.
  public static SuperShortContract.View provideSuperShortView(SuperShortViewModule instance) {
    return Preconditions.checkNotNull(instance.provideSuperShortView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
