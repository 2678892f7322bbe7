package com.solvatro.presentation.community;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class CommunityPostDetailsViewModule {
    private final CommunityPostDetailsContract.View mCommunityPostDetailsView;

    public CommunityPostDetailsViewModule(CommunityPostDetailsContract.View communityPostDetailsView) {
        mCommunityPostDetailsView = communityPostDetailsView;
    }

    /**
     * Hands back the view given to the constructor; it must not be null, since the factory rejects
     * null.
     */
    @PerActivity
    @Provides
    public CommunityPostDetailsContract.View providesCommunityPostDetailsView() {
        return mCommunityPostDetailsView;
    }
}
