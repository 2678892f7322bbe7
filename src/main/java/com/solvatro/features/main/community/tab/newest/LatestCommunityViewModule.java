package com.solvatro.features.main.community.tab.newest;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class LatestCommunityViewModule {
    private final LatestCommunityContract.View mLatestCommunityView;

    public LatestCommunityViewModule(LatestCommunityContract.View latestCommunityView) {
        mLatestCommunityView = latestCommunityView;
    }

    @PerActivity
    @Provides
    public LatestCommunityContract.View providesLatestCommunityView() {
        return mLatestCommunityView;
    }
}
