/*
 * Sets a playlist fragment's public mPresenter field from a presenter provider. injectMembers asks
 * the provider for a value on every call, while the static injectMPresenter does the plain field
 * assignment for callers that already hold a presenter.
 */
package com.solvatro.features.user.profile.tabs.playlist;

import com.solvatro.presentation.user.profile.tabs.playlist.UPPlaylistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UPPlaylistFragment_MembersInjector implements MembersInjector<UPPlaylistFragment> {
  private final Provider<UPPlaylistPresenter> mPresenterProvider;

  public UPPlaylistFragment_MembersInjector(
      Provider<UPPlaylistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UPPlaylistFragment> create(
      Provider<UPPlaylistPresenter> mPresenterProvider) {
    return new UPPlaylistFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UPPlaylistFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why mPresenter in the fragment cannot be private.
   */
  public static void injectMPresenter(UPPlaylistFragment instance, UPPlaylistPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
