/*
 * Dagger module that keeps the view passed to its constructor and returns that same instance, in
 * the per-activity scope, whenever a LikedVideosContract.View is requested.
 */
package com.solvatro.presentation.main.like;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class LikedVideosViewModule {

    private final LikedVideosContract.View mView;

    public LikedVideosViewModule(LikedVideosContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public LikedVideosContract.View provideLikedVideosContractView() {
        return mView;
    }

}
