package com.solvatro.features.user.profile;

import com.solvatro.presentation.user.profile.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on UserProfileActivity from a provider.
 */
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  /**
   * Supplies a presenter on each injection. The activity field is public so it can be assigned
   * from here.
   */
  private final Provider<UserProfilePresenter> mPresenterProvider;

  public UserProfileActivity_MembersInjector(Provider<UserProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<UserProfilePresenter> mPresenterProvider) {
    return new UserProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly. Anything reading mPresenter before this runs sees null.
   */
  public static void injectMPresenter(UserProfileActivity instance, UserProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
