/*
 * Adapts WeeklyCurationViewModule's provide method to Dagger's Factory interface. Each get() asks
 * the stored module for its view and passes the result through a null check before returning it,
 * so every consumer of the view goes through this check.
 */
package com.solvatro.presentation.main.home.tabs.curated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeeklyCurationViewModule_ProvideWeeklyCurationViewFactory implements Factory<WeeklyCurationContract.View> {
  private final WeeklyCurationViewModule module;

  public WeeklyCurationViewModule_ProvideWeeklyCurationViewFactory(WeeklyCurationViewModule module) {
    this.module = module;
  }

  @Override
  public WeeklyCurationContract.View get() {
    return provideWeeklyCurationView(module);
  }

  public static WeeklyCurationViewModule_ProvideWeeklyCurationViewFactory create(WeeklyCurationViewModule module) {
    return new WeeklyCurationViewModule_ProvideWeeklyCurationViewFactory(module);
  }

  public static WeeklyCurationContract.View provideWeeklyCurationView(WeeklyCurationViewModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a missing view fails here at injection time instead of inside the presenter.
    return Preconditions.checkNotNull(instance.provideWeeklyCurationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
