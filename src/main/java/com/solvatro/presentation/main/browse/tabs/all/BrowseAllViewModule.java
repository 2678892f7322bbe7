/*
 * Binds BrowseAllContract.View to the view object supplied when the module is built, under the
 * PerActivity scope.
 */
package com.solvatro.presentation.main.browse.tabs.all;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class BrowseAllViewModule {

    private final BrowseAllContract.View mView;

    public BrowseAllViewModule(BrowseAllContract.View mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public BrowseAllContract.View provideBrowseAllContractView() {
        return mView;
    }
}
