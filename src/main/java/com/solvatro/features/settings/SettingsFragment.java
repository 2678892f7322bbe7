/*
 * Drives an Android settings screen as the view half of a presenter contract. onCreateView
 * inflates a data-bound layout and caches its child views, and the presenter later calls the
 * overridden setters to fill them in. The public click methods log analytics and pass the user's
 * choices back to the presenter. State is shared through mUserInformation, which
 * setUserProfileInformation replaces and the email and privacy handlers change in place before
 * asking the presenter to save it. onCreateView must run before any presenter callback touches a
 * cached view. Until setPresenter runs, most user actions are quietly dropped.
 */
package com.solvatro.features.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.instantapps.InstantApps;
import com.onesignal.OneSignal;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.AccountSettingLayoutBinding;
import com.solvatro.databinding.AppSettingLayoutBinding;
import com.solvatro.databinding.EmailSettingLayoutBinding;
import com.solvatro.databinding.SettingsAutoDownloadLayoutBinding;
import com.solvatro.databinding.SettingsFragmentBinding;
import com.solvatro.databinding.UserPrivacySettingLayoutBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.features.auth.DeleteAccountActivity;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.pin.create_and_update.UpdatePinActivity;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.utils.SharedPreferencesHelper;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.List;

public final class SettingsFragment
        extends Fragment implements SettingsContract.View {
    /**
     * Stays null until setPresenter runs. Every forwarding method checks it, so clicks made before
     * then do nothing.
     */
    private SettingsContract.Presenter mPresenter;
    /**
     * Only getInstance sets this. A fragment built with the no-argument constructor leaves it
     * null, so getBaseActivity falls back to getActivity, and calls that need the settings
     * activity itself (token expiry, Facebook connect, result codes) are skipped.
     */
    private SettingsActivity mSettingsActivity;
    /**
     * Holds the last profile the presenter supplied. The checkbox handlers compare clicks against
     * it, write the change into it and send the whole object for update.
     */
    private UserInformation mUserInformation;
    /**
     * Kept after inflation so later profile loads can be pushed through
     * binding.setUserInformation.
     */
    private SettingsFragmentBinding binding;

    /**
     * The view fields below are filled once in onCreateView and are null before it. Presenter
     * callbacks that reach them earlier would fail, and only sendEmailConfirmationCompleted guards
     * against that.
     */
    private Button loginButton;
    private Button deleteAccountButton;
    private Button logoutButton;
    private Button facebookConnectBtn;
    private Button facebookDisconnectBtn;
    private View fbConnectionButtonLayout;
    private TextView facebookTitleTxt;
    private SwitchCompat autoDownloadSwitch;
    private AppCompatCheckBox dailyRecommendedNotificationCheckBox;
    private AppCompatCheckBox commentNotificationCheckBox;
    private TextView videoDownloadQualityTxt;

    private TextView userEmailTxt;
    private TextView userEmailVerifyTxt;
    private Button emailEditBtn;
    private Button resendEmailBtn;
    private AppCompatCheckBox weeklyEmailCheckBox;
    private AppCompatCheckBox commentEmailCheckBox;


    private AppCompatCheckBox likedFilmShowCheckBox;
    private View userPrivacySettingsView;
    private View userPrivacySettingsDivider;
    private View emailSettingsView;
    private View emailSettingDivider;
    private Button interestButton;
    private Button updatePinButton;

    /**
     * A public no-argument constructor lets the framework rebuild the fragment. An instance built
     * this way has no mSettingsActivity.
     */
    public SettingsFragment() {
    }

    /**
     * Stores the owning activity directly on the new instance instead of in arguments, so the
     * reference lives only as long as this object.
     */
    public static SettingsFragment getInstance(final SettingsActivity settingsActivity) {
        final SettingsFragment mSettingsFragment = new SettingsFragment();
        mSettingsFragment.mSettingsActivity = settingsActivity;
        return mSettingsFragment;
    }

    /**
     * Prefers the stored settings activity. Otherwise it casts the current host, which therefore
     * has to extend BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return mSettingsActivity != null ? mSettingsActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_settings, container, false);
        // Hands this fragment to the layout's listener variable as the target of the layout's
        // handlers.
        binding.setListener(new SettingsOnClickHandler(this));

        final SettingsAutoDownloadLayoutBinding autoDownloadLayoutBinding = binding.autoDownloadLayout;
        autoDownloadSwitch = autoDownloadLayoutBinding.autoDownloadSwitch;
        // The auto-download section and its divider are hidden on every inflation. The switch is
        // still cached, so setAutoDownloadValue keeps updating it while it is invisible.
        autoDownloadLayoutBinding.getRoot().setVisibility(View.GONE);
        final View autoDownloadDivider = binding.autoDownloadLayoutDivider;
        autoDownloadDivider.setVisibility(View.GONE);

        final AppSettingLayoutBinding appSettingLayoutBinding = binding.appSettingLayout;
        dailyRecommendedNotificationCheckBox = appSettingLayoutBinding.recommendationNotificationCheckbox;
        commentNotificationCheckBox = appSettingLayoutBinding.commentNotificationCheckbox;
        videoDownloadQualityTxt = appSettingLayoutBinding.downloadQualityValueTxt;

        final EmailSettingLayoutBinding emailSettingLayoutBinding = binding.emailSettingsLayout;
        userEmailTxt = emailSettingLayoutBinding.userEmailTxt;
        userEmailVerifyTxt = emailSettingLayoutBinding.userEmailVerifyTxt;
        emailEditBtn = emailSettingLayoutBinding.emailEdtBtn;
        resendEmailBtn = emailSettingLayoutBinding.resendEmailBtn;
        weeklyEmailCheckBox = emailSettingLayoutBinding.weeklyEmailNotificationCheckbox;
        commentEmailCheckBox = emailSettingLayoutBinding.commentEmailNotificationCheckbox;

        final UserPrivacySettingLayoutBinding userPrivacySettingLayoutBinding = binding.userPrivacySettingsLayout;
        likedFilmShowCheckBox = userPrivacySettingLayoutBinding.showLikedFilmsToPublicCheckbox;
        userPrivacySettingsView = userPrivacySettingLayoutBinding.getRoot();
        userPrivacySettingsDivider = binding.userPrivacyLayoutDivider;
        // Both the whole email section and its divider are kept, because login state shows or
        // hides them together.
        emailSettingsView = binding.emailSettingsLayout.getRoot();
        emailSettingDivider = binding.emailLayoutDivider;

        final AccountSettingLayoutBinding accountSettingLayoutBinding = binding.accountSettingLayout;
        interestButton = accountSettingLayoutBinding.interestButton;
        facebookTitleTxt = accountSettingLayoutBinding.facebookConnectTitleTxt;
        fbConnectionButtonLayout = accountSettingLayoutBinding.facebookConnectLayout;
        facebookConnectBtn = accountSettingLayoutBinding.facebookConnectBtn;
        facebookDisconnectBtn = accountSettingLayoutBinding.facebookDisconnectBtn;
        loginButton = accountSettingLayoutBinding.loginBtn;
        logoutButton = accountSettingLayoutBinding.logoutBtn;
        deleteAccountButton = accountSettingLayoutBinding.deleteAccountBtn;
        updatePinButton = accountSettingLayoutBinding.updatePinButton;
        return binding.getRoot();
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void setPresenter(SettingsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Both branches set the same eleven views to opposite states, except the login button, which
     * is the inverse of the rest. A view added to one branch must be added to the other, or it
     * keeps whatever state it had last.
     */
    @Override
    public void enableViewsForLoggedInAndNotLoggedUsers(boolean isUserLoggedIn) {
        if (isUserLoggedIn) {
            interestButton.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            deleteAccountButton.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            facebookTitleTxt.setVisibility(View.VISIBLE);
            fbConnectionButtonLayout.setVisibility(View.VISIBLE);
            userPrivacySettingsView.setVisibility(View.VISIBLE);
            userPrivacySettingsDivider.setVisibility(View.VISIBLE);
            emailSettingsView.setVisibility(View.VISIBLE);
            emailSettingDivider.setVisibility(View.VISIBLE);
            updatePinButton.setVisibility(View.VISIBLE);
        } else {
            interestButton.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
            deleteAccountButton.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            facebookTitleTxt.setVisibility(View.GONE);
            fbConnectionButtonLayout.setVisibility(View.GONE);
            emailSettingsView.setVisibility(View.GONE);
            emailSettingDivider.setVisibility(View.GONE);
            userPrivacySettingsView.setVisibility(View.GONE);
            userPrivacySettingsDivider.setVisibility(View.GONE);
            updatePinButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void deletableStatusComplete() {

    }

    @Override
    public void displayErrorToastMessage(String msg) {
        getBaseActivity().displayToastMessage(msg);
    }

    /**
     * Order matters here. The verification branch sets the edit and resend buttons first, and then
     * the no-email branch overrides them. For example, an unverified user with no email ends up
     * with the verify text hidden, edit shown and resend hidden.
     */
    @Override
    public void setUserProfileInformation(UserInformation userInformation) {
        mUserInformation = userInformation;
        userEmailVerifyTxt.setVisibility(View.VISIBLE);
        // Pushes the profile into the layout's data-binding variable. The explicit setText calls
        // that follow still decide the email text.
        binding.setUserInformation(mUserInformation);
        if (userInformation.is_email_verified()) {
            userEmailVerifyTxt.setText(getBaseActivity().getResources().getString(R.string.setting_user_email_verified));
            emailEditBtn.setVisibility(View.VISIBLE);
            resendEmailBtn.setVisibility(View.GONE);
        } else {
            userEmailVerifyTxt.setText(getBaseActivity().getResources().getString(R.string.setting_user_email_not_verified));
            emailEditBtn.setVisibility(View.GONE);
            resendEmailBtn.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats null and an empty string alike, so the primary email wins only
        // when it has characters, then the plain email, then the not-set label.
        if (!TextUtils.isEmpty(userInformation.getPrimary_email())) {
            userEmailTxt.setText(userInformation.getPrimary_email());
        } else {
            if (!TextUtils.isEmpty(userInformation.getEmail())) {
                userEmailTxt.setText(userInformation.getEmail());
            } else {
                userEmailTxt.setText(getBaseActivity().getResources().getString(R.string.setting_user_email_not_set));
                userEmailVerifyTxt.setVisibility(View.GONE);
                emailEditBtn.setVisibility(View.VISIBLE);
                resendEmailBtn.setVisibility(View.GONE);
            }
        }

        // Setting these checkboxes can reach the click handlers, which then return early because
        // the new state matches mUserInformation.
        if (userInformation.isSubscribed()) {
            weeklyEmailCheckBox.setChecked(true);
        } else {
            weeklyEmailCheckBox.setChecked(false);
        }

        if (userInformation.isNotification_comment_email()) {
            commentEmailCheckBox.setChecked(true);
        } else {
            commentEmailCheckBox.setChecked(false);
        }

        // getPrivacy() must be non-null here and in setOnClickLikedFilmsShowToPublic.
        if (userInformation.getPrivacy().isShow_likes()) {
            likedFilmShowCheckBox.setChecked(true);
        } else {
            likedFilmShowCheckBox.setChecked(false);

        }

        // A non-empty Facebook id counts as connected, so only the disconnect button is shown.
        if (!TextUtils.isEmpty(userInformation.getFb_id())) {
            facebookConnectBtn.setVisibility(View.GONE);
            facebookDisconnectBtn.setVisibility(View.VISIBLE);
        } else {
            facebookConnectBtn.setVisibility(View.VISIBLE);
            facebookDisconnectBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAutoDownloadValue(boolean isAutoDownload) {
        autoDownloadSwitch.setChecked(isAutoDownload);
    }

    /**
     * setChecked takes a primitive, so a null Boolean passed here or to
     * setCommentNotificationValue throws when it is unboxed.
     */
    @Override
    public void setDailyRecommendedNotificationValue(Boolean isDailyRecommendedNotificationCheck) {
        dailyRecommendedNotificationCheckBox.setChecked(isDailyRecommendedNotificationCheck);
    }

    @Override
    public void setCommentNotificationValue(Boolean isCommentNotificationCheck) {
        commentNotificationCheckBox.setChecked(isCommentNotificationCheck);
    }

    /**
     * Maps a stored resolution code to its label: "240p" becomes 3G, "360p" SD, "720p" HD. Any
     * other string shows the default label. A null argument throws, since switch on a String
     * dereferences it.
     */
    @Override
    public void setVideoDownloadQuality(String downloadQuality) {
        switch (downloadQuality) {
            case "240p":
                videoDownloadQualityTxt.setText("3G");
                break;
            case "360p":
                videoDownloadQualityTxt.setText("SD");
                break;
            case "720p":
                videoDownloadQualityTxt.setText("HD");
                break;
            default:
                videoDownloadQualityTxt.setText(getBaseActivity().getResources().getString(R.string.download_video_default_value));
                break;
        }
    }

    @Override
    public void displaySelectVideoDownloadQualityDialog(String currentDownloadQuality) {
        // The order of this list sets the indices 0 to 3 that both checkItem and the selection
        // switch rely on. Reordering it would store the wrong resolution for a label.
        final List<String> videoQualities = new ArrayList<>();
        videoQualities.add(getBaseActivity().getResources().getString(R.string.download_video_default_value));
        videoQualities.add("3G");
        videoQualities.add("SD");
        videoQualities.add("HD");

        // For example, "360p" gives checkItem 2, which pre-selects "SD". An unknown code leaves 0,
        // the default entry.
        int checkItem = 0;
        switch (currentDownloadQuality) {
            case "240p":
                checkItem = 1;
                break;
            case "360p":
                checkItem = 2;
                break;
            case "720p":
                checkItem = 3;
                break;
            default:
                break;
        }

        final String[] videoDownloadQualities = videoQualities.toArray(new String[videoQualities.size()]);

        final AlertDialog.Builder alert = new AlertDialog.Builder(getBaseActivity());
        alert.setTitle(getBaseActivity().getResources().getString(R.string.setting_quality_select_alert_tile));
        // Cancel only records an analytics event. The stored quality and the label stay as they
        // were.
        alert.setNegativeButton(android.R.string.cancel, (dialog, whichButton) -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings/download-video-quality/dialog", null, null,
                    "cancel", -1, -1, null, null);
        });

        // A tap saves at once and closes the dialog, with no confirm step. Position 0 removes the
        // stored quality instead of saving a code.
        alert.setSingleChoiceItems(videoDownloadQualities, checkItem, (dialog, position) -> {
            switch (position) {
                case 1:
                    setSelectedVideoDownloadQuality("240p");
                    videoDownloadQualityTxt.setText("3G");
                    break;
                case 2:
                    setSelectedVideoDownloadQuality("360p");
                    videoDownloadQualityTxt.setText("SD");
                    break;
                case 3:
                    setSelectedVideoDownloadQuality("720p");
                    videoDownloadQualityTxt.setText("HD");
                    break;
                default:
                    removeSelectedVideoDownloadQuality();
                    videoDownloadQualityTxt.setText(getBaseActivity().getResources().getString(R.string.download_video_default_value));
                    break;
            }
            dialog.dismiss();
        });

        final AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    @Override
    public void sendEmailConfirmationCompleted() {
        // Null-checked because this callback can arrive when the view has not been inflated.
        if (resendEmailBtn != null) {
            resendEmailBtn.setText(getBaseActivity().getResources().getString(R.string.email_login_sent_email_btn_txt));
        }
    }

    @Override
    public void displaySuccessfullyEmailSentMessage() {
        getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.user_profile_updated_email_resend_snackbar_info_txt));
    }

    @Override
    public void displayErrorEmailSentMessage() {
        getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.connecting_to_solvatro_server_issue_error_txt));
    }

    /**
     * Closes the progress dialog that the profile-update and Facebook or logout handlers opened
     * before showing the failure toast.
     */
    @Override
    public void displayErrorMessage() {
        getBaseActivity().hideDialog();
        getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.community_question_flag_failure_txt));
    }

    /**
     * Only replaces the cached profile. The checkboxes already show the clicked state, so no views
     * are rebound.
     */
    @Override
    public void notifyUserInformationObjectUpdated(UserInformation userInformation) {
        mUserInformation = userInformation;
        getBaseActivity().hideDialog();
        getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.user_profile_updated_successfully_toast_txt));
    }

    @Override
    public void setSuccessfullyFacebookConnect() {
        // Raises the application-wide login-changed flag before the buttons swap to their
        // connected state.
        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
        facebookConnectBtn.setVisibility(View.GONE);
        facebookDisconnectBtn.setVisibility(View.VISIBLE);
        getBaseActivity().hideDialog();
    }

    @Override
    public void setSuccessfullyFacebookDisconnected() {
        getBaseActivity().hideDialog();
        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
        facebookConnectBtn.setVisibility(View.VISIBLE);
        facebookDisconnectBtn.setVisibility(View.GONE);
        // The Facebook SDK is touched only once it reports itself initialized.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * Clears local session traces in turn: a stored preference key, the Facebook login and the
     * Intercom session when Intercom was initialized. It then closes the progress dialog, starts
     * the expired-token activity and marks the settings result OK. The last two steps need
     * mSettingsActivity.
     */
    @Override
    public void getDeviceTokenToContinueAsGuestUser() {
        SharedPreferencesHelper.remove("preference_pop_up_queue");
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
        if(SolvatroApplication.IS_INTERCOM_INITIALIZED.get()){
            Intercom.client().logout();
        }
        getBaseActivity().hideDialog();
        if (mSettingsActivity != null) {
            mSettingsActivity.startExpiredTokenActivity();
            mSettingsActivity.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void launchTokenExpiredActivity() {
        if (mSettingsActivity != null) {
            mSettingsActivity.startExpiredTokenActivity();
        }
    }

    /**
     * Used by position 0 of the quality dialog. It clears the stored quality through the presenter
     * rather than storing a default code.
     */
    private void removeSelectedVideoDownloadQuality() {
        if (mPresenter != null) {
            mPresenter.removeSelectedVideoDownloadQuality();
        }
    }

    /**
     * Logs the chosen code, not the shown label, as the analytics value, then hands it to the
     * presenter.
     */
    private void setSelectedVideoDownloadQuality(final String quality) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-radio", "ui/settings/download-video-quality/dialog", null, null,
                quality, -1, -1, null, null);
        if (mPresenter != null) {
            mPresenter.setSelectedVideoDownloadQuality(quality);
        }
    }

    /**
     * Forwards directly, with no analytics, connectivity check or progress dialog.
     */
    public void setOnClickAutoDownload(boolean isAutoDownload) {
        if (mPresenter != null) {
            mPresenter.setAutoDownloadValue(isAutoDownload);
        }
    }

    public void setOnClickDailyNotification(boolean isDailyNotification) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings", null, null,
                "daily-notification", isDailyNotification ? 1 : 0, -1, null, null);
        if (mPresenter != null) {
            mPresenter.setDailyNotificationSetting(isDailyNotification);
            // OneSignal tags are skipped inside an instant app. The value is sent as the string
            // "true" or "false".
            if (!InstantApps.getPackageManagerCompat(getBaseActivity()).isInstantApp()) {
                OneSignal.sendTag("recommendation_push", String.valueOf(isDailyNotification));
            }
            // Turning the setting off also clears the already scheduled notification alarms, using
            // the stored settings activity as context.
            if(!isDailyNotification) {
                ActivityUtils.clearAllScheduledNotificationsAlarm(mSettingsActivity);
            }
        }
    }

    public void setOnClickCommentNotification(boolean isOnCommentNotification) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings", null, null,
                "new-comment-notification", isOnCommentNotification ? 1 : 0, -1, null, null);
        if (mPresenter != null) {
            // One flag sets two tags, so comment and community pushes always change together.
            if (!InstantApps.getPackageManagerCompat(getBaseActivity()).isInstantApp()) {
                OneSignal.sendTag("comment_push", String.valueOf(isOnCommentNotification));
                OneSignal.sendTag("community_push", String.valueOf(isOnCommentNotification));
            }
            // The OK result is set only when the setting is switched on. Switching it off leaves
            // the activity result unchanged.
            if (isOnCommentNotification && mSettingsActivity != null) {
                mSettingsActivity.setResult(Activity.RESULT_OK);
            }
            mPresenter.setCommentNotificationValue(isOnCommentNotification);
        }
    }


    /**
     * Only logs the click and asks the presenter for the current value. Nothing here opens the
     * dialog itself.
     */
    public void getSelectedVideoDownloadQuality() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null,
                "video-download-quality", -1, -1, null, null);
        if (mPresenter != null) {
            mPresenter.getSelectedVideoDownloadValue();
        }
    }

    public void sendEmailConfirmationRequest() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null,
                "email-resend", -1, -1, null, null);
        // With no connection, an alert is shown and nothing is sent.
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources().getString(R.string.setting_no_internet_connection_message));
        } else {
            if (mPresenter != null && mUserInformation != null) {
                // The button reads as sending until sendEmailConfirmationCompleted swaps in the
                // sent text.
                resendEmailBtn.setText(getBaseActivity().getResources().getString(R.string.email_login_sending_email_btn_txt));
                // The choice here checks only for null. A non-null primary email is sent even when
                // setUserProfileInformation showed the plain email because the primary one was
                // empty.
                mPresenter.sendEmailConfirmationRequest(mUserInformation.getPrimary_email() != null ? mUserInformation.getPrimary_email() : mUserInformation.getEmail());
            }
        }
    }

    /**
     * Returns when the click matches the stored state, which happens when
     * setUserProfileInformation checks the box. Nothing is sent until mUserInformation is
     * loaded.
     */
    public void onClickWeeklyEmailSubscription(boolean isWeeklyEmailSubscribe) {
        // Analytics is logged before the early return, so clicks that change nothing are still
        // recorded.
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings", null, null,
                "weekly-recommendation-email", isWeeklyEmailSubscribe ? 1 : 0, -1, null, null);
        // For example, a click with true while isSubscribed() is already true returns here. Only a
        // real change moves on.
        if (mUserInformation == null || (isWeeklyEmailSubscribe && mUserInformation.isSubscribed()) ||
                (!isWeeklyEmailSubscribe && !mUserInformation.isSubscribed())) {
            return;
        }

        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources().getString(R.string.setting_no_internet_connection_message));
        } else {
            if (mPresenter != null) {
                // The progress dialog opened here is closed by notifyUserInformationObjectUpdated
                // or displayErrorMessage.
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                // The change is written into the shared profile object first, so the update
                // request carries it along with every other field.
                mUserInformation.setSubscribed(isWeeklyEmailSubscribe);
                mPresenter.updateUserProfileRequest(mUserInformation);
            }
        }
    }

    /**
     * Follows the same guard, connectivity check and update-in-place steps as the weekly email
     * handler, for the comment-email flag.
     */
    public void onClickCommentEmailCheckBox(boolean isCommentEmailSubscribe) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings", null, null,
                "new-comment-email", isCommentEmailSubscribe ? 1 : 0, -1, null, null);
        // Returns without a request when the profile is not loaded or the click matches the stored
        // flag.
        if (mUserInformation == null || (isCommentEmailSubscribe && mUserInformation.isNotification_comment_email()) ||
                (!isCommentEmailSubscribe && !mUserInformation.isNotification_comment_email())) {
            return;
        }

        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources().getString(R.string.setting_no_internet_connection_message));
        } else {
            if (mPresenter != null) {
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                mUserInformation.setNotification_comment_email(isCommentEmailSubscribe);
                mPresenter.updateUserProfileRequest(mUserInformation);
            }
        }
    }

    /**
     * Follows the same pattern for the privacy flag, which sits in the nested privacy object.
     */
    public void setOnClickLikedFilmsShowToPublic(boolean isPublicShowLikedFilms) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings", null, null,
                "show-liked-films-publically", isPublicShowLikedFilms ? 1 : 0, -1, null, null);
        if (mUserInformation == null || (isPublicShowLikedFilms && mUserInformation.getPrivacy().isShow_likes()) ||
                (!isPublicShowLikedFilms && !mUserInformation.getPrivacy().isShow_likes())) {
            return;
        }

        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources().getString(R.string.setting_no_internet_connection_message));
        } else {
            if (mPresenter != null) {
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                // Changes the nested privacy object inside mUserInformation, so the whole profile
                // is sent with the new flag.
                mUserInformation.getPrivacy().setShow_likes(isPublicShowLikedFilms);
                mPresenter.updateUserProfileRequest(mUserInformation);
            }
        }
    }

    /**
     * Connecting is left entirely to the settings activity, with no connectivity check here. It
     * does nothing when the fragment has no stored activity.
     */
    public void onClickFacebookConnect() {
        if (mSettingsActivity != null) {
            mSettingsActivity.facebookConnectRequest();
        }
    }

    /**
     * On success, setSuccessfullyFacebookDisconnected closes the progress dialog and also logs out
     * of the Facebook SDK.
     */
    public void onClickFacebookDisconnect() {
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else {
            if (mPresenter != null) {
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                mPresenter.facebookDisconnectRequest();
            }
        }
    }

    public void onClickLogoutConfirmation() {
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else {
            if (mPresenter != null) {
                // The login-changed flag is raised before the request is sent, so it is set
                // whether or not the logout succeeds.
                SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                mPresenter.userLogoutRequest();
            }
        }
    }

    /**
     * Opens the delete-account screen straight away. Any confirmation happens there.
     */
    public void onClickDeleteAccountConfirmation() {
        DeleteAccountActivity.start(getBaseActivity());
    }

    /**
     * Passes an empty string and true to the login screen as they stand.
     */
    public void startLogInScreenActivity() {
        LoginScreenActivity.start(getBaseActivity(), "", true);
    }

    /**
     * A missing profile, or one whose id is zero or negative, counts as not loaded and asks the
     * presenter to check the login state again. The presenter is called before super.onResume.
     */
    @Override
    public void onResume() {
        if (mPresenter != null && (mUserInformation == null ||
                mUserInformation.getId() <= 0)) {
            mPresenter.verifyLoggedInUserOrNot();
        }
        super.onResume();
    }

    /**
     * Uses getContext rather than getBaseActivity to start the PIN update screen.
     */
    public void onClickUpdatePin() {
        UpdatePinActivity.start(getContext());
    }
}
