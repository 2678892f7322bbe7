/*
 * Sets the fragment's presenter field from a Provider: injectMembers takes one instance from
 * mPresenterProvider per call and hands it to the static helper, which writes the public
 * mPresenter field directly.
 */
package com.solvatro.presentation.main.queue;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchLaterFragment_MembersInjector implements MembersInjector<WatchLaterFragment> {
  private final Provider<WatchLaterPresenter> mPresenterProvider;

  public WatchLaterFragment_MembersInjector(Provider<WatchLaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WatchLaterFragment> create(
      Provider<WatchLaterPresenter> mPresenterProvider) {
    return new WatchLaterFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(WatchLaterFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WatchLaterFragment instance, WatchLaterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
