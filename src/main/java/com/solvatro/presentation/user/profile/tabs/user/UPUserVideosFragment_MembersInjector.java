/*
 * Dagger member injector that sets the fragment's public mPresenter field from a provider; the
 * component uses it when inject is called on the fragment, so each injection takes one presenter
 * from the provider.
 */
package com.solvatro.presentation.user.profile.tabs.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UPUserVideosFragment_MembersInjector implements MembersInjector<UPUserVideosFragment> {
  private final Provider<UPUserVideosPresenter> mPresenterProvider;

  public UPUserVideosFragment_MembersInjector(Provider<UPUserVideosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UPUserVideosFragment> create(
      Provider<UPUserVideosPresenter> mPresenterProvider) {
    return new UPUserVideosFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UPUserVideosFragment instance) {
    // The provider is asked once per call, and its binding decides whether that gives a new or a
    // shared presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UPUserVideosFragment instance,
      UPUserVideosPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
