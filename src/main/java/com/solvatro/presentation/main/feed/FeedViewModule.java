package com.solvatro.presentation.main.feed;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the feed view passed in from outside, so the graph can hand it to the presenter.
 */
@Module
public final class FeedViewModule {

    private final FeedContract.View mFeedView;

    public FeedViewModule(FeedContract.View feedView) {
        this.mFeedView = feedView;
    }

    /**
     * Hands back the view given to the constructor. It must not be null, because the factory
     * rejects a null result.
     */
    @PerActivity
    @Provides
    public FeedContract.View providesUserFeedView() {
        return mFeedView;
    }
}
