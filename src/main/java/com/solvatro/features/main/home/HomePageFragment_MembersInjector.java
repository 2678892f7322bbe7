/*
 * Sets a fragment's presenter field from a Provider. Each injectMembers call asks the provider for
 * a presenter and passes it to the static injectMPresenter, which writes the field directly, so
 * that field must be visible within this package.
 */
package com.solvatro.features.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {

    private final Provider<HomePagePresenter> mPresenterProvider;

    public HomePageFragment_MembersInjector(Provider<HomePagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomePageFragment> create(Provider<HomePagePresenter>
                                                                           mPresenterProvider) {
        return new HomePageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomePageFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(HomePageFragment instance, HomePagePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
