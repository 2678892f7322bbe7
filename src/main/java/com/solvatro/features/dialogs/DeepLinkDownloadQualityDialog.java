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
 * Asks in which quality a film opened by a download link is downloaded (3G 240p, SD 360p, HD
 * 720p). The check box keeps the choice as the download quality setting.
 */
public class DeepLinkDownloadQualityDialog extends DialogFragment {
    public static final String TAG = DeepLinkDownloadQualityDialog.class.getSimpleName();
    /**
     * LABELS and QUALITIES are index-aligned: one selection index picks both, e.g. 2 gives "HD"
     * and "720p".
     */
    private static final String[] LABELS = {"3G", "SD", "HD"};
    private static final String[] QUALITIES = {"240p", "360p", "720p"};

    private DeepLinkDownloadQualityCallback mCallback;

    public static DeepLinkDownloadQualityDialog getInstance(Context context, DeepLinkDownloadQualityCallback callback) {
        DeepLinkDownloadQualityDialog dialog = new DeepLinkDownloadQualityDialog();
        dialog.mCallback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A stored index outside 0..2 is reset to 0 (3G) and written back through the callback
        // before the list or OK uses it.
        int selected = mCallback.getDownloadQuality();
        if (selected < 0 || selected >= QUALITIES.length) {
            selected = 0;
            mCallback.setDownloadQuality(selected);
        }
        final CheckBox keepCheckBox = new CheckBox(requireContext());
        keepCheckBox.setText(R.string.download_video_quality_toggle_title);
        // Back and outside taps do not close the dialog, so it closes only through OK or Cancel
        // and one of those callbacks runs.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.setting_quality_select_alert_tile)
                .setSingleChoiceItems(LABELS, selected, (dialog, which) -> mCallback.setDownloadQuality(which))
                .setView(keepCheckBox)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        mCallback.setSelectedDownloadQuality(QUALITIES[mCallback.getDownloadQuality()], keepCheckBox.isChecked()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> mCallback.onClickCancel())
                .create();
    }

    public interface DeepLinkDownloadQualityCallback {
        int getDownloadQuality();

        void setDownloadQuality(int downloadQuality);

        void setSelectedDownloadQuality(String downloadQuality, boolean shouldStartDownload);

        void onClickCancel();
    }
}
