package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;

@PerActivity
public interface ChannelDetailsActivityComponent {
    void inject(ChannelDetailsActivity channelDetailsActivity);
}
