package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;

@PerActivity
public interface ChannelEditionDetailsActivityComponent {
    void inject(ChannelEditionDetailsActivity channelEditionDetailsActivity);
}
