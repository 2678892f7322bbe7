/*
 * Shows a non-cancelable alert saying an internet connection is needed to continue. The single
 * button has an empty handler, so pressing it only closes the dialog through the standard button
 * handling, and no one is notified.
 */
package com.solvatro.presentation.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.solvatro.R;

public class NoInternetConnectionDialog extends DialogFragment {

    public static final String TAG = NoInternetConnectionDialog.class.getSimpleName();

    public static NoInternetConnectionDialog getInstance() {
        return new NoInternetConnectionDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(getResources().getString(R.string.no_internet_to_continue_alert_message));
        alertDialogBuilder.setTitle(getResources().getString(R.string.no_internet_to_continue_alert_title));
        // Back presses and outside taps are ignored, so the Okay button is the only way to close
        // the dialog.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.okay), (dialog, id) -> {});

        return alertDialogBuilder.create();
    }
}
