/*
 * Assigns a CommunityPostDetailsPresenter to the fragment's mPresenter field, taking a value from
 * the stored provider each time injectMembers runs.
 */
package com.solvatro.presentation.community;

import com.solvatro.features.community.CommunityPostDetailsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPostDetailsFragment_MembersInjector
    implements MembersInjector<CommunityPostDetailsFragment> {
  private final Provider<CommunityPostDetailsPresenter> mPresenterProvider;

  public CommunityPostDetailsFragment_MembersInjector(
      Provider<CommunityPostDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityPostDetailsFragment> create(
      Provider<CommunityPostDetailsPresenter> mPresenterProvider) {
    return new CommunityPostDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityPostDetailsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CommunityPostDetailsFragment instance,
      CommunityPostDetailsPresenter mPresenter) {
    // The field is written directly from a different package, so mPresenter must stay public. The
    // fragment has no presenter until this assignment has happened.
    instance.mPresenter = mPresenter;
  }
}
