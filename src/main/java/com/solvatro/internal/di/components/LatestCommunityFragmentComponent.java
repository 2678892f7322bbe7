package com.solvatro.internal.di.components;

import com.solvatro.features.main.community.tab.newest.LatestCommunityFragment;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface LatestCommunityFragmentComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(LatestCommunityFragment latestCommunityFragment);
}
