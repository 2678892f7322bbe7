/*
 * Fills the fragment's presenter field. injectMembers takes one value from the provider on each
 * call and assigns it straight to mPresenter.
 */
package com.solvatro.presentation.user.profile.tabs.queue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UPWatchLaterFragment_MembersInjector
    implements MembersInjector<UPWatchLaterFragment> {
  private final Provider<UPWatchLaterVideosPresenter> mPresenterProvider;

  public UPWatchLaterFragment_MembersInjector(
      Provider<UPWatchLaterVideosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UPWatchLaterFragment> create(
      Provider<UPWatchLaterVideosPresenter> mPresenterProvider) {
    return new UPWatchLaterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UPWatchLaterFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why mPresenter cannot be private in the fragment.
   */
  public static void injectMPresenter(
      UPWatchLaterFragment instance, UPWatchLaterVideosPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
