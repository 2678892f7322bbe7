package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistFragment;

@PerActivity
public interface SolvatroPlaylistFragmentComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(SolvatroPlaylistFragment solvatroPlaylistFragment);
}
