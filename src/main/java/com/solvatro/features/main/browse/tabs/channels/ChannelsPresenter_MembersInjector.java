/*
 * Runs ChannelsPresenter.setupListeners on an already built presenter, which starts the first
 * channel-page request. The factory calls injectSetupListeners directly, and injectMembers
 * delegates to it.
 */
package com.solvatro.features.main.browse.tabs.channels;

import dagger.MembersInjector;

public final class ChannelsPresenter_MembersInjector implements MembersInjector<ChannelsPresenter> {
  public ChannelsPresenter_MembersInjector() {
  }

  public static MembersInjector<ChannelsPresenter> create() {
    return new ChannelsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ChannelsPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(ChannelsPresenter instance) {
    instance.setupListeners();
  }
}
