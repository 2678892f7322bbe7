package com.solvatro.features.community.post;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class NewCommunityPostViewModule {
    private final NewCommunityPostContract.View mNewCommunityPostView;

    public NewCommunityPostViewModule(NewCommunityPostContract.View newCommunityPostView) {
        mNewCommunityPostView = newCommunityPostView;
    }

    /**
     * Returns the view given to the constructor, one per activity component.
     */
    @PerActivity
    @Provides
    public NewCommunityPostContract.View providesNewCommunityPostView() {
        return mNewCommunityPostView;
    }
}
