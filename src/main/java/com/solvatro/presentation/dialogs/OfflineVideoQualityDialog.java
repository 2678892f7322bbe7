/*
 * Shows a titled message about streaming video quality with Okay and Cancel buttons. Okay opens
 * SettingsActivity from the current activity. Cancel only dismisses. Nothing is passed in at
 * creation, so an instance the system recreates behaves the same as a new one.
 */
package com.solvatro.presentation.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;
import com.solvatro.features.settings.SettingsActivity;

public class OfflineVideoQualityDialog extends DialogFragment {

    public static final String TAG = OfflineVideoQualityDialog.class.getSimpleName();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.streaming_video_quality_toggle_title));
        builder.setMessage(getActivity().getResources().getString(R.string.offline_streaming_video_quality_toggle_description));
        // getActivity is read when the button is pressed, while the dialog is still attached. The
        // standard button handling closes the dialog afterwards.
        builder.setPositiveButton(getActivity().getResources().getString(R.string.okay), (dialog, id) -> {
            SettingsActivity.start(getActivity());
        });
        builder.setNegativeButton(getActivity().getResources().getString(R.string.cancel), (dialog, id) -> dialog.dismiss());
        return builder.create();
    }
}
