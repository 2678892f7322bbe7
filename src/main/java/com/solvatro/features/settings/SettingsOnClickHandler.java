/*
 * Routes settings-screen UI events either back into SettingsFragment or out to other screens and
 * system intents. Toggle and checkbox handlers pass the new checked state straight to a fragment
 * method. Most button handlers first send one analytics event on the "ui/settings" path with a
 * button label, and then act. Outward actions start other activities from the clicked view's
 * context, share text through a chooser, open the store listing, show a help page in a custom tab,
 * or raise a confirmation dialog whose positive button calls back into the fragment. The fragment
 * given to the constructor is the only state the handler keeps.
 */
package com.solvatro.features.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.solvatro.AnalyticsUtils;
import com.solvatro.R;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.presentation.settings.about.AboutApplicationActivity;
import com.solvatro.features.settings.privacy.PrivacyPolicyActivity;
import com.solvatro.features.settings.terms.TermsOfUseActivity;
import com.solvatro.presentation.user.profile.edit.EditUserProfileActivity;
import com.solvatro.utils.Utils;
import com.solvatro.utils.chrome.custom.tab.CustomTabActivityHelper;

public final class SettingsOnClickHandler {

    /**
     * Every handler that forwards to the fragment dereferences this without a check; only
     * onClickHelpButton tests it for null and falls back to the view's context.
     */
    private SettingsFragment mFragment;

    /**
     * Closing the no-argument constructor means instances come only through the public constructor
     * that takes the fragment.
     */
    private SettingsOnClickHandler() { }

    public SettingsOnClickHandler(SettingsFragment fragment) {
        this.mFragment = fragment;
    }

    // AutoDownload switch button
    public void onClickAutoDownloadSwitch(boolean isChecked) {
        mFragment.setOnClickAutoDownload(isChecked);
    }

    // DailyNotification checkbox
    public void onClickDailyNotificationCheckBox(boolean isChecked) {
        mFragment.setOnClickDailyNotification(isChecked);
    }

    // CommentNotification checkbox
    public void onClickCommentNotificationCheckBox(boolean isChecked) {
        mFragment.setOnClickCommentNotification(isChecked);
    }

    // Liked Films Show To Public checkbox
    public void onClickLikedFilmsShowToPublic(boolean isChecked) {
        mFragment.setOnClickLikedFilmsShowToPublic(isChecked);
    }

    // Video Download Quality from dialog
    public void onClickVideoDownloadQualityValue() {
        // No analytics event is sent for this row, the resend-email button or the switches and
        // checkboxes above; each click is only forwarded to the fragment.
        mFragment.getSelectedVideoDownloadQuality();
    }

    // Email Edit button
    public void onClickEmailEditButton(View view) {

        // Every analytics call in this class passes the action "click-button", a screen path and a
        // label, with the same null and -1 values in the remaining slots.
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "email-edit",
                -1, -1, null, null);

