/*
 * Exposes the module's provider method as a Factory. get delegates to a static helper that calls
 * the module and rejects a null result with a NullPointerException that carries the given message.
 */
package com.solvatro.presentation.user.profile.tabs.queue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UPWatchLaterVideosModule_ProvideUPWatchLaterContractViewFactory
    implements Factory<UPWatchLaterVideosContract.View> {
  private final UPWatchLaterVideosModule module;

  public UPWatchLaterVideosModule_ProvideUPWatchLaterContractViewFactory(
      UPWatchLaterVideosModule module) {
    this.module = module;
  }

  @Override
  public UPWatchLaterVideosContract.View get() {
    return provideUPWatchLaterContractView(module);
  }

  public static UPWatchLaterVideosModule_ProvideUPWatchLaterContractViewFactory create(
      UPWatchLaterVideosModule module) {
    return new UPWatchLaterVideosModule_ProvideUPWatchLaterContractViewFactory(module);
  }

  /**
   * A null view handed to the module's constructor therefore surfaces at the first lookup, not
   * when the module is built.
   */
  public static UPWatchLaterVideosContract.View provideUPWatchLaterContractView(
      UPWatchLaterVideosModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUPWatchLaterContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
