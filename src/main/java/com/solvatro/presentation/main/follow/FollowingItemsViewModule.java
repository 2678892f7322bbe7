/*
 * Holds the view given at construction and returns that same instance from its PerActivity-marked
 * provider method.
 */
package com.solvatro.presentation.main.follow;

import com.solvatro.internal.di.PerActivity;

public final class FollowingItemsViewModule {

    private final FollowingItemsContract.View mView;

    public FollowingItemsViewModule(FollowingItemsContract.View view) {
        this.mView = view;
    }

    @PerActivity
    public FollowingItemsContract.View provideFollowingItemsView() {
        return mView;
    }
}
