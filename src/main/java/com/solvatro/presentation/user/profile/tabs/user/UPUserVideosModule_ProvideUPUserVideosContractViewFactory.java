/*
 * Dagger factory for the module's View binding; the static method calls the module and throws with
 * the given message if it returns null, because the binding is not marked nullable.
 */
package com.solvatro.presentation.user.profile.tabs.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UPUserVideosModule_ProvideUPUserVideosContractViewFactory implements Factory<UPUserVideosContract.View> {
  private final UPUserVideosModule module;

  public UPUserVideosModule_ProvideUPUserVideosContractViewFactory(UPUserVideosModule module) {
    this.module = module;
  }

  @Override
  public UPUserVideosContract.View get() {
    // get delegates to the static method, so both paths apply the same null check.
    return provideUPUserVideosContractView(module);
  }

  public static UPUserVideosModule_ProvideUPUserVideosContractViewFactory create(
      UPUserVideosModule module) {
    return new UPUserVideosModule_ProvideUPUserVideosContractViewFactory(module);
  }

  public static UPUserVideosContract.View provideUPUserVideosContractView(
      UPUserVideosModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUPUserVideosContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
