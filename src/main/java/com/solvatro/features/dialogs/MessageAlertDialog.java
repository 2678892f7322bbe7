package com.solvatro.features.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;

/**
 * Shows a message with an OK button; the callback runs when the dialog closes.
 */
public class MessageAlertDialog extends DialogFragment {
    public static final String TAG = MessageAlertDialog.class.getSimpleName();

    private String mMessage;
    private MessageAlertCallback mCallback;

    public static MessageAlertDialog getInstance(String message, MessageAlertCallback callback) {
        MessageAlertDialog dialog = new MessageAlertDialog();
        dialog.mMessage = message;
        dialog.mCallback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.user_error_alert_title)
                .setMessage(mMessage)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * This runs however the dialog closes (OK, back or outside tap), so the callback fires on
     * every close path.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismissal runs before the callback.
        super.onDismiss(dialog);
        if (mCallback != null) {
            mCallback.onDismissDialog();
        }
    }

    public interface MessageAlertCallback {
        void onDismissDialog();
    }
}
