/*
 * Performs BrowseAllPresenter's member injection, which sets no fields and is a single call to
 * setupListeners. The factory uses the static method right after construction.
 */
package com.solvatro.presentation.main.browse.tabs.all;

import dagger.MembersInjector;

public final class BrowseAllPresenter_MembersInjector implements MembersInjector<BrowseAllPresenter> {
    public BrowseAllPresenter_MembersInjector() {}

    public static MembersInjector<BrowseAllPresenter> create() {
        return new BrowseAllPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(BrowseAllPresenter instance) {
        injectSetupListeners(instance);
    }

    public static void injectSetupListeners(BrowseAllPresenter instance) {
        instance.setupListeners();
    }
}
