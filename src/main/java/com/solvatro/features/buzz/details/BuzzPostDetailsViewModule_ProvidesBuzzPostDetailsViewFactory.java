package com.solvatro.features.buzz.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by the module. Each get() asks the module again, so the result is
 * whatever the module holds at that moment.
 */
public final class BuzzPostDetailsViewModule_ProvidesBuzzPostDetailsViewFactory implements Factory<BuzzPostDetailsContract.View> {
  private final BuzzPostDetailsViewModule module;

  public BuzzPostDetailsViewModule_ProvidesBuzzPostDetailsViewFactory(BuzzPostDetailsViewModule module) {
    this.module = module;
  }

  @Override
  public BuzzPostDetailsContract.View get() {
    return providesBuzzPostDetailsView(module);
  }

  public static BuzzPostDetailsViewModule_ProvidesBuzzPostDetailsViewFactory create(BuzzPostDetailsViewModule module) {
    return new BuzzPostDetailsViewModule_ProvidesBuzzPostDetailsViewFactory(module);
  }

  public static BuzzPostDetailsContract.View providesBuzzPostDetailsView(BuzzPostDetailsViewModule module) {
    // Throws NullPointerException when the module holds no view, since the provides method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(module.providesBuzzPostDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
