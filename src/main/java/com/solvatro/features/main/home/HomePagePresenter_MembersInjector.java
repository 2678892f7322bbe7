/*
 * The only member injected is a method: injecting a presenter means calling its setupListeners,
 * which requests the first feed load. The presenter factory calls injectSetupListeners right after
 * construction.
 */
package com.solvatro.features.main.home;

import dagger.MembersInjector;

public final class HomePagePresenter_MembersInjector implements MembersInjector<HomePagePresenter> {
    public HomePagePresenter_MembersInjector() {
    }

    public static MembersInjector<HomePagePresenter> create() {
        return new HomePagePresenter_MembersInjector();
    }

    @Override
    public void injectMembers(HomePagePresenter instance) {
        injectSetupListeners(instance);
    }

    public static void injectSetupListeners(HomePagePresenter instance) {
        instance.setupListeners();
    }
}
