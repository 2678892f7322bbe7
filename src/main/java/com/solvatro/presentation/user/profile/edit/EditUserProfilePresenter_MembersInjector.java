/*
 * Runs the presenter's injected-method step: injectMembers and the static injectSetupListeners
 * both end in setupListeners, which hands the presenter to its view. It keeps no state.
 */
package com.solvatro.presentation.user.profile.edit;

import dagger.MembersInjector;

public final class EditUserProfilePresenter_MembersInjector
    implements MembersInjector<EditUserProfilePresenter> {
  public EditUserProfilePresenter_MembersInjector() {}

  public static MembersInjector<EditUserProfilePresenter> create() {
    return new EditUserProfilePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(EditUserProfilePresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(EditUserProfilePresenter instance) {
    instance.setupListeners();
  }
}
