package com.solvatro.features.pin.create_and_update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePinActivity_MembersInjector implements MembersInjector<UpdatePinActivity> {
  private final Provider<UpdatePinPresenter> mPresenterProvider;

  public UpdatePinActivity_MembersInjector(Provider<UpdatePinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePinActivity> create(
      Provider<UpdatePinPresenter> mPresenterProvider) {
    return new UpdatePinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePinActivity instance) {
    // The presenter is taken from the provider at injection time and stored in the public field;
    // the activity itself reads it only in onDestroy.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpdatePinActivity instance, UpdatePinPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
