/*
 * Sets ChannelsFragment's presenter field from a provider when Dagger injects the fragment. The
 * field is written directly, which is why mPresenter must stay public and non-final.
 */
package com.solvatro.features.main.browse.tabs.channels;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {
    private final Provider<ChannelsPresenter> mPresenterProvider;

    public ChannelsFragment_MembersInjector(Provider<ChannelsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChannelsFragment> create(Provider<ChannelsPresenter> mPresenterProvider) {
        return new ChannelsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChannelsFragment instance) {
        // Takes a presenter from the provider on every injection, so whether two injections share
        // an instance depends on that provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ChannelsFragment instance, ChannelsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
