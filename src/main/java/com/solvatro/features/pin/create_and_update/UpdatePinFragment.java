package com.solvatro.features.pin.create_and_update;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.DialogForgotPinInfoBinding;
import com.solvatro.databinding.FragmentUpdatePinBinding;
import com.solvatro.domain.model.UserInformation;

/**
 * The PIN form. With no PIN set only the new PIN and its confirmation are asked; with a PIN set
 * the current PIN is asked too and the forgot button is shown. A PIN is four digits, and the new
 * PIN must match its confirmation before anything is sent.
 */
public final class UpdatePinFragment extends Fragment implements UpdatePinContract.View {

    public static final String PIN_LENGTH_ERROR_TXT = "The PIN must be 4 digits";
    public static final String PIN_NOT_MATCH_ERROR_TXT = "The PINs do not match";

    private UpdatePinContract.Presenter mPresenter;
    private UpdatePinActivity mUpdatePinActivity;
    private FragmentUpdatePinBinding binding;
    private UserInformation mUserInformation;

    public UpdatePinFragment() {
    }

    /**
     * Keeps a direct reference to the activity so the toolbar title can follow the profile. A
     * fragment the system recreates through the empty constructor has no such reference.
     */
    public static UpdatePinFragment getInstance(final UpdatePinActivity updatePinActivity) {
        final UpdatePinFragment fragment = new UpdatePinFragment();
        fragment.mUpdatePinActivity = updatePinActivity;
        return fragment;
    }

    /**
     * Falls back to the host activity when no reference was handed in, as happens for a restored
     * fragment.
     */
    public BaseActivity getBaseActivity() {
        return mUpdatePinActivity != null ? mUpdatePinActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_pin, container, false);
        binding.updatePin.setOnClickListener(v -> onClickUpdatePin());
        binding.forgotPinBtn.setOnClickListener(v -> onClickForgotPin());
        return binding.getRoot();
    }

    @Override
    public void setPresenter(UpdatePinContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    /**
     * The binding shows the current-PIN field, the forgot button and the button title from
     * has_pin_set; the toolbar title follows it too.
     */
    @Override
    public void setUserInformation(UserInformation userInformation) {
        // The stored profile decides at click time whether the current PIN is checked and sent.
        // Before the profile arrives it is null, and the form acts as create.
        mUserInformation = userInformation;
        binding.setUserInformation(userInformation);
        binding.executePendingBindings();
        if (mUpdatePinActivity != null) {
            mUpdatePinActivity.setUserInformation(userInformation);
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
        } else {
            getBaseActivity().hideDialog();
        }
    }

    /**
     * A saved PIN closes the screen; the profile now has a PIN set.
     */
    @Override
    public void setSuccessUpdatePin(String message) {
        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
        // A null or empty server message shows no toast; the screen closes either way.
        if (!TextUtils.isEmpty(message)) {
            getBaseActivity().displayToastMessage(message);
        }
        getBaseActivity().finish();
    }

    @Override
    public void setSuccessSendResetPin() {
        AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/dialog/forgot-pin", null, "forgot-pin-dialog", null, -1, -1, null, null);
        Dialog dialog = new Dialog(getBaseActivity());
        DialogForgotPinInfoBinding dialogBinding = DataBindingUtil.inflate(dialog.getLayoutInflater(),
                R.layout.dialog_forgot_pin_info,
                dialog.getWindow().findViewById(R.id.forgot_pin_info_parent_layout),
                false);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.setBodyText(getString(R.string.pin_reset_info_txt));
        dialogBinding.okBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    @Override
    public void displayErrorMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    public void onClickUpdatePin() {
        final boolean hasPinSet = mUserInformation != null && mUserInformation.isHas_pin_set();
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/update-pin", null, null,
                hasPinSet ? "Update PIN" : "Create PIN", -1, -1, null, null);

        final String pin = binding.oldPinEditText.getText().toString();
        final String newPin = binding.newPinEditText.getText().toString();
        final String confirmNewPin = binding.confirmNewPinEditText.getText().toString();
        // Errors from the previous attempt are cleared first, so only the first failing check
        // below shows one.
        binding.oldPinInputLayout.setError(null);
        binding.newPinInputLayout.setError(null);
        binding.confirmNewPinInputLayout.setError(null);

        // Checks stop at the first failure, in this order: current PIN (only when one is set), new
        // PIN, then confirmation. Example: a new PIN of "12a4" flags the new-PIN field, and the
        // confirmation is never compared.
        if (hasPinSet && !isValidPin(pin)) {
            binding.oldPinInputLayout.setError(PIN_LENGTH_ERROR_TXT);
            return;
        }
        if (!isValidPin(newPin)) {
            binding.newPinInputLayout.setError(PIN_LENGTH_ERROR_TXT);
            return;
        }
        if (!newPin.equals(confirmNewPin)) {
            binding.confirmNewPinInputLayout.setError(PIN_NOT_MATCH_ERROR_TXT);
            return;
        }

        // Field checks run before the connectivity check, so an offline user still sees field
        // errors first.
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null) {
            // With no PIN set, the current-PIN field is ignored and null is sent, as the
            // contract's updatePin expects.
            mPresenter.updatePin(hasPinSet ? pin : null, newPin);
        }
    }

    public void onClickForgotPin() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/update-pin", null, null,
                "Forgot pin", -1, -1, null, null);
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null) {
            mPresenter.sendResetPin();
        }
    }

    /**
     * Requires exactly four ASCII digits and nothing else. "0123" passes; "123", "12345", " 123"
     * and null fail.
     */
    public static boolean isValidPin(String pin) {
        return pin != null && pin.matches("\\d{4}");
    }
}
