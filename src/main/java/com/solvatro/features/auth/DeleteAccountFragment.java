package com.solvatro.features.auth;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.DeleteAccountFragmentBinding;
import com.solvatro.utils.SharedPreferencesHelper;

import io.intercom.android.sdk.Intercom;

import java.util.Arrays;

/**
 * Lists what a deletion removes and asks for a confirmation tick before the delete button is
 * enabled. An account the server reports as not deletable only gets the explanation.
 */
public final class DeleteAccountFragment extends Fragment implements DeleteAccountContract.View {

    /**
     * Header texts set by setDeletableStatus(); ACCOUNT_DELETED_TXT is the toast after a deletion.
     */
    static final String NOT_DELETABLE_MESSAGE_TXT =
            "Your account cannot be deleted from the app. Please contact our support team to delete it.";
    static final String DELETABLE_MESSAGE_TXT =
            "Deleting your account removes everything below. This cannot be undone.";
    static final String ACCOUNT_DELETED_TXT = "Your account has been deleted.";
    private static final String[] DELETED_DETAILS = {
            "Your profile", "Your liked videos", "Your watch later list", "Your playlists",
            "Your comments", "Your followed channels, series and tags"};

    private DeleteAccountContract.Presenter mPresenter;
    private DeleteAccountActivity mDeleteAccountActivity;
    private DeleteAccountFragmentBinding binding;

    public DeleteAccountFragment() {
    }

    /**
     * Only fragments made here hold the activity in a field. A fragment rebuilt by the system has
     * it null.
     */
    public static DeleteAccountFragment getInstance(final DeleteAccountActivity deleteAccountActivity) {
        final DeleteAccountFragment fragment = new DeleteAccountFragment();
        fragment.mDeleteAccountActivity = deleteAccountActivity;
        return fragment;
    }

    /**
     * Returns null when the field is empty and the fragment is not attached.
     */
    public BaseActivity getBaseActivity() {
        return mDeleteAccountActivity != null ? mDeleteAccountActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false);
        // Starts unticked, so a fresh view never opens with the delete button enabled.
        binding.setIsChecked(false);
        binding.deleteAccountDetailList.setAdapter(new ArrayAdapter<>(getBaseActivity(),
                android.R.layout.simple_list_item_1, Arrays.asList(DELETED_DETAILS)));
        // Keeps the binding's isChecked in step with the box, and that value drives the delete
        // button.
        binding.deleteAccountConfirmationCb.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.setIsChecked(isChecked));
        binding.deleteAccountBtn.setOnClickListener(v -> onClickDeleteAccount());
        binding.cancelTxt.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/delete-account", null, null,
                    "cancel", -1, -1, null, null);
            getBaseActivity().finish();
        });
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The pull indicator stops at once; the presenter's loading view shows progress
            // instead.
            binding.swipeRefresh.setRefreshing(false);
            if (mPresenter != null) {
                mPresenter.getDeletableStatus();
            }
        });
        // Nothing is offered until the server has answered.
        setConfirmationVisibility(View.GONE);
        // If setPresenter() has not run yet, the first status request comes only from
        // pull-to-refresh.
        if (mPresenter != null) {
            mPresenter.getDeletableStatus();
        }
        return binding.getRoot();
    }

    @Override
    public void setPresenter(DeleteAccountContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showLoading(boolean isShow) {
        binding.setIsShowLoading(isShow);
        // Applies the change now rather than on the next frame, so loading shows before the
        // request starts.
        binding.executePendingBindings();
    }

    @Override
    public void showNoInternetLayout(boolean isShow) {
        binding.setIsShowNoInternetLayout(isShow);
        binding.executePendingBindings();
    }

    @Override
    public void setDeletableStatus(boolean deletable) {
        if (deletable) {
            binding.deleteAccountHeaderTxt.setText(DELETABLE_MESSAGE_TXT);
            setConfirmationVisibility(View.VISIBLE);
        } else {
            binding.deleteAccountHeaderTxt.setText(NOT_DELETABLE_MESSAGE_TXT);
            // Clears the tick, so a later deletable answer starts unticked again.
            binding.deleteAccountConfirmationCb.setChecked(false);
            setConfirmationVisibility(View.GONE);
        }
    }

    /**
     * Local session data is cleared as on logout: pending pop-ups, Facebook and Intercom; then the
     * user signs in again.
     */
    @Override
    public void accountDeleted() {
        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
        SharedPreferencesHelper.remove("preference_pop_up_queue");
        // The Facebook and Intercom logouts run only for SDKs that were initialised.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
        if (SolvatroApplication.IS_INTERCOM_INITIALIZED.get()) {
            Intercom.client().logout();
        }
        // The toast, sign-in screen and RESULT_OK all come before finish(), which ends this
        // screen.
        getBaseActivity().displayToastMessage(ACCOUNT_DELETED_TXT);
        getBaseActivity().startExpiredTokenActivity();
        getBaseActivity().setResult(Activity.RESULT_OK);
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

    public void onClickDeleteAccount() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/delete-account", null, null,
                "delete-account", -1, -1, null, null);
        // The tick is checked again here. An unticked click still sends the analytics event above
        // but never reaches the presenter.
        if (!binding.deleteAccountConfirmationCb.isChecked()) {
            return;
        }
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null) {
            // No reason is collected, so null goes to the delete use case.
            mPresenter.deleteAccount(null);
        }
    }

    /**
     * Shows or hides everything except the header text, as one group.
     */
    private void setConfirmationVisibility(int visibility) {
        binding.detailHeader.setVisibility(visibility);
        binding.deleteAccountDetailList.setVisibility(visibility);
        binding.deleteAccountConfirmationCb.setVisibility(visibility);
        binding.deleteAccountConfirmationTxt.setVisibility(visibility);
        binding.deleteAccountBtn.setVisibility(visibility);
    }
}
