/*
 * Runs the settings screen as the passive view of SettingsContract. onCreateView inflates one
 * data-bound layout, wires clicks to a SettingsOnClickHandler, and caches the child widgets that
 * the presenter later fills through the View callbacks. User actions come back through the public
 * onClick and setOnClick methods, which log an analytics event, usually check connectivity and
 * show a progress dialog, then hand off to the presenter. The shared state is mUserInformation,
 * the cached profile that the email and privacy handlers compare against, edit in place and send
 * whole. onCreateView must run before any presenter callback touches a widget, and actions are
 * dropped until setPresenter has run.
 */
package com.solvatro.presentation.settings;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.utils.ActivityUtils;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no settings of its own beyond the cached profile; widgets show what the presenter pushes,
 * and changes go back through the presenter.
 */
public final class SettingsFragment
        extends Fragment
        implements SettingsContract.View {

    /**
     * Set only by setPresenter; every action method checks it for null, so clicks made before
     * injection do nothing except send analytics.
     */
    private SettingsContract.Presenter mPresenter;

    /**
     * Stays updated by setAutoDownloadValue even though onCreateView hides its whole section.
     */
    private SwitchCompat autoDownloadSwitch;

    private AppCompatCheckBox weeklyEmailCheckBox;

    private AppCompatCheckBox commentEmailCheckBox;

    private AppCompatCheckBox dailyRecommendedNotificationCheckBox;

    private AppCompatCheckBox commentNotificationCheckBox;

    private Button emailEditBtn;

    private Button resendEmailBtn;

    private TextView userEmailVerifyTxt;

    private TextView userEmailTxt;

    private AppCompatCheckBox likedFilmShowCheckBox;

    private TextView videoDownloadQualityTxt;

    private Button facebookConnectBtn;

    private Button facebookDisconnectBtn;

    private TextView facebookTitleTxt;

    private View fbConnectionButtonLayout;

    private Button loginButton;

    private Button logoutButton;

    private View userPrivacySettingsView;

    private View emailSettingsView;

    private View userPrivacySettingsDivider;

    private View emailSettingDivider;

    /**
     * Last profile received through setUserProfileInformation or
     * notifyUserInformationObjectUpdated; the checkbox handlers edit this same object and pass it
     * to updateUserProfileRequest.
     */
    private UserInformation mUserInformation;

    /**
     * Filled only by getInstance, so it is null whenever the fragment was built another way; the
     * two getters below fall back to the host activity.
     */
    private SettingsActivity mSettingsActivity;

    public SettingsFragment() {
    }

    public BaseActivity getBaseActivity() {
        // The fallback casts the host without a check, so the host must be a BaseActivity whenever
        // this field is null.
        return mSettingsActivity != null ? mSettingsActivity : (BaseActivity) getActivity();
    }

    private SettingsActivity getSettingsActivity() {
        // Returns null instead of casting when the host is some other activity, and every caller
        // null-checks the result.
        return mSettingsActivity != null ? mSettingsActivity
                : getActivity() instanceof SettingsActivity ? (SettingsActivity) getActivity() : null;
    }

    /**
     * The activity reference lives only in this field, not in arguments. Methods that read
     * mSettingsActivity directly do nothing when the fragment was recreated by the system.
     */
    public static SettingsFragment getInstance(SettingsActivity settingsActivity) {
        SettingsFragment fragment = new SettingsFragment();
        fragment.mSettingsActivity = settingsActivity;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root; the
        // listener bound next gets this fragment so layout clicks reach the public handler methods
        // below.
        SettingsFragmentBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_settings, container, false);
        dataBinding.setListener(new SettingsOnClickHandler(this));
        SettingsAutoDownloadLayoutBinding autoDownloadLayoutBinding =
                dataBinding.autoDownloadLayout;
        autoDownloadSwitch = autoDownloadLayoutBinding.autoDownloadSwitch;
        View autoDownloadSettingView = autoDownloadLayoutBinding.getRoot();
        View userAutoDownloadSettingsLayoutDividierView = dataBinding.autoDownloadLayoutDivider;
        // The auto-download section and its divider start hidden, and nothing in this class makes
        // them visible again.
        autoDownloadSettingView.setVisibility(View.GONE);
        userAutoDownloadSettingsLayoutDividierView.setVisibility(View.GONE);
        AppSettingLayoutBinding appSettingLayoutBinding = dataBinding.appSettingLayout;
        dailyRecommendedNotificationCheckBox = appSettingLayoutBinding.recommendationNotificationCheckbox;
        commentNotificationCheckBox = appSettingLayoutBinding.commentNotificationCheckbox;
        videoDownloadQualityTxt = appSettingLayoutBinding.downloadQualityValueTxt;
        EmailSettingLayoutBinding emailSettingLayoutBinding = dataBinding.emailSettingsLayout;
        userEmailTxt = emailSettingLayoutBinding.userEmailTxt;
        userEmailVerifyTxt = emailSettingLayoutBinding.userEmailVerifyTxt;
        emailEditBtn = emailSettingLayoutBinding.emailEdtBtn;
        resendEmailBtn = emailSettingLayoutBinding.resendEmailBtn;
        weeklyEmailCheckBox = emailSettingLayoutBinding.weeklyEmailNotificationCheckbox;
        commentEmailCheckBox = emailSettingLayoutBinding.commentEmailNotificationCheckbox;
        UserPrivacySettingLayoutBinding userPrivacySettingLayoutBinding =
                dataBinding.userPrivacySettingsLayout;
        likedFilmShowCheckBox = userPrivacySettingLayoutBinding.showLikedFilmsToPublicCheckbox;
        // Section roots and their dividers are kept so that
        // enableViewsForLoggedInAndNotLoggedUsers can show or hide whole sections at once.
        userPrivacySettingsView = userPrivacySettingLayoutBinding.getRoot();
        userPrivacySettingsDivider = dataBinding.userPrivacyLayoutDivider;
        emailSettingsView = dataBinding.emailSettingsLayout.getRoot();
        emailSettingDivider = dataBinding.emailLayoutDivider;
        AccountSettingLayoutBinding accountSettingLayoutBinding = dataBinding.accountSettingLayout;
        facebookTitleTxt = accountSettingLayoutBinding.facebookConnectTitleTxt;
        fbConnectionButtonLayout = accountSettingLayoutBinding.facebookConnectLayout;
        facebookConnectBtn = accountSettingLayoutBinding.facebookConnectBtn;
        facebookDisconnectBtn = accountSettingLayoutBinding.facebookDisconnectBtn;
        loginButton = accountSettingLayoutBinding.loginBtn;
        logoutButton = accountSettingLayoutBinding.logoutBtn;
        return dataBinding.getRoot();
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void setPresenter(SettingsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    // enable/disable views when user logged in and not logged in
    @Override
    public void enableViewsForLoggedInAndNotLoggedUsers(boolean isLoggedIn) {
        // A guest sees only the login button; the Facebook title and buttons, the privacy section
        // and the email section each go GONE together with their dividers.
        if (isLoggedIn) {
            logoutButton.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            facebookTitleTxt.setVisibility(View.VISIBLE);
            fbConnectionButtonLayout.setVisibility(View.VISIBLE);
            userPrivacySettingsView.setVisibility(View.VISIBLE);
            userPrivacySettingsDivider.setVisibility(View.VISIBLE);
            emailSettingsView.setVisibility(View.VISIBLE);
            emailSettingDivider.setVisibility(View.VISIBLE);
        } else {
            // user is not logged_in
            logoutButton.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            facebookTitleTxt.setVisibility(View.GONE);
            fbConnectionButtonLayout.setVisibility(View.GONE);
            emailSettingsView.setVisibility(View.GONE);
            emailSettingDivider.setVisibility(View.GONE);
            userPrivacySettingsView.setVisibility(View.GONE);
            userPrivacySettingsDivider.setVisibility(View.GONE);
        }

    }

    @Override
    public void displayErrorToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void setUserProfileInformation(UserInformation userProfileObject) {
        // The cache is assigned before any setChecked call below, so a listener fired by those
        // calls compares against this new profile and returns early in the guard of its handler.
        mUserInformation = userProfileObject;
        // Made visible first because the no-email branch further down may hide it again; that
        // later branch also overrides the button choice made here.
        userEmailVerifyTxt.setVisibility(View.VISIBLE);
        // Example: unverified with both emails empty gives "not verified" and the resend button
        // here, then the else branch below replaces that with "not set", hides the verify text,
        // shows edit and hides resend.
        if (userProfileObject.is_email_verified()) {
            userEmailVerifyTxt.setText(getBaseActivity().getResources()
                    .getString(R.string.setting_user_email_verified));
            emailEditBtn.setVisibility(View.VISIBLE);
            resendEmailBtn.setVisibility(View.GONE);
        } else {
            userEmailVerifyTxt.setText(getBaseActivity().getResources()
                    .getString(R.string.setting_user_email_not_verified));
            emailEditBtn.setVisibility(View.GONE);
            resendEmailBtn.setVisibility(View.VISIBLE);
        }

        // setting user email and email verified information
        if (!TextUtils.isEmpty(userProfileObject.getPrimary_email())) {
            userEmailTxt.setText(userProfileObject.getPrimary_email());
        } else if (!TextUtils.isEmpty(userProfileObject.getEmail())) {
            userEmailTxt.setText(userProfileObject.getEmail());
        } else {
            userEmailTxt.setText(getBaseActivity().getResources()
                    .getString(R.string.setting_user_email_not_set));
            userEmailVerifyTxt.setVisibility(View.GONE);
            emailEditBtn.setVisibility(View.VISIBLE);
            resendEmailBtn.setVisibility(View.GONE);
        }
        // setting weekly email subscription information
        if (userProfileObject.isSubscribed()) {
            weeklyEmailCheckBox.setChecked(true);
        } else {
            weeklyEmailCheckBox.setChecked(false);
        }
        if (userProfileObject.isNotification_comment_email()) {
            commentEmailCheckBox.setChecked(true);
        } else {
            commentEmailCheckBox.setChecked(false);
        }
        // setting show liked films to public information
        if (userProfileObject.getPrivacy().isShow_likes()) {
            likedFilmShowCheckBox.setChecked(true);
        } else {
            likedFilmShowCheckBox.setChecked(false);
        }
        // set facebook connect/disconnect
        if (!TextUtils.isEmpty(userProfileObject.getFb_id())) {
            facebookConnectBtn.setVisibility(View.GONE);
            facebookDisconnectBtn.setVisibility(View.VISIBLE);
        } else {
            facebookConnectBtn.setVisibility(View.VISIBLE);
            facebookDisconnectBtn.setVisibility(View.GONE);
        }
    }

    // Update settings information Local or Remote
    @Override
    public void setAutoDownloadValue(boolean isAutoDownload) {
        autoDownloadSwitch.setChecked(isAutoDownload);
    }

    @Override
    public void setDailyRecommendedNotificationValue(Boolean isDailyRecommendedNotEnabled) {
        // The Boolean is auto-unboxed by setChecked, so a null argument throws
        // NullPointerException; the same holds in setCommentNotificationValue.
        dailyRecommendedNotificationCheckBox.setChecked(isDailyRecommendedNotEnabled);

    }

    @Override
    public void setCommentNotificationValue(Boolean isCommentNotEnabled) {
        commentNotificationCheckBox.setChecked(isCommentNotEnabled);
    }

    @Override
    public void setVideoDownloadQuality(String videoDownloadQuality) {
        // Maps the stored quality code to its label, for example "240p" to "3G"; any other
        // non-null string, including empty, shows the default label, and a null argument throws
        // because switch on a String dereferences it.
        switch (videoDownloadQuality) {
            case "360p":
                videoDownloadQualityTxt.setText("SD");
                break;
            case "240p":
                videoDownloadQualityTxt.setText("3G");
                break;
            case "720p":
                videoDownloadQualityTxt.setText("HD");
                break;
            default:
                videoDownloadQualityTxt.setText(getBaseActivity().getResources()
                        .getString(R.string.download_video_default_value));
                break;
        }
    }

    @Override
    public void displaySelectVideoDownloadQualityDialog(String currentSetQuality) {
        String[] qualityArray;
        int qualitySelectedButton;
        // List order sets the dialog indices: 0 default, 1 "3G", 2 "SD", 3 "HD". Both switches
        // below depend on that order, so a new entry must be added in all three places.
        List<String> qualityList = new ArrayList<>();
        // adding all quality available
        qualityList.add(getBaseActivity().getResources()
                .getString(R.string.download_video_default_value));
        qualityList.add("3G");
        qualityList.add("SD");
        qualityList.add("HD");

        // Example: "360p" preselects index 2, the "SD" row; an unknown code preselects the default
        // row.
        switch (currentSetQuality) {
            case "240p":
                qualitySelectedButton = 1;
                break;
            case "360p":
                qualitySelectedButton = 2;
                break;
            case "720p":
                qualitySelectedButton = 3;
                break;
            default:
                qualitySelectedButton = 0;
                break;
        }
        // Passing a correctly sized array lets toArray fill it in place, and single-choice items
        // need a String array.
        qualityArray = qualityList.toArray(new String[qualityList.size()]);
        AlertDialog.Builder bdr = new AlertDialog.Builder(getBaseActivity());
        bdr.setTitle(getBaseActivity().getResources()
                .getString(R.string.setting_quality_select_alert_tile));
        //means cancel button
        bdr.setNegativeButton(android.R.string.cancel,
                (dialog, which) -> AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                        "ui/settings/download-video-quality/dialog", null,
                        null, "cancel", -1, -1,
                        null, null));
        // Tapping a row saves at once and dismisses the dialog, so there is no separate confirm
        // button.
        bdr.setSingleChoiceItems(qualityArray, qualitySelectedButton,
                (dialog, answerIndex) -> {
                    // Example: index 3 stores "720p" and shows "HD"; index 0, or any index not
                    // listed, removes the stored value and shows the default label.
                    switch (answerIndex) {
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
                            videoDownloadQualityTxt
                                    .setText(getBaseActivity().getResources()
                                            .getString(
                                                    R.string.download_video_default_value));
                            break;
                    }
                    dialog.dismiss();
                });
        AlertDialog dialog = bdr.create();
        dialog.show();
    }

    @Override
    public void sendEmailConfirmationCompleted() {
        // Null-checked because the presenter may report completion when onCreateView has not set
        // the field.
        if (resendEmailBtn != null) {
            resendEmailBtn.setText(getBaseActivity().getResources().
                    getString(R.string.email_login_sent_email_btn_txt));
        }
    }

    @Override
    public void displaySuccessfullyEmailSentMessage() {
        // display toast message
        getBaseActivity().displayToastMessage(getBaseActivity().getResources()
                .getString(R.string.user_profile_updated_email_resend_snackbar_info_txt));
    }

    @Override
    public void displayErrorEmailSentMessage() {
        // display toast message
        getBaseActivity().displayToastMessage(getBaseActivity().getResources()
                .getString(R.string.connecting_to_solvatro_server_issue_error_txt));
    }

    @Override
    public void displayErrorMessage() {
        // Hides the progress dialog opened by the profile-update, disconnect or logout handlers
        // before showing the failure toast.
        getBaseActivity().hideDialog();
        getBaseActivity().displayToastMessage(
                getBaseActivity().getResources()
                        .getString(R.string.community_question_flag_failure_txt));
    }

    @Override
    public void notifyUserInformationObjectUpdated(UserInformation userObject) {
        // Replacing the cache with the presenter's object means later checkbox guards compare
        // against the state the update returned.
        mUserInformation = userObject;
        getBaseActivity().hideDialog();
        getBaseActivity().displayToastMessage(
                getBaseActivity().getResources()
                        .getString(R.string.user_profile_updated_successfully_toast_txt));
    }

    @Override
    public void setSuccessfullyFacebookConnect() {
        // Raises the application-wide IS_LOGGED_IN_STATUS_CHANGED flag, then swaps the buttons to
        // the linked state.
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
        // LoginManager is touched only after the Facebook SDK reports itself initialized, so the
        // local Facebook session is cleared only when the SDK is up.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
    }

    @Override
    public void getDeviceTokenToContinueAsGuestUser() {
        // Clears the Facebook and Intercom sessions, each only if its SDK is set up, before moving
        // on as a guest.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
        if (SolvatroApplication.IS_INTERCOM_INITIALIZED.get()) {
            Intercom.client().logout();
        }
        getBaseActivity().hideDialog();
        // The hand-off needs a SettingsActivity host; with any other host the dialog is still
        // hidden but no screen starts and no result is set.
        SettingsActivity settingsActivity = getSettingsActivity();
        if (settingsActivity != null) {
            settingsActivity.startExpiredTokenActivity();
            settingsActivity.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void launchTokenExpiredActivity() {
        SettingsActivity settingsActivity = getSettingsActivity();
        if (settingsActivity != null) {
            settingsActivity.startExpiredTokenActivity();
        }
    }

    private void removeSelectedVideoDownloadQuality() {
        // With no presenter the removal is skipped, although the dialog handler has already
        // changed the label.
        if (mPresenter != null) {
            mPresenter.removeSelectedVideoDownloadQuality();
        }
    }

    private void setSelectedVideoDownloadQuality(String videoQuality) {
        // The analytics event is sent even when the presenter is missing and nothing is saved.
        AnalyticsUtils.sendAnalyticsUIEvents("click-radio",
                "ui/settings/download-video-quality/dialog", null, null,
                videoQuality, -1, -1, null, null);
        if (mPresenter != null) {
            mPresenter.setSelectedVideoDownloadQuality(videoQuality);

        }
    }

    /**
     * Called with the switch's new value and forwarded as is; no connectivity check is needed for
     * this setting.
     */
    public void setOnClickAutoDownload(boolean autoDownload) {
        if (mPresenter != null) {
            mPresenter.setAutoDownloadValue(autoDownload);
        }
    }

    public void setOnClickDailyNotification(boolean isDailyNotification) {
        // sending analytics event.
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings",
                null, null,
                "daily-notification",
                isDailyNotification ? 1 : 0, -1, null, null);
        if (mPresenter != null) {
            mPresenter.setDailyNotificationSetting(isDailyNotification);
            // Push tags go to OneSignal only outside an Instant App, as the string "true" or
            // "false".
            if (!InstantApps.getPackageManagerCompat(getBaseActivity()).isInstantApp()) {
                OneSignal.sendTag("recommendation_push", String.valueOf(isDailyNotification));
            }
            // Only turning the setting off clears the scheduled notification alarms; this reads
            // mSettingsActivity directly rather than through getSettingsActivity.
            if (!isDailyNotification) {
                ActivityUtils.clearAllScheduledNotificationsAlarm(mSettingsActivity);
            }
        }
    }

    public void setOnClickCommentNotification(boolean isCommentNotificationValue) {
        // sending analytics event.
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings",
                null, null,
                "new-comment-notification",
                isCommentNotificationValue ? 1 : 0, -1, null, null);
        if (mPresenter != null) {
            if (!InstantApps.getPackageManagerCompat(getBaseActivity()).isInstantApp()) {
                // Both tags always carry the same value, so one checkbox controls the two push
                // categories together.
                OneSignal.sendTag("comment_push", String.valueOf(isCommentNotificationValue));
                OneSignal.sendTag("community_push", String.valueOf(isCommentNotificationValue));
            }
            // The result is marked OK only when enabling.
            SettingsActivity settingsActivity = getSettingsActivity();
            if (isCommentNotificationValue && settingsActivity != null) {
                settingsActivity.setResult(Activity.RESULT_OK);
            }
            // The presenter is told last, after the tags and the activity result.
            mPresenter.setCommentNotificationValue(isCommentNotificationValue);
        }
    }

    public void getSelectedVideoDownloadQuality() {
        // sending analytics event.
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings",
                null, null,
                "video-download-quality",
                -1, -1, null, null);
        if (mPresenter != null) {
            // Does not open the dialog itself; it only asks the presenter for the stored quality
            // value.
            mPresenter.getSelectedVideoDownloadValue();
        }
    }

    public void sendEmailConfirmationRequest() {
        // sending analytics event.
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings",
                null, null,
                "email-resend",
                -1, -1, null, null);
        // Offline shows an alert box and sends nothing, and the button text stays as it was.
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.setting_no_internet_connection_message));
        } else {
            // Nothing is sent until both the presenter and a profile exist; the button reads
            // "sending" until sendEmailConfirmationCompleted replaces the text.
            if (mPresenter != null && mUserInformation != null) {
                resendEmailBtn.setText(getBaseActivity().getResources()
                        .getString(R.string.email_login_sending_email_btn_txt));
                // The address is the primary email when it is not null, otherwise the plain email.
                mPresenter.sendEmailConfirmationRequest(
                        mUserInformation.getPrimary_email() != null
                                ? mUserInformation.getPrimary_email() : mUserInformation.getEmail());
            }
        }
    }

    public void onClickWeeklyEmailSubscription(boolean isUserSubscribed) {
        //sending analytics event.
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings",
                null, null,
                "weekly-recommendation-email",
                isUserSubscribed ? 1 : 0, -1, null, null);
        // The presenter is skipped when the checkbox already matches the cached profile. This also
        // covers the case where setChecked in setUserProfileInformation fires the listener.
        // Nothing is sent until mUserInformation is set.
        if (mUserInformation == null || (isUserSubscribed && mUserInformation.isSubscribed())
                || (!isUserSubscribed && !mUserInformation.isSubscribed())) {
            // Example: the cache says subscribed and the checkbox reports true, so the method
            // returns here and sends no request.
            return;
        }
        // The connectivity check runs only after a real change is confirmed, so an echo from
        // setChecked never opens an offline alert.
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.setting_no_internet_connection_message));
        } else {
            if (mPresenter != null) {
                getBaseActivity().showDialog(
                        getBaseActivity().getResources()
                                .getString(R.string.progressing));
                // The cached profile is edited before the request, and the whole object goes to
                // the presenter as the update body.
                mUserInformation.setSubscribed(isUserSubscribed);
                mPresenter.updateUserProfileRequest(mUserInformation);
            }
        }
    }

    public void onClickCommentEmailCheckBox(boolean isCommentEmailOn) {
        //sending analytics event
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings",
                null, null,
                "new-comment-email",
                isCommentEmailOn ? 1 : 0, -1, null, null);
        // The presenter is skipped when the checkbox already matches the cached profile. This
        // stops repeat requests when the checkbox is set from profile data. Nothing is sent until
        // mUserInformation is set.
        if (mUserInformation == null
                || (isCommentEmailOn && mUserInformation.isNotification_comment_email())
                || (!isCommentEmailOn && !mUserInformation.isNotification_comment_email())) {
            return;
        }
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.setting_no_internet_connection_message));
        } else {
            if (mPresenter != null) {
                getBaseActivity().showDialog(
                        getBaseActivity().getResources()
                                .getString(R.string.progressing));
                // Same pattern as the weekly email handler: the cache is changed in place, then
                // the full profile is sent.
                mUserInformation.setNotification_comment_email(isCommentEmailOn);
                mPresenter.updateUserProfileRequest(mUserInformation);
            }
        }
    }

    public void setOnClickLikedFilmsShowToPublic(boolean isLikedFilmsShow) {
        // sending analytics event.
        AnalyticsUtils.sendAnalyticsUIEvents("click-checkbox", "ui/settings",
                null, null,
                "show-liked-films-publically",
                isLikedFilmsShow ? 1 : 0, -1, null, null);
        // The presenter is skipped when the checkbox already matches the cached privacy flag.
        // Nothing is sent until mUserInformation is set; its privacy object is dereferenced.
        if (mUserInformation == null
                || (isLikedFilmsShow && mUserInformation.getPrivacy().isShow_likes())
                || (!isLikedFilmsShow && !mUserInformation.getPrivacy().isShow_likes())) {
            return;
        }
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.setting_no_internet_connection_message));
        } else {
            // sending show liked films
            if (mPresenter != null) {
                getBaseActivity().showDialog(
                        getBaseActivity().getResources()
                                .getString(R.string.progressing));
                // Edits the nested privacy object in place, so the change is part of the profile
                // sent to the presenter.
                mUserInformation.getPrivacy().setShow_likes(isLikedFilmsShow);
                mPresenter.updateUserProfileRequest(mUserInformation);
            }
        }
    }

    public void onClickFacebookConnect() {
        // Hands the whole connect flow to the activity, with no connectivity check or progress
        // dialog here, unlike disconnect.
        if (mSettingsActivity != null) {
            mSettingsActivity.facebookConnectRequest();
        }
    }

    public void onClickFacebookDisconnect() {
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null) {
            // The progress dialog shown here is hidden by setSuccessfullyFacebookDisconnected or
            // displayErrorMessage.
            getBaseActivity().showDialog(
                    getBaseActivity().getResources()
                            .getString(R.string.progressing));
            mPresenter.facebookDisconnectRequest();

        }
    }

    public void onClickLogoutConfirmation() {
        if (!isInternetAvailable()) {
            getBaseActivity().displayErrorAlertBox(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null) {
            // The progress dialog shown here is hidden by getDeviceTokenToContinueAsGuestUser or
            // displayErrorMessage.
            getBaseActivity().showDialog(
                    getBaseActivity().getResources()
                            .getString(R.string.progressing));
            mPresenter.userLogoutRequest();
        }
    }

    public void startLogInScreenActivity() {
        // Opens the login screen using the host BaseActivity as context.
        LoginScreenActivity.start(this.getBaseActivity(), "", true);
    }
}
