/*
 * Fills the activity's injected presenter field: the injector keeps a Provider, and each
 * injectMembers call takes one presenter from it and writes it to the activity's public mPresenter
 * field through injectMPresenter.
 */
package com.solvatro.presentation.collection.channel.edition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelEditionDetailsActivity_MembersInjector
    implements MembersInjector<ChannelEditionDetailsActivity> {
  private final Provider<ChannelEditionDetailsPresenter> mPresenterProvider;

  public ChannelEditionDetailsActivity_MembersInjector(
      Provider<ChannelEditionDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelEditionDetailsActivity> create(
      Provider<ChannelEditionDetailsPresenter> mPresenterProvider) {
    return new ChannelEditionDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelEditionDetailsActivity instance) {
    // The provider decides whether successive calls receive the same presenter or a new one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ChannelEditionDetailsActivity instance,
      ChannelEditionDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
