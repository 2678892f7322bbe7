/*
 * Fills the activity's presenter field from a Provider. injectMembers takes one value from the
 * provider and writes it straight into mPresenter, a direct field write that needs the field to be
 * visible from this package.
 */
package com.solvatro.presentation.buzz.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzPostCollectionActivity_MembersInjector implements MembersInjector<BuzzPostCollectionActivity> {
  private final Provider<BuzzPostCollectionPresenter> mPresenterProvider;

  public BuzzPostCollectionActivity_MembersInjector(
      Provider<BuzzPostCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuzzPostCollectionActivity> create(
      Provider<BuzzPostCollectionPresenter> mPresenterProvider) {
    return new BuzzPostCollectionActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(BuzzPostCollectionActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Overwrites any presenter already assigned. The activity checks mPresenter for null in onResume
   * and onDestroy, so those two methods tolerate running before this has been called.
   */
  public static void injectMPresenter(BuzzPostCollectionActivity instance,
      BuzzPostCollectionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
