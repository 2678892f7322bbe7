/*
 * Runs the presenter's setupListeners as its member-injection step, which starts the first,
 * local-only page request. The presenter factory calls the static helper after construction.
 */
package com.solvatro.presentation.main.browse.tabs.newest;

import dagger.MembersInjector;

public final class BrowseNewPresenter_MembersInjector implements MembersInjector<BrowseNewPresenter> {
    public BrowseNewPresenter_MembersInjector() {
    }

    public static MembersInjector<BrowseNewPresenter> create() {
        return new BrowseNewPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(BrowseNewPresenter instance) {
        injectSetupListeners(instance);
    }

    public static void injectSetupListeners(BrowseNewPresenter instance) {
        instance.setupListeners();
    }
}
