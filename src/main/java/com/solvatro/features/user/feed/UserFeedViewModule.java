package com.solvatro.features.user.feed;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the inbox view, the fragment the activity creates.
 */
@Module
public final class UserFeedViewModule {

    private final UserFeedContract.View mView;

    public UserFeedViewModule(UserFeedContract.View view) {
        this.mView = view;
    }

    @Provides
    @PerActivity
    public UserFeedContract.View provideUserFeedView() {
        return mView;
    }
}