        // The editor is started from the clicked view's context, so this handler needs no fragment
        // or activity reference.
        EditUserProfileActivity.start(view.getContext());
    }

    // Resend Confirmation Email
    public void onClickResendEmailButton() {
        mFragment.sendEmailConfirmationRequest();
    }

    // WeeklyEmailSubscription checkbox
    public void onClickWeeklyEmailCheckBox(boolean value) {
        mFragment.onClickWeeklyEmailSubscription(value);
    }

    // CommentEmail checkbox
    public void onClickCommentEmailCheckBox(boolean value) {
        mFragment.onClickCommentEmailCheckBox(value);
    }

    // Share Application button
    public void onClickShareAppButton(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "share-app",
                -1, -1, null, null);

        // Html.fromHtml turns the string resource's markup into styled text; the string
        // concatenation below flattens it to plain text before a space and the listing URL are
        // appended.
        String directText = view.getContext().getResources().getString(R.string.setting_share_application_body_txt);
        // The listing URL is built from this app's own package name, so the shared link always
        // matches the installed app.
        String url = "http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName();

        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(directText) + " " + url);
        // The chooser lets the user pick the target app; its title is the resource string followed
        // by "...".
        view.getContext().startActivity(Intent.createChooser(sendIntent, view.getContext().getResources().getString(R.string.setting_share_application_title) + "..."));
    }

    // Rate App button
    public void onClickRateAppButton(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "rate-app",
                -1, -1, null, null);

        // The market: scheme is tried first so that an installed store app can open the listing
        // directly.
        Uri uri = Uri.parse("market://details?id=" + view.getContext().getPackageName());
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        try {
            view.getContext().startActivity(i);
        } catch (ActivityNotFoundException ex) {
            // Reached when no installed app handles market: links; the same listing is then opened
            // as an http URL, which a browser can handle.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName())));
        }
    }

    // Send Email for Feedback
    public void onClickFeedbackButton(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "feedback",
                -1, -1, null, null);

        Utils.sendContactUsEmail(view.getContext());
    }

    // Open chrome custom tab with Help URL
    public void onClickHelpButton(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "help",
                -1, -1, null, null);

        // The tab uses the app's primary color for its toolbar and hides the page title. It slides
        // in from the right and, on exit, slides back out to the right.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary))
                .setShowTitle(false)
                .setStartAnimations(view.getContext(), R.anim.enter_from_right, R.anim.exit_to_left)
                .setExitAnimations(view.getContext(), R.anim.enter_from_left, R.anim.exit_to_right)
                .build();

        // Prefers the fragment's base activity; without a fragment, the view's context must itself
        // be an Activity for this cast to succeed.
        Activity activity = (mFragment != null) ? mFragment.getBaseActivity() : (Activity) view.getContext();
        CustomTabActivityHelper.openCustomTab(
                activity,
                customTabsIntent,
                Uri.parse("https://support.example/hc/en-us/sections/204210127-Android-App"),
                (activity1, uri) -> {
                    // The lambda handed to the helper opens the help URI with a plain ACTION_VIEW
                    // intent on the activity the helper passes to it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity1.startActivity(intent);
                });
    }

    // Open Terms of Use screen
    public void onClickTermsOfUse(View view) {

        // The terms, privacy, about and interests handlers share one pattern: a single analytics
        // event, then the target activity's static start method with the view's context.
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "terms-of-use",
                -1, -1, null, null);

        TermsOfUseActivity.start(view.getContext());
    }

    // Open Privacy Policy screen
    public void onClickPrivacyPolicy(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "privacy-policy",
                -1, -1, null, null);

        PrivacyPolicyActivity.start(view.getContext());
    }

    // Open About this application screen
    public void onClickAboutThisApp(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "about-app",
                -1, -1, null, null);

        AboutApplicationActivity.start(view.getContext());
    }

    // Redirect to FollowableItemsActivity
    public void onClickInterestButton(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "interests",
                -1, -1, null, null);

        FollowableItemsActivity.start(view.getContext());
    }

    public void onClickFacebookConnect() {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "facebook-connect",
                -1, -1, null, null);

        // The connect and disconnect handlers only log the click here; all further work is left to
        // the fragment.
        mFragment.onClickFacebookConnect();
    }

    public void onClickFacebookDisconnect() {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "facebook-disconnect",
                -1, -1, null, null);

        mFragment.onClickFacebookDisconnect();
    }

    // Logout Functionality
    public void onClickLogoutButton(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "logout",
                -1, -1, null, null);

        // Logout takes two steps: this click only logs the event and shows a dialog, and the
        // fragment is reached only from the positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        builder.setMessage(view.getContext().getResources().getString(R.string.setting_logout_confirmation_message));
        builder.setTitle(view.getContext().getResources().getString(R.string.setting_logout_confirmation_title));
        // Cancel logs to the dialog's own path and does nothing else; AlertDialog dismisses itself
        // after any button click.
        builder.setNegativeButton(view.getContext().getResources().getString(android.R.string.cancel), (dialog, which) -> {

            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings/dialog/logout-confirm", null, null, "cancel",
                    -1, -1, null, null);

        });
        builder.setPositiveButton(view.getContext().getResources().getString(R.string.setting_logout_confirmation_txt), (dialog, which) -> {

            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings/dialog/logout-confirm", null, null, "yes",
                    -1, -1, null, null);

            // The "yes" event is logged before the fragment is called, so it is recorded whatever
            // the logout itself later does.
            mFragment.onClickLogoutConfirmation();
        });
        builder.create().show();
    }

    // Start Login functionality
    public void onClickLoginButton(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "login",
                -1, -1, null, null);

        mFragment.startLogInScreenActivity();
    }

    // Delete Account Functionality
    public void onClickDeleteAccount(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "Delete Account",
                -1, -1, null, null);

        // Uses the same confirm flow as logout, with its own dialog path and the labels "No" and
        // "Yes"; both buttons also dismiss the dialog explicitly.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        builder.setMessage(view.getContext().getResources().getString(R.string.delete_account_confirmation_txt));
        builder.setTitle(view.getContext().getResources().getString(R.string.delete_account));
        builder.setNegativeButton(view.getContext().getResources().getString(R.string.no_txt), (dialog, which) -> {

            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings/dialog/delete-account-confirm", null, null, "No",
                    -1, -1, null, null);

            dialog.dismiss();
        });
        builder.setPositiveButton(view.getContext().getResources().getString(R.string.yes), (dialog, which) -> {

            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings/dialog/delete-account-confirm", null, null, "Yes",
                    -1, -1, null, null);

            // The confirmation is forwarded before dismissal, so the fragment is called while the
            // dialog is still showing.
            mFragment.onClickDeleteAccountConfirmation();
            dialog.dismiss();
        });
        builder.create().show();
    }

    // Update/Create PIN Functionality
    public void onClickPinButton(boolean isStatus) {
        // isStatus only picks the analytics label: true logs "Update PIN" and false logs "Create
        // PIN".
        if (isStatus) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "Update PIN",
                    -1, -1, null, null);
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "Create PIN",
                    -1, -1, null, null);
        }

        // Both branches end in the same fragment call, so any difference between creating and
        // updating a PIN is decided there.
        mFragment.onClickUpdatePin();
    }
}
