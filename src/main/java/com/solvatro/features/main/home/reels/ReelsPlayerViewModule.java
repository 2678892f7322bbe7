package com.solvatro.features.main.home.reels;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the reels player view, the fragment the activity creates.
 */
@Module
public final class ReelsPlayerViewModule {

    private final ReelsPlayerPageContract.View mView;

    /**
     * The view passed here is returned as is on every request within the activity scope.
     */
    public ReelsPlayerViewModule(ReelsPlayerPageContract.View view) {
        this.mView = view;
    }

    @Provides
    @PerActivity
    public ReelsPlayerPageContract.View provideReelsPlayerView() {
        return mView;
    }
}
