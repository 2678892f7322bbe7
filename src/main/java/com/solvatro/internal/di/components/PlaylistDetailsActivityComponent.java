package com.solvatro.internal.di.components;

import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface PlaylistDetailsActivityComponent {
    /**
     * Injects the activity's fields; call before any injected field is read.
     */
    void inject(PlaylistDetailsActivity playlistDetailsActivity);
}
