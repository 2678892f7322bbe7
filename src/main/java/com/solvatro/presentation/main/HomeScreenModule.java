/*
 * Dagger module that keeps the View given to its constructor and returns that same instance
 * whenever the graph asks for HomeScreenContract.View.
 */
package com.solvatro.presentation.main;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class HomeScreenModule {
    private final HomeScreenContract.View mView;

    public HomeScreenModule(HomeScreenContract.View view) {
        this.mView = view;
    }

    @Provides
    @PerActivity
    public HomeScreenContract.View provideHomeScreenContractView() {
        return mView;
    }
}
