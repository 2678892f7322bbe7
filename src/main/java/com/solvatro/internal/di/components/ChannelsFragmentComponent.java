package com.solvatro.internal.di.components;

import com.solvatro.features.main.browse.tabs.channels.ChannelsFragment;
import com.solvatro.internal.di.PerActivity;

/**
 * The fragment's injected members are filled by inject; call it before using them.
 */
@PerActivity
public interface ChannelsFragmentComponent {
    /**
     * Fills the fragment's injected members in place and returns nothing.
     */
    void inject(ChannelsFragment channelsFragment);
}
