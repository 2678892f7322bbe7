/*
 * Puts the View instance given to its constructor into the graph, scoped per activity.
 */
package com.solvatro.presentation.user.profile.tabs.queue;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class UPWatchLaterVideosModule {

    private final UPWatchLaterVideosContract.View mView;

    public UPWatchLaterVideosModule(UPWatchLaterVideosContract.View view) {
        mView = view;
    }

    @Provides
    @PerActivity
    public UPWatchLaterVideosContract.View provideUPWatchLaterContractView() {
        return mView;
    }
}
