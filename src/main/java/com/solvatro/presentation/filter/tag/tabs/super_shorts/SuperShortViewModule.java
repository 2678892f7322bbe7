/*
 * Puts the SuperShortContract.View given to its constructor into the graph under PerActivity
 * scope, so the view comes from outside the graph.
 */
package com.solvatro.presentation.filter.tag.tabs.super_shorts;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class SuperShortViewModule {

    private final SuperShortContract.View mSuperShortView;

    public SuperShortViewModule(SuperShortContract.View view) {
        this.mSuperShortView = view;
    }

    @Provides
    @PerActivity
    public SuperShortContract.View provideSuperShortView() {
        return mSuperShortView;
    }
}
