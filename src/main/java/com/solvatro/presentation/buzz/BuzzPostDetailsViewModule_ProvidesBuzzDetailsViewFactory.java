/*
 * Exposes the module's view binding as a Dagger Factory. get() delegates to the static
 * providesBuzzDetailsView, which asks the module for its view on each call.
 */
package com.solvatro.presentation.buzz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzPostDetailsViewModule_ProvidesBuzzDetailsViewFactory implements Factory<BuzzPostDetailsContract.View> {
  private final BuzzPostDetailsViewModule module;

  public BuzzPostDetailsViewModule_ProvidesBuzzDetailsViewFactory(BuzzPostDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public BuzzPostDetailsContract.View get() {
    return providesBuzzDetailsView(module);
  }

  public static BuzzPostDetailsViewModule_ProvidesBuzzDetailsViewFactory create(BuzzPostDetailsViewModule module) {
    return new BuzzPostDetailsViewModule_ProvidesBuzzDetailsViewFactory(module);
  }

  public static BuzzPostDetailsContract.View providesBuzzDetailsView(BuzzPostDetailsViewModule instance) {
    // If the module was built with a null view, this throws NullPointerException with the given
    // message instead of injecting null.
    return Preconditions.checkNotNull(instance.providesBuzzDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
