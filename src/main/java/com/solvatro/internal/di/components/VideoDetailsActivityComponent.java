package com.solvatro.internal.di.components;

import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface VideoDetailsActivityComponent {
    /**
     * Injects the activity's fields; call before any injected field is read.
     */
    void inject(VideoDetailsActivity videoDetailsActivity);
}
