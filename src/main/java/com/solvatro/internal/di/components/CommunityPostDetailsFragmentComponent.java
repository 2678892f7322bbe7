package com.solvatro.internal.di.components;

import com.solvatro.features.community.CommunityPostDetailsFragment;
import com.solvatro.internal.di.PerActivity;

/**
 * The fragment's injected members are filled by inject; call it before using them.
 */
@PerActivity
public interface CommunityPostDetailsFragmentComponent {
    /**
     * Fills the fragment's injected members in place and returns nothing.
     */
    void inject(CommunityPostDetailsFragment communityPostDetailsFragment);
}
