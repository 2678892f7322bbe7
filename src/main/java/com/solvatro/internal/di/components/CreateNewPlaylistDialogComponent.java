package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog;

/**
 * The dialog's injected members are filled by inject; call it before using them.
 */
@PerActivity
public interface CreateNewPlaylistDialogComponent {
    /**
     * Fills the dialog's injected members in place and returns nothing.
     */
    void inject(CreateNewPlaylistDialog createNewPlaylistDialog);
}
