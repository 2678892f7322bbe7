/*
 * Produces the contract view for the injection graph by calling the module's provider method and
 * rejecting a null result.
 */
package com.solvatro.presentation.user.profile.tabs.liked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UPLikedVideosModule_ProvideUPLikedVideosContractViewFactory
    implements Factory<UPLikedVideosContract.View> {
  private final UPLikedVideosModule module;

  public UPLikedVideosModule_ProvideUPLikedVideosContractViewFactory(UPLikedVideosModule module) {
    this.module = module;
  }

  @Override
  public UPLikedVideosContract.View get() {
    return provideUPLikedVideosContractView(module);
  }

  /**
   * create and the constructor both just wrap the module; nothing is read until get.
   */
  public static UPLikedVideosModule_ProvideUPLikedVideosContractViewFactory create(
      UPLikedVideosModule module) {
    return new UPLikedVideosModule_ProvideUPLikedVideosContractViewFactory(module);
  }

  /**
   * checkNotNull throws with the given message if the module returns null, since the method is not
   * marked Nullable.
   */
  public static UPLikedVideosContract.View provideUPLikedVideosContractView(
      UPLikedVideosModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUPLikedVideosContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
