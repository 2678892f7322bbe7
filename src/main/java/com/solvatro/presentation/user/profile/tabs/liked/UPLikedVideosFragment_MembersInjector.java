/*
 * Copies a presenter from a provider into the fragment's public mPresenter field.
 */
package com.solvatro.presentation.user.profile.tabs.liked;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UPLikedVideosFragment_MembersInjector implements MembersInjector<UPLikedVideosFragment> {
  private final Provider<UPLikedVideosPresenter> mPresenterProvider;

  public UPLikedVideosFragment_MembersInjector(Provider<UPLikedVideosPresenter> mPresenterProvider
  ) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UPLikedVideosFragment> create(
      Provider<UPLikedVideosPresenter> mPresenterProvider) {
    return new UPLikedVideosFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UPLikedVideosFragment instance) {
    // Each call asks the provider for a presenter; whether it is new or shared depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which needs mPresenter to stay public.
   */
  public static void injectMPresenter(UPLikedVideosFragment instance,
      UPLikedVideosPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
