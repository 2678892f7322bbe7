package com.solvatro.features.buzz.comment;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class BuzzCommentsViewModule {
    private final BuzzCommentsContract.View mBuzzCommentsView;

    public BuzzCommentsViewModule(BuzzCommentsContract.View buzzCommentsView) {
        mBuzzCommentsView = buzzCommentsView;
    }

    @PerActivity
    @Provides
    public BuzzCommentsContract.View providesBuzzCommentsView() {
        return mBuzzCommentsView;
    }
}
