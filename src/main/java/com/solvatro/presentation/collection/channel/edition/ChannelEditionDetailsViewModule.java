/*
 * Module that keeps a view passed in at construction and provides it under the PerActivity scope,
 * so the presenter is wired to that same view object.
 */
package com.solvatro.presentation.collection.channel.edition;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class ChannelEditionDetailsViewModule {
    private final ChannelEditionDetailsContract.View mChannelEditionDetailsView;

    public ChannelEditionDetailsViewModule(ChannelEditionDetailsContract.View channelEditionDetailsView) {
        mChannelEditionDetailsView = channelEditionDetailsView;
    }

    @PerActivity
    @Provides
    public ChannelEditionDetailsContract.View providesChannelEditionDetailsView(){
        return mChannelEditionDetailsView;
    }
}
