package com.solvatro.features.pin.forgot;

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
import com.solvatro.databinding.FragmentForgotPinBinding;
import com.solvatro.features.pin.create_and_update.UpdatePinFragment;

/**
 * The new PIN and its confirmation, sent with the reset code the activity was opened with. The
 * same four-digit and match checks as the update form apply before anything is sent.
 */
public final class ForgotPinFragment extends Fragment implements ForgotPinContract.View {

    private ForgotPinContract.Presenter mPresenter;
    private ForgotPinActivity mForgotPinActivity;
    private FragmentForgotPinBinding binding;

    public ForgotPinFragment() {
    }

    /**
     * Stores the activity for getBaseActivity(). A fragment recreated by the system through the
     * empty constructor has no such reference.
     */
    public static ForgotPinFragment getInstance(final ForgotPinActivity forgotPinActivity) {
        final ForgotPinFragment fragment = new ForgotPinFragment();
        fragment.mForgotPinActivity = forgotPinActivity;
        return fragment;
    }

    public BaseActivity getBaseActivity() {
        // Falls back to the attached activity when no reference was stored, as after recreation.
        // The cast assumes the host is a BaseActivity.
        return mForgotPinActivity != null ? mForgotPinActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_pin, container, false);
        binding.setIsForm(true);
        binding.submitBtn.setOnClickListener(v -> onClickSubmit());
        return binding.getRoot();
    }

    @Override
    public void setPresenter(ForgotPinContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
        } else {
            getBaseActivity().hideDialog();
        }
    }

    @Override
    public void setSuccessResetPin(String message) {
        // A null or empty server message skips the toast, but the screen closes either way.
        if (!TextUtils.isEmpty(message)) {
            getBaseActivity().displayToastMessage(message);
        }
        getBaseActivity().finish();
    }

    @Override
    public void displayErrorMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    public void onClickSubmit() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/forgot-pin", null, null,
                "submit", -1, -1, null, null);
        final String newPin = binding.newPinEditText.getText().toString();
        final String confirmNewPin = binding.confirmNewPinEditText.getText().toString();
        // Both errors are cleared first, so only the check that fails on this attempt shows.
        binding.newPinInputLayout.setError(null);
        binding.confirmNewPinInputLayout.setError(null);

        // The PIN rule and the error texts come from UpdatePinFragment, so both forms change
        // together.
        if (!UpdatePinFragment.isValidPin(newPin)) {
            binding.newPinInputLayout.setError(UpdatePinFragment.PIN_LENGTH_ERROR_TXT);
            return;
        }
        // Checked only once the PIN itself is valid, so at most one field shows an error at a
        // time.
        if (!newPin.equals(confirmNewPin)) {
            binding.confirmNewPinInputLayout.setError(UpdatePinFragment.PIN_NOT_MATCH_ERROR_TXT);
            return;
        }

        // Offline, nothing is sent and an alert is shown. Online, a tap before the presenter is
        // set, or under another host activity, does nothing.
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null && getBaseActivity() instanceof ForgotPinActivity) {
            // The reset code comes from the host activity, not from this form.
            mPresenter.resetPin(((ForgotPinActivity) getBaseActivity()).getResetToken(), newPin);
        }
    }
}
