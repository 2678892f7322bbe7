package com.solvatro.presentation.collection.channel.details;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's injected presenter field directly, so that field must stay visible to this
 * package.
 */
public final class ChannelDetailsActivity_MembersInjector implements MembersInjector<ChannelDetailsActivity> {
  private final Provider<ChannelDetailsPresenter> mPresenterProvider;

  public ChannelDetailsActivity_MembersInjector(Provider<ChannelDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelDetailsActivity> create(
      Provider<ChannelDetailsPresenter> mPresenterProvider) {
    return new ChannelDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelDetailsActivity instance) {
    // Each injection calls get() again; whether the presenter is shared depends on its binding's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChannelDetailsActivity instance,
      ChannelDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
