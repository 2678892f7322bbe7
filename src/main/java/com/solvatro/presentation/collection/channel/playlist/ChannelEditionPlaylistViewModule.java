/*
 * Holds the view passed in at construction and hands back that same instance from its provider
 * method, marked with the per-activity scope.
 */
package com.solvatro.presentation.collection.channel.playlist;

import com.solvatro.internal.di.PerActivity;

public final class ChannelEditionPlaylistViewModule {
    private final ChannelEditionPlaylistContract.View mChannelEditionPlaylistView;

    public ChannelEditionPlaylistViewModule(ChannelEditionPlaylistContract.View channelEditionPlaylistView) {
        mChannelEditionPlaylistView = channelEditionPlaylistView;
    }

    /**
     * The same object is returned on every call; a module built with a null view makes this return
     * null.
     */
    @PerActivity
    public ChannelEditionPlaylistContract.View providesChannelEditionPlaylistView() {
        return mChannelEditionPlaylistView;
    }
}
