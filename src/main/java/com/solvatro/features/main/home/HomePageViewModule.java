/*
 * Keeps the view passed at construction and returns that same instance from its per-activity
 * scoped provider method.
 */
package com.solvatro.features.main.home;

import com.solvatro.internal.di.PerActivity;

public final class HomePageViewModule {
    private final HomePageContract.View mPersonalizeView;

    public HomePageViewModule(HomePageContract.View view) {
        mPersonalizeView = view;
    }

    @PerActivity
    public HomePageContract.View providesPersonalizeView() {
        return mPersonalizeView;
    }
}
