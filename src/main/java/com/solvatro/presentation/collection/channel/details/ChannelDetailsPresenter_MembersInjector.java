/*
 * Makes setUpListeners the presenter's injection step: injectMembers and the static
 * injectSetUpListeners used by the factory both just call it.
 */
package com.solvatro.presentation.collection.channel.details;

import dagger.MembersInjector;

public final class ChannelDetailsPresenter_MembersInjector
    implements MembersInjector<ChannelDetailsPresenter> {
  public static MembersInjector<ChannelDetailsPresenter> create() {
    return new ChannelDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ChannelDetailsPresenter instance) {
    injectSetUpListeners(instance);
  }

  public static void injectSetUpListeners(ChannelDetailsPresenter instance) {
    instance.setUpListeners();
  }
}
