/*
 * Injects EditUserProfileActivity's presenter. injectMembers takes one presenter from the provider
 * on each call and assigns it through the static injectMPresenter. That method writes the field
 * directly, so mPresenter must stay visible to this class for the assignment to compile.
 */
package com.solvatro.presentation.user.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserProfileActivity_MembersInjector
    implements MembersInjector<EditUserProfileActivity> {
  private final Provider<EditUserProfilePresenter> mPresenterProvider;

  public EditUserProfileActivity_MembersInjector(
      Provider<EditUserProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserProfileActivity> create(
      Provider<EditUserProfilePresenter> mPresenterProvider) {
    return new EditUserProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserProfileActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      EditUserProfileActivity instance, EditUserProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
