/*
 * Module that hands the view given to its constructor into the graph under @PerActivity scope, so
 * BuzzFeedsPresenter receives that same view.
 */
package com.solvatro.presentation.main.home.tabs.buzz;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class BuzzFeedsViewModule {

    private final BuzzFeedsContract.View mBuzzFeedView;

    public BuzzFeedsViewModule(BuzzFeedsContract.View buzzFeedView) {
        mBuzzFeedView = buzzFeedView;
    }

    @Provides
    @PerActivity
    public BuzzFeedsContract.View providesBuzzFeedView() {
        return mBuzzFeedView;
    }

}
