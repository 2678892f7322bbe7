package com.solvatro.presentation.auth.expired;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's injected presenter field directly, so that field must stay visible to this
 * package.
 */
public final class TokenExpiredActivity_MembersInjector implements MembersInjector<TokenExpiredActivity> {
  private final Provider<TokenExpiredPresenter> mPresenterProvider;

  public TokenExpiredActivity_MembersInjector(Provider<TokenExpiredPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TokenExpiredActivity> create(
      Provider<TokenExpiredPresenter> mPresenterProvider) {
    return new TokenExpiredActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TokenExpiredActivity instance) {
    // Each injection calls get() again; whether the presenter is shared depends on its binding's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TokenExpiredActivity instance, TokenExpiredPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
