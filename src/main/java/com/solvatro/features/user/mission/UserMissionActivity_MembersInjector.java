package com.solvatro.features.user.mission;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMissionActivity_MembersInjector implements MembersInjector<UserMissionActivity> {
  private final Provider<UserMissionPresenter> mPresenterProvider;

  public UserMissionActivity_MembersInjector(Provider<UserMissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserMissionActivity> create(Provider<UserMissionPresenter> mPresenterProvider) {
    return new UserMissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserMissionActivity instance) {
    // Asks the provider on each injection, so the field gets whatever that provider yields.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UserMissionActivity instance, UserMissionPresenter mPresenter) {
    // Writes the field directly, so the field cannot be private.
    instance.mPresenter = mPresenter;
  }
}
