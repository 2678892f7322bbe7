package com.solvatro.presentation.user.profile.tabs.liked;

import dagger.MembersInjector;

/**
 * Runs the presenter's @Inject method once it is built.
 */
public final class UPLikedVideosPresenter_MembersInjector implements MembersInjector<UPLikedVideosPresenter> {
  /**
   * The injector starts loading at once, so the view given to the presenter must already accept
   * showLoadingIndicator.
   */
  public UPLikedVideosPresenter_MembersInjector() {
  }

  public static MembersInjector<UPLikedVideosPresenter> create() {
    return new UPLikedVideosPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UPLikedVideosPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(UPLikedVideosPresenter instance) {
    instance.setupListeners();
  }
}
