/*
 * Adapts the module's provider method to Dagger's Factory interface. get() and the static
 * provideEditUserProfileView both call module.provideEditUserProfileView() and pass the result
 * through Preconditions.checkNotNull. A module built with a null view therefore fails with the
 * quoted message only when the view is first requested, not when the module or factory is created.
 */
package com.solvatro.presentation.user.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserProfileViewModule_ProvideEditUserProfileViewFactory
    implements Factory<EditUserProfileContract.View> {
  private final EditUserProfileViewModule module;

  public EditUserProfileViewModule_ProvideEditUserProfileViewFactory(
      EditUserProfileViewModule module) {
    this.module = module;
  }

  @Override
  public EditUserProfileContract.View get() {
    return provideEditUserProfileView(module);
  }

  public static EditUserProfileViewModule_ProvideEditUserProfileViewFactory create(
      EditUserProfileViewModule module) {
    return new EditUserProfileViewModule_ProvideEditUserProfileViewFactory(module);
  }

  public static EditUserProfileContract.View provideEditUserProfileView(
      EditUserProfileViewModule module) {
    // checkNotNull returns its argument unchanged when it is non-null, so the module's own view
    // instance is what reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideEditUserProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
