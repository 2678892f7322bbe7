package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.community.BrowseCommunityFragment;

@PerActivity
public interface BrowseCommunityFragmentComponent {
    void inject(BrowseCommunityFragment browseCommunityFragment);
}
