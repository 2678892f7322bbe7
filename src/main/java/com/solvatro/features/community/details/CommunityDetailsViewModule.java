package com.solvatro.features.community.details;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class CommunityDetailsViewModule {
    private final CommunityDetailsContract.View mCommunityDetailsView;

    public CommunityDetailsViewModule(CommunityDetailsContract.View communityDetailsView) {
        mCommunityDetailsView = communityDetailsView;
    }

    /**
     * Returns the view passed to the constructor, so every consumer in one activity component gets
     * that same view.
     */
    @PerActivity
    @Provides
    public CommunityDetailsContract.View providesCommunityDetailsView() {
        return mCommunityDetailsView;
    }
}
