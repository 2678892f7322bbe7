/*
 * Exposes UserProfileViewModule's view binding as a Factory. get delegates to the static
 * provideUserProfileContractView, which asks the module for the view and throws a
 * NullPointerException with the fixed message if the result is null. A module built with a null
 * view therefore fails when the view is requested.
 */
package com.solvatro.presentation.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileViewModule_ProvideUserProfileContractViewFactory
    implements Factory<UserProfileContract.View> {
  private final UserProfileViewModule module;

  public UserProfileViewModule_ProvideUserProfileContractViewFactory(
      UserProfileViewModule module) {
    this.module = module;
  }

  @Override
  public UserProfileContract.View get() {
    return provideUserProfileContractView(module);
  }

  public static UserProfileViewModule_ProvideUserProfileContractViewFactory create(
      UserProfileViewModule module) {
    return new UserProfileViewModule_ProvideUserProfileContractViewFactory(module);
  }

  public static UserProfileContract.View provideUserProfileContractView(
      UserProfileViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserProfileContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
