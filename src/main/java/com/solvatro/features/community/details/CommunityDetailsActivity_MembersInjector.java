package com.solvatro.features.community.details;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns a presenter from the provider to the activity's field, which must stay non-private for
 * this; each call asks the provider for a presenter again.
 */
public final class CommunityDetailsActivity_MembersInjector implements MembersInjector<CommunityDetailsActivity> {
  private final Provider<CommunityDetailsPresenter> mPresenterProvider;

  public CommunityDetailsActivity_MembersInjector(Provider<CommunityDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityDetailsActivity> create(Provider<CommunityDetailsPresenter> mPresenterProvider) {
    return new CommunityDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CommunityDetailsActivity instance, CommunityDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
