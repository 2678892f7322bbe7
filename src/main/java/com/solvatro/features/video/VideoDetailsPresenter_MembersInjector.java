/*
 * Member injector for VideoDetailsPresenter that injects no fields and only calls setUpListeners
 * on the instance, so listener setup runs whenever injection happens.
 */
package com.solvatro.features.video;

import dagger.MembersInjector;

public final class VideoDetailsPresenter_MembersInjector implements MembersInjector<VideoDetailsPresenter> {
  public VideoDetailsPresenter_MembersInjector() {}

  public static MembersInjector<VideoDetailsPresenter> create() {
    return new VideoDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(VideoDetailsPresenter instance) {
    injectSetUpListeners(instance);
  }

  public static void injectSetUpListeners(VideoDetailsPresenter instance) {
    instance.setUpListeners();
  }
}
