/*
 * Shows a dialog for renaming a playlist and setting whether it is private, prefilled from the
 * Playlist passed to getInstance. onCreateDialog inflates the custom layout, fills in the name
 * field and checkbox, and wires up the buttons. Update checks that the name is not empty, shows a
 * progress dialog on the host activity, passes the trimmed name and the checkbox state to the
 * callback, and closes. Each button press and each checkbox change is also reported through
 * AnalyticsUtils.
 */
package com.solvatro.presentation.dialogs.playlist.edit_details;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.domain.model.Playlist;
import com.solvatro.utils.Utils;

public class EditPlaylistDetailsDialog extends DialogFragment {

    public final static String TAG = EditPlaylistDetailsDialog.class.getSimpleName();

    /**
     * Set only by getInstance; a fragment created any other way keeps all three null.
     */
    private BaseActivity mBaseActivity;
    private EditPlaylistDetailsDialogCallback mEditPlaylistDetailsDialogCallback;
    private Playlist mPlaylist;

    /**
     * The activity, playlist and callback are held only in fields, not in arguments, so a dialog
     * recreated by the system has a null playlist and callback, and onCreate closes it.
     */
    public static EditPlaylistDetailsDialog getInstance(BaseActivity baseActivity, Playlist playlist,
                                                        EditPlaylistDetailsDialogCallback editPlaylistDetailsDialogCallback) {
        EditPlaylistDetailsDialog editPlaylistDetailsDialog = new EditPlaylistDetailsDialog();
        editPlaylistDetailsDialog.mBaseActivity = baseActivity;
        editPlaylistDetailsDialog.mPlaylist = playlist;
        editPlaylistDetailsDialog.mEditPlaylistDetailsDialogCallback = editPlaylistDetailsDialogCallback;
        return editPlaylistDetailsDialog;
    }

    /**
     * Prefers the activity given to getInstance and falls back to the attached activity, cast to
     * BaseActivity, when that field is null.
     */
    private BaseActivity getBaseActivity() {
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated on rotation or restore has no playlist or callback; it just closes.
        if (mPlaylist == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        LayoutInflater inflater = getBaseActivity().getLayoutInflater();
        // No parent is passed because the view is handed to the builder through setView below.
        View customDialogView = inflater.inflate(R.layout.dialog_edit_playlist_details, null);
        Button cancelBtn = (AppCompatButton) customDialogView.findViewById(R.id.edit_playlist_cancel_btn);
        Button updateBtn = (AppCompatButton) customDialogView.findViewById(R.id.edit_playlist_update_btn);
        TextInputLayout playlistNameInputEdt = customDialogView.findViewById(R.id.input_layout_playlist_name);
        TextInputEditText playlistNameEdt = customDialogView.findViewById(R.id.playlist_name_edit_text);
        AppCompatCheckBox isPrivateCheckbox = customDialogView.findViewById(R.id.is_private_playlist_checkbox);
        // The current title goes through Utils.getStringWithHTMLCHracterToDisplay and is inserted
        // at position 0 of the field's Editable; nothing is inserted if getText returns null.
        Editable playlistNameEditable = playlistNameEdt.getText();
        if (playlistNameEditable != null) {
            playlistNameEditable.insert(0, Utils.getStringWithHTMLCHracterToDisplay(mPlaylist.getTitle()));
        }
        // The saved privacy state is set before the listener is attached, so this first setChecked
        // sends no analytics event.
        isPrivateCheckbox.setChecked(mPlaylist.isIs_private());
        // Reports each change with value 1 when checked and 0 when unchecked.
        isPrivateCheckbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox",
                        "ui/dialog/edit-playlist", null, null,
                        "private", isChecked ? 1 : 0, -1, null, null)
        );

        playlistNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error that the Update button sets for an empty name and
                // turns the error display off again.
                playlistNameInputEdt.setError(null);
                playlistNameInputEdt.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        updateBtn.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/edit-playlist", null, null, "update",
                    -1, -1, null, null);
            String playlistName = playlistNameEdt.getText().toString();
            // Emptiness is tested on the raw text; trimming happens only when the name is handed
            // to the callback.
            if (TextUtils.isEmpty(playlistName)) {
                playlistNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.enter_valid_playlist_name));
            } else {
                // The progress dialog is shown on the host activity before the callback runs, and
                // this dialog is dismissed right after the callback returns.
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                mEditPlaylistDetailsDialogCallback.updatePlaylistDetails(playlistName.trim(), isPrivateCheckbox.isChecked());
                dismiss();
            }
        });
        // Cancel only reports the event and closes; the callback is not called.
        cancelBtn.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/edit-playlist", null, null, "cancel",
                    -1, -1, null, null);
            dismiss();
        });

        builder.setView(customDialogView);
        return builder.create();
    }

    /**
     * Implemented by whoever opens the dialog; it receives the trimmed name and the checkbox state
     * when Update passes the empty check.
     */
    public interface EditPlaylistDetailsDialogCallback {
        void updatePlaylistDetails(String playlistName, boolean isPlaylistPrivate);
    }
}
