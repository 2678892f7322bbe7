package com.solvatro.features.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;

/**
 * Asks which quality to download the film in (3G 240p, SD 360p, HD 720p); the check box keeps the
 * choice for later downloads.
 */
public class DownloadQualityDialog extends DialogFragment {
    public static final String TAG = DownloadQualityDialog.class.getSimpleName();
    private static final String[] LABELS = {"3G", "SD", "HD"};
    private static final String[] QUALITIES = {"240p", "360p", "720p"};

    private DownloadQualityDialogCallback mCallback;
    /**
     * This is the selection shown in the list; it reaches the callback only on OK, so Cancel
     * discards it.
     */
    private int mSelected;

    public static DownloadQualityDialog getInstance(DownloadQualityDialogCallback callback, Context context) {
        DownloadQualityDialog dialog = new DownloadQualityDialog();
        dialog.mCallback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The default is SD (index 1) when the stored quality matches none of QUALITIES, including
        // null.
        mSelected = 1;
        String current = mCallback.getDownloadQuality();
        // The loop has no break, but the strings are distinct, so at most one index matches.
        for (int i = 0; i < QUALITIES.length; i++) {
            if (QUALITIES[i].equals(current)) {
                mSelected = i;
            }
        }
        final CheckBox fixedCheckBox = new CheckBox(requireContext());
        fixedCheckBox.setText(R.string.download_video_quality_toggle_title);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.setting_quality_select_alert_tile)
                .setSingleChoiceItems(LABELS, mSelected, (dialog, which) -> mSelected = which)
                .setView(fixedCheckBox)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        mCallback.setDownloadQualityValues(fixedCheckBox.isChecked(), QUALITIES[mSelected]))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public interface DownloadQualityDialogCallback {
        String getDownloadQuality();

        void setDownloadQualityValues(boolean fixed, String quality);
    }
}
