package com.solvatro.presentation.main.download;

import com.solvatro.internal.di.PerActivity;

/**
 * Holds the view passed in at construction and returns that same instance as the contract view,
 * scoped per activity.
 */
public final class DownloadVideosViewModule {
    private final DownloadVideosContract.View mView;

    public DownloadVideosViewModule(DownloadVideosContract.View mView) {
        this.mView = mView;
    }

    @PerActivity
    public DownloadVideosContract.View provideDownloadVideosContractView() {
        return mView;
    }
}
