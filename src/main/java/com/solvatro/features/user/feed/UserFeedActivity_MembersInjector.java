/*
 * Sets UserFeedActivity's presenter field from a provider. injectMembers asks the provider for a
 * value on each call and assigns it straight to the field, so mPresenter must stay non-private.
 * The static injectMPresenter lets a caller assign an already-built presenter without going
 * through the provider.
 */
package com.solvatro.features.user.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFeedActivity_MembersInjector implements MembersInjector<UserFeedActivity> {
  private final Provider<UserFeedPresenter> mPresenterProvider;

  public UserFeedActivity_MembersInjector(Provider<UserFeedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserFeedActivity> create(Provider<UserFeedPresenter> mPresenterProvider) {
    return new UserFeedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserFeedActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UserFeedActivity instance, UserFeedPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
