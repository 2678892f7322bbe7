/*
 * Holds the view given at construction and returns that same object each time
 * providesChannelDetailsView is called.
 */
package com.solvatro.presentation.collection.channel.details;

import com.solvatro.internal.di.PerActivity;

public final class ChannelDetailsViewModule {
    private final ChannelDetailsContract.View mChannelDetailsContractView;

    public ChannelDetailsViewModule(ChannelDetailsContract.View view) {
        this.mChannelDetailsContractView = view;
    }

    @PerActivity
    public ChannelDetailsContract.View providesChannelDetailsView() {
        return mChannelDetailsContractView;
    }
}
