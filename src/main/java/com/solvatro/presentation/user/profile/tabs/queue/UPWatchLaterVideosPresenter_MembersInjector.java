package com.solvatro.presentation.user.profile.tabs.queue;

import dagger.MembersInjector;

/**
 * Runs the presenter's @Inject method once it is built.
 */
public final class UPWatchLaterVideosPresenter_MembersInjector implements MembersInjector<UPWatchLaterVideosPresenter> {
  public UPWatchLaterVideosPresenter_MembersInjector() {
  }

  public static MembersInjector<UPWatchLaterVideosPresenter> create() {
    return new UPWatchLaterVideosPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UPWatchLaterVideosPresenter instance) {
    injectSetupListeners(instance);
  }

  /**
   * The same call that the factory's get() makes. Running both on one presenter would start the
   * login check and first load twice.
   */
  public static void injectSetupListeners(UPWatchLaterVideosPresenter instance) {
    instance.setupListeners();
  }
}
