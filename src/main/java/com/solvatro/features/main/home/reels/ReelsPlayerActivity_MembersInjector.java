package com.solvatro.features.main.home.reels;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReelsPlayerActivity_MembersInjector implements MembersInjector<ReelsPlayerActivity> {
  private final Provider<ReelsPlayerPresenter> mPresenterProvider;

  public ReelsPlayerActivity_MembersInjector(Provider<ReelsPlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReelsPlayerActivity> create(Provider<ReelsPlayerPresenter> mPresenterProvider) {
    return new ReelsPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReelsPlayerActivity instance) {
    // Takes a fresh value from the provider on every injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReelsPlayerActivity instance, ReelsPlayerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
