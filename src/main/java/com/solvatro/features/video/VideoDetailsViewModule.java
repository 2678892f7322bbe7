package com.solvatro.features.video;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed in at construction, so the graph hands out the caller's existing view
 * rather than building one.
 */
@Module
public final class VideoDetailsViewModule {
    private final VideoDetailsContract.View mVideoDetailsView;

    public VideoDetailsViewModule(VideoDetailsContract.View videoDetailsView) {
        this.mVideoDetailsView = videoDetailsView;
    }

    /**
     * Scoped per activity. It returns the stored field, so every request in the component gets
     * that same view, and a null view fails in the generated factory.
     */
    @Provides
    @PerActivity
    public VideoDetailsContract.View providesVideoDetailsView() {
        return mVideoDetailsView;
    }
}
