package com.solvatro.presentation.main.browse.tabs.playlist;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed in at construction.
 */
@Module
public final class SolvatroPlaylistViewModule {

    private final SolvatroPlaylistContract.View mView;

    public SolvatroPlaylistViewModule(SolvatroPlaylistContract.View view) {
        this.mView = view;
    }

    /**
     * Hands out the view given at construction, the fragment itself when SolvatroPlaylistFragment
     * builds the component.
     */
    @Provides
    @PerActivity
    public SolvatroPlaylistContract.View provideInHousePlaylistView() {
        return mView;
    }
}
