/*
 * Keeps the view passed in at construction and returns that same object from
 * provideChoosePlaylistDialogView, which is marked @PerActivity.
 */
package com.solvatro.presentation.dialogs.playlist.choose;

import com.solvatro.internal.di.PerActivity;

public final class ChoosePlaylistViewModule {

    private final ChoosePlaylistContractor.View mChoosePlaylistDialogView;

    public ChoosePlaylistViewModule(ChoosePlaylistContractor.View view) {
        mChoosePlaylistDialogView = view;
    }

    @PerActivity
    public ChoosePlaylistContractor.View provideChoosePlaylistDialogView() {
        return mChoosePlaylistDialogView;
    }

}
