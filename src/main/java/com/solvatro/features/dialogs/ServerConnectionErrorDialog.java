package com.solvatro.features.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;

/**
 * Tells the user the server could not be reached; the callback runs when the dialog closes.
 */
public class ServerConnectionErrorDialog extends DialogFragment {
    public static final String TAG = ServerConnectionErrorDialog.class.getSimpleName();

    private ServerConnectionErrorCallback mCallback;

    public static ServerConnectionErrorDialog getInstance(ServerConnectionErrorCallback callback) {
        ServerConnectionErrorDialog dialog = new ServerConnectionErrorDialog();
        dialog.mCallback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.user_error_alert_title)
                .setMessage(R.string.connection_error_with_solvatro_server_txt)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * The callback fires once per dismissal, whichever way the dialog closed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mCallback != null) {
            mCallback.onDismissDialog();
        }
    }

    public interface ServerConnectionErrorCallback {
        void onDismissDialog();
    }
}
