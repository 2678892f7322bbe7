/*
 * Applies the presenter's method injection, which is a single call to setUpListeners, both through
 * the MembersInjector interface and through a static helper that the factory calls.
 */
package com.solvatro.presentation.collection.channel.edition;

import dagger.MembersInjector;

public final class ChannelEditionDetailsPresenter_MembersInjector
    implements MembersInjector<ChannelEditionDetailsPresenter> {
  public ChannelEditionDetailsPresenter_MembersInjector() {}

  public static MembersInjector<ChannelEditionDetailsPresenter> create() {
    return new ChannelEditionDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ChannelEditionDetailsPresenter instance) {
    injectSetUpListeners(instance);
  }

  /**
   * No null check: a null instance throws NullPointerException.
   */
  public static void injectSetUpListeners(ChannelEditionDetailsPresenter instance) {
    instance.setUpListeners();
  }
}
