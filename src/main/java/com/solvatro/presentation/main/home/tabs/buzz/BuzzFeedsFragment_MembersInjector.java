/*
 * Fills the fragment's mPresenter field from a Provider. create or the constructor keep the
 * provider, and each injectMembers call takes one presenter from it and passes it to
 * injectMPresenter. injectMPresenter assigns the field directly, so mPresenter must stay
 * non-private.
 */
package com.solvatro.presentation.main.home.tabs.buzz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzFeedsFragment_MembersInjector
        implements MembersInjector<BuzzFeedsFragment> {
    private final Provider<BuzzFeedsPresenter> mPresenterProvider;

    public BuzzFeedsFragment_MembersInjector(
            Provider<BuzzFeedsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BuzzFeedsFragment> create(
            Provider<BuzzFeedsPresenter> mPresenterProvider) {
        return new BuzzFeedsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BuzzFeedsFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BuzzFeedsFragment instance, BuzzFeedsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
