package com.solvatro.presentation.main.queue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by one WatchLaterViewModule. Each get() asks the module again.
 */
public final class WatchLaterViewModule_ProvideWatchLaterContractViewFactory implements Factory<WatchLaterContract.View> {
  private final WatchLaterViewModule module;

  public WatchLaterViewModule_ProvideWatchLaterContractViewFactory(WatchLaterViewModule module) {
    this.module = module;
  }

  @Override
  public WatchLaterContract.View get() {
    return provideWatchLaterContractView(module);
  }

  public static WatchLaterViewModule_ProvideWatchLaterContractViewFactory create(
      WatchLaterViewModule module) {
    return new WatchLaterViewModule_ProvideWatchLaterContractViewFactory(module);
  }

  /**
   * If the module returns null, this throws a NullPointerException with this message. A missing
   * view therefore fails when the graph resolves it, not when the presenter first uses it.
   */
  public static WatchLaterContract.View provideWatchLaterContractView(WatchLaterViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWatchLaterContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
