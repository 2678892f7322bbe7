/*
 * Sets the fragment's public mPresenter field when Dagger injects a DownloadVideosFragment.
 * injectMembers takes a value from the provider on each call, so whether fragments share a
 * presenter depends on how that provider is scoped.
 */
package com.solvatro.presentation.main.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadVideosFragment_MembersInjector implements MembersInjector<DownloadVideosFragment> {
  private final Provider<DownloadVideosPresenter> mPresenterProvider;

  public DownloadVideosFragment_MembersInjector(Provider<DownloadVideosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadVideosFragment> create(Provider<DownloadVideosPresenter> mPresenterProvider) {
    return new DownloadVideosFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadVideosFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DownloadVideosFragment instance,
      DownloadVideosPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
