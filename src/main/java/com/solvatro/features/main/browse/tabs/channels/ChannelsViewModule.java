/*
 * Dagger module that supplies the view passed to its constructor wherever ChannelsContract.View is
 * needed, such as the presenter factory's view provider.
 */
package com.solvatro.features.main.browse.tabs.channels;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class ChannelsViewModule {
    private final ChannelsContract.View mChannelsView;

    public ChannelsViewModule(ChannelsContract.View mChannelsView) {
        this.mChannelsView = mChannelsView;
    }

    @Provides
    @PerActivity
    public ChannelsContract.View providesChannelsView() {
        // Always returns the same object given to the constructor.
        return this.mChannelsView;
    }
}
