/*
 * Supplies the fragment, held from construction, wherever the injection graph needs
 * UPLikedVideosContract.View.
 */
package com.solvatro.presentation.user.profile.tabs.liked;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class UPLikedVideosModule {
    private final UPLikedVideosContract.View mView;

    public UPLikedVideosModule(UPLikedVideosContract.View mView) {
        this.mView = mView;
    }

    /**
     * Returns the same view stored at construction on every call.
     */
    @Provides
    @PerActivity
    public UPLikedVideosContract.View provideUPLikedVideosContractView() {
        return mView;
    }

}
