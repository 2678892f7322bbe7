/*
 * Sets the fragment's presenter field. injectMembers takes a presenter from the provider on each
 * call and assigns it through the static helper. The helper writes mBrowseNewPresenter directly,
 * so the field must stay visible to this class.
 */
package com.solvatro.presentation.main.browse.tabs.newest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseNewFragment_MembersInjector implements MembersInjector<BrowseNewFragment> {
    private final Provider<BrowseNewPresenter> mBrowseNewPresenterProvider;

    public BrowseNewFragment_MembersInjector(Provider<BrowseNewPresenter> mBrowseNewPresenterProvider) {
        this.mBrowseNewPresenterProvider = mBrowseNewPresenterProvider;
    }

    public static MembersInjector<BrowseNewFragment> create(Provider<BrowseNewPresenter> mBrowseNewPresenterProvider) {
        return new BrowseNewFragment_MembersInjector(mBrowseNewPresenterProvider);
    }

    @Override
    public void injectMembers(BrowseNewFragment instance) {
        injectMBrowseNewPresenter(instance, mBrowseNewPresenterProvider.get());
    }

    public static void injectMBrowseNewPresenter(BrowseNewFragment instance, BrowseNewPresenter mBrowseNewPresenter) {
        instance.mBrowseNewPresenter = mBrowseNewPresenter;
    }
}
