/*
 * Shows a confirmation dialog before a playlist is deleted, with the playlist title in its
 * message. Its cancel and OK buttons each log an analytics click event and then close the dialog,
 * and only OK runs the callback. getInstance stores the activity, callback and title in fields,
 * and onCreateDialog reads them when the dialog is built.
 */
package com.solvatro.presentation.dialogs.playlist.confirm_delete;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;

public final class DeletePlaylistConfirmDialog extends DialogFragment {

    public static final String TAG = DeletePlaylistConfirmDialog.class.getSimpleName();

    private BaseActivity mBaseActivity;

    private DeletePlaylistConfirmCallback mDeletePlaylistConfirmCallback;

    private String mPlaylistTitle;

    public interface DeletePlaylistConfirmCallback {
        void onClickConfirmedDelete();
    }

    /**
     * The values go into plain fields, not a Bundle. A dialog created through the no-argument
     * constructor therefore starts with all three null, which getBaseActivity and the OK handler
     * both allow for.
     */
    public static DeletePlaylistConfirmDialog getInstance(BaseActivity baseActivity, DeletePlaylistConfirmCallback deletePlaylistConfirmCallback, String playlistTitle) {
        DeletePlaylistConfirmDialog d = new DeletePlaylistConfirmDialog();
        d.mBaseActivity = baseActivity;
        d.mDeletePlaylistConfirmCallback = deletePlaylistConfirmCallback;
        d.mPlaylistTitle = playlistTitle;
        return d;
    }

    /**
     * Prefers the activity passed to getInstance, and falls back to the hosting activity cast to
     * BaseActivity when none was stored.
     */
    private BaseActivity getBaseActivity() {
        if (mBaseActivity != null) {
            return mBaseActivity;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        // Get the layout inflater
        LayoutInflater inflater = getBaseActivity().getLayoutInflater();
        View layoutView = inflater.inflate(R.layout.dialog_delete_playlist_confirm, null);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        TextView titleTxt = layoutView.findViewById(R.id.delete_playlist_details_title_txt);
        Button cancelBtn = (AppCompatButton) layoutView.findViewById(R.id.delete_playlist_cancel_btn);
        Button okayBtn = (AppCompatButton) layoutView.findViewById(R.id.delete_playlist_okay_btn);

        // The string resource takes the playlist title as its format argument.
        titleTxt.setText(getBaseActivity().getResources().getString(R.string.delete_playlist_dialog_title_txt, mPlaylistTitle));

        cancelBtn.setOnClickListener(view -> {
            // Both handlers send the same event kind and screen path, and differ only in the
            // label, cancel or ok.
            AnalyticsUtils.sendAnalyticsUIEvents(
                    "click-button",
                    "ui/dialog/delete-playlist",
                    null, null,
                    "cancel",
                    -1,
                    -1,
                    null, null);
            dismiss();
        });

        // The event is logged and the callback runs before the dialog closes; a null callback
        // is skipped.
        okayBtn.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents(
                    "click-button",
                    "ui/dialog/delete-playlist",
                    null, null,
                    "ok",
                    -1,
                    -1,
                    null, null);
            if (mDeletePlaylistConfirmCallback != null) {
                mDeletePlaylistConfirmCallback.onClickConfirmedDelete();
            }
            dismiss();
        });

        // The inflated layout is the whole dialog content, and the dialog is closed by its own
        // buttons rather than by builder buttons.
        builder.setView(layoutView);
        // Create the AlertDialog object
        return builder.create();
    }

}
