/*
 * Supplies the fragment passed to its constructor as the contract view, so the presenter built in
 * the same component calls back into that fragment.
 */
package com.solvatro.presentation.main.browse.tabs.newest;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class BrowseNewViewModule {
    private final BrowseNewContract.View mView;

    public BrowseNewViewModule(BrowseNewContract.View mView) {
        this.mView = mView;
    }

    @Provides
    @PerActivity
    public BrowseNewContract.View provideBrowseNewContractView() {
        return mView;
    }
}
