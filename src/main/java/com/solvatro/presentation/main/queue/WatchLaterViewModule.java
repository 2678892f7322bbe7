package com.solvatro.presentation.main.queue;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class WatchLaterViewModule {

    private final WatchLaterContract.View mView;

    public WatchLaterViewModule(WatchLaterContract.View view) {
        mView = view;
    }

    /**
     * Returns the view given to the constructor. A null view fails in the factory that calls this.
     */
    @PerActivity
    @Provides
    public WatchLaterContract.View provideWatchLaterContractView() {
        return mView;
    }
}
