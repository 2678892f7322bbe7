package com.solvatro.internal.di.components;

import com.solvatro.features.user.profile.tabs.playlist.UPPlaylistFragment;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface UPPlaylistFragmentComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(UPPlaylistFragment uPPlaylistFragment);
}
