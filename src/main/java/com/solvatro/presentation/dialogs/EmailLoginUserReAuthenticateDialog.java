/*
 * Shows a non-cancelable alert telling the user their email login token has expired, then hands
 * the user's choice back to the host through a two-method callback. The factory stores the
 * callback in a plain field, so instances need to come from getInstance. Each button calls exactly
 * one callback method, and the standard AlertDialog button handling then closes the dialog.
 */
package com.solvatro.presentation.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.solvatro.R;

@Deprecated
public class EmailLoginUserReAuthenticateDialog extends DialogFragment {

    public static final String TAG = EmailLoginUserReAuthenticateDialog.class.getSimpleName();

    /**
     * Set only by getInstance and not kept in the fragment arguments, so an instance built any
     * other way has a null callback and would fail on the first button press.
     */
    private EmailLogInReAuthenticateCallback mEmailLogInReAuthenticateCallback;

    public static EmailLoginUserReAuthenticateDialog getInstance(EmailLogInReAuthenticateCallback reAuthenticateCallback) {
        EmailLoginUserReAuthenticateDialog instance = new EmailLoginUserReAuthenticateDialog();
        instance.mEmailLogInReAuthenticateCallback = reAuthenticateCallback;
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(getResources().getString(R.string.email_login_token_expired_dialog_description_txt));
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        // Back presses and taps outside are ignored, so the only way out is one of the two buttons
        // and the host always hears which one was chosen.
        alertDialogBuilder.setCancelable(false);

        // Cancel button
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.email_login_expired_negative_btn_text), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Token Re-Authenticate from Device
                mEmailLogInReAuthenticateCallback.getDeviceAuthentication();
            }
        });
        // Okay button
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.okay), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Start Login activity
                mEmailLogInReAuthenticateCallback.startLoginActivity();
            }
        });

        return alertDialogBuilder.create();
    }

    /**
     * Implemented by the host: the positive button calls startLoginActivity and the negative
     * button calls getDeviceAuthentication.
     */
    public interface EmailLogInReAuthenticateCallback {
        void startLoginActivity();
        void getDeviceAuthentication();
    }
}
