package com.solvatro.features.community.post;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommunityPostActivity_MembersInjector implements MembersInjector<NewCommunityPostActivity> {
  private final Provider<NewCommunityPostPresenter> mPresenterProvider;

  public NewCommunityPostActivity_MembersInjector(Provider<NewCommunityPostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCommunityPostActivity> create(Provider<NewCommunityPostPresenter> mPresenterProvider) {
    return new NewCommunityPostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCommunityPostActivity instance) {
    // Sets the field directly, so mPresenter must stay non-private. It holds whatever the provider
    // returns at injection time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewCommunityPostActivity instance, NewCommunityPostPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
