/*
 * Keeps the community browsing view it was built with and returns that same instance as the view
 * binding for the per-activity scope.
 */
package com.solvatro.presentation.main.community;

import com.solvatro.internal.di.PerActivity;

public final class BrowseCommunityViewModule {

    private final BrowseCommunityContract.View mView;

    public BrowseCommunityViewModule(BrowseCommunityContract.View view) {
        mView = view;
    }

    @PerActivity
    public BrowseCommunityContract.View provideBrowseCommunityContractView() {
        return mView;
    }

}
