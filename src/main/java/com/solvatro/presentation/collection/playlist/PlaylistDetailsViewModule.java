/*
 * Dagger module that holds a view instance given at construction and provides that same object as
 * PlaylistDetailsContract.View, scoped per activity, to anything injected from the graph it is
 * installed in.
 */
package com.solvatro.presentation.collection.playlist;

import com.solvatro.features.collection.playlist.PlaylistDetailsContract;
import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class PlaylistDetailsViewModule {

    private final PlaylistDetailsContract.View mPlaylistDetailsView;

    public PlaylistDetailsViewModule(PlaylistDetailsContract.View view){
        mPlaylistDetailsView = view;
    }

    @PerActivity
    @Provides
    public PlaylistDetailsContract.View providePlaylistDetailsView() {
        return mPlaylistDetailsView;
    }
}
