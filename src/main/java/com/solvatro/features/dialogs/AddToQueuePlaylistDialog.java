package com.solvatro.features.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;
import com.solvatro.domain.model.VideoV3;

/**
 * Lets the user add the film to watch later or to one of their playlists.
 */
public class AddToQueuePlaylistDialog extends DialogFragment {
    public static final String TAG = AddToQueuePlaylistDialog.class.getSimpleName();

    private VideoV3 mVideoV3;
    private AddToQueuePlaylistCallBack mCallBack;

    /**
     * Fields are set here rather than passed in arguments. mVideoV3 and mCallBack may each be
     * null, and the dialog copes with both.
     */
    public static AddToQueuePlaylistDialog getInstance(Context context, VideoV3 videoV3, AddToQueuePlaylistCallBack callBack) {
        AddToQueuePlaylistDialog dialog = new AddToQueuePlaylistDialog();
        dialog.mVideoV3 = videoV3;
        dialog.mCallBack = callBack;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The order of the items carries meaning: index 0 is watch later and any other index is
        // add to playlist.
        String[] items = {getString(R.string.queue_layout_title), "Playlist"};
        return new AlertDialog.Builder(requireContext())
                .setTitle(mVideoV3 != null ? mVideoV3.getTitle() : null)
                .setItems(items, (dialog, which) -> {
                    // Without a callback, tapping an item only closes the list.
                    if (mCallBack == null) {
                        return;
                    }
                    if (which == 0) {
                        mCallBack.onClickWatchLaterLayout();
                    } else {
                        mCallBack.onClickAddToPlaylist();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public interface AddToQueuePlaylistCallBack {
        void onClickWatchLaterLayout();

        void onClickAddToPlaylist();
    }
}
