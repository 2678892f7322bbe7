/*
 * Lets Dagger finish a DownloadVideosPresenter after construction. Its only member step calls
 * setupListeners, which requests the first page of downloaded videos.
 */
package com.solvatro.presentation.main.download;

import dagger.MembersInjector;

public final class DownloadVideosPresenter_MembersInjector
    implements MembersInjector<DownloadVideosPresenter> {
  public DownloadVideosPresenter_MembersInjector() {}

  public static MembersInjector<DownloadVideosPresenter> create() {
    return new DownloadVideosPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(DownloadVideosPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(DownloadVideosPresenter instance) {
    instance.setupListeners();
  }
}
