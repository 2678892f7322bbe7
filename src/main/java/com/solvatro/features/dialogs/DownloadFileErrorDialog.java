package com.solvatro.features.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;

/**
 * The downloaded file of a film cannot be played. Confirming removes the broken download through
 * the callback, so the film can be downloaded again.
 */
public class DownloadFileErrorDialog extends DialogFragment {
    public static final String TAG = DownloadFileErrorDialog.class.getSimpleName();

    private DownloadFileErrorCallback mCallback;

    public static DownloadFileErrorDialog getInstance(Context context, DownloadFileErrorCallback callback) {
        DownloadFileErrorDialog dialog = new DownloadFileErrorDialog();
        dialog.mCallback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message is the platform's stock unknown-playback-error text.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.user_error_alert_title)
                .setMessage(android.R.string.VideoView_error_text_unknown)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Only OK removes the file; Cancel leaves the download in place. Without a
                    // callback, OK just closes.
                    if (mCallback != null) {
                        mCallback.onDeleteDownloadedFile();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public interface DownloadFileErrorCallback {
        void onDeleteDownloadedFile();
    }
}
