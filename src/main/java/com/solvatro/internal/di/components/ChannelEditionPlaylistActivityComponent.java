package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;

@PerActivity
public interface ChannelEditionPlaylistActivityComponent {
    void inject(ChannelEditionPlaylistActivity channelEditionPlaylistActivity);
}
