/*
 * Performs the presenter's post-construction step. Both the injector method and the static helper
 * end up calling setupListeners, which starts the login check and the first page load.
 */
package com.solvatro.presentation.community.collection;

import dagger.MembersInjector;

public final class CommunityCollectionPresenter_MembersInjector implements MembersInjector<CommunityCollectionPresenter> {
  @Override
  public void injectMembers(CommunityCollectionPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<CommunityCollectionPresenter> create() {
    return new CommunityCollectionPresenter_MembersInjector();
  }

  public static void injectSetupListeners(CommunityCollectionPresenter instance) {
    instance.setupListeners();
  }
}
