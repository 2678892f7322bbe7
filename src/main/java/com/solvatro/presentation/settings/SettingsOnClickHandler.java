/*
 * Routes settings-screen input. Checkbox and switch changes pass to the SettingsFragment given at
 * construction. Button clicks log a UI analytics event for the "ui/settings" screen, then start an
 * activity, an intent, a custom tab or a confirmation dialog using the clicked view's context. The
 * fragment is the only shared state. Methods without a View parameter dereference it directly,
 * while the View-taking ones take resources and activity starts from the view. Logout reaches the
 * fragment only after the user confirms in the dialog.
 */
package com.solvatro.presentation.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.solvatro.AnalyticsUtils;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.presentation.settings.about.AboutApplicationActivity;
import com.solvatro.presentation.settings.privacy.PrivacyPolicyActivity;
import com.solvatro.presentation.settings.terms.TermsOfUseActivity;
import com.solvatro.presentation.user.profile.edit.EditUserProfileActivity;
import com.solvatro.utils.Utils;
import com.solvatro.utils.chrome.custom.tab.CustomTabActivityHelper;

public final class SettingsOnClickHandler {

  /**
   * Set only by the public constructor. Each forwarding method uses it without a null check, so it
   * must be non-null before any of them run.
   */
  private SettingsFragment mFragment;

  /**
   * Leaves mFragment null. Only the help handler checks for that, falling back to the view's
   * context.
   */
  private SettingsOnClickHandler() {
  }

  public SettingsOnClickHandler(SettingsFragment fragment) {
    mFragment = fragment;
  }

  /**
   * Passes the new checked state straight through; the fragment decides how to store or send it.
   */
  public void onClickAutoDownloadSwitch(boolean isChecked) {
    mFragment.setOnClickAutoDownload(isChecked);
  }

  public void onClickDailyNotificationCheckBox(boolean isChecked) {
    mFragment.setOnClickDailyNotification(isChecked);
  }

  public void onClickCommentNotificationCheckBox(boolean isChecked) {
    mFragment.setOnClickCommentNotification(isChecked);
  }

  public void onClickLikedFilmsShowToPublic(boolean isChecked){
    mFragment.setOnClickLikedFilmsShowToPublic(isChecked);
  }

  public void onClickVideoDownloadQualityValue() {
    mFragment.getSelectedVideoDownloadQuality();
  }

  public void onClickEmailEditButton(View view) {
      // Every button logs the same event shape, differing only in the label (here "email-edit").
      // The logout dialog's events also use a different screen path.
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "email-edit", -1, -1, null, null);
      EditUserProfileActivity.start(view.getContext());
  }

  public void onClickResendEmailButton(){
    mFragment.sendEmailConfirmationRequest();
  }

  public void onClickWeeklyEmailCheckBox(boolean isChecked){
    mFragment.onClickWeeklyEmailSubscription(isChecked);
  }

  public void onClickCommentEmailCheckBox(boolean isCheck) {
    mFragment.onClickCommentEmailCheckBox(isCheck);
  }

  public void onClickShareAppButton(View view) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "share-app", -1, -1, null, null);
    Resources r = view.getContext().getResources();
    String shareBodyText = r.getString(R.string.setting_share_application_body_txt);
    String playStoreUri = "http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName();
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    shareIntent.putExtra(Intent.EXTRA_TEXT,
        Html.fromHtml(shareBodyText) + " " + playStoreUri);
    // The chooser lets the user pick the receiving app. Its title is the string resource with
    // "..." appended.
    view.getContext().startActivity(Intent.createChooser(shareIntent,
        r.getString(R.string.setting_share_application_title) + "..."));
  }

  public void onClickRateAppButton(View view) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "rate-app", -1, -1, null, null);
    // The market: scheme needs an installed app that handles it. If none resolves, startActivity
    // throws ActivityNotFoundException and the catch below opens the web URL instead.
    Uri uri = Uri.parse("market://details?id=" + view.getContext().getPackageName());
    Intent solvatroMarketIntent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      view.getContext().startActivity(solvatroMarketIntent);
    } catch (ActivityNotFoundException e) {
      // No store app installed: open the store page in a browser instead
      view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
          "http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName())));
    }
  }

  public void onClickFeedbackButton(View view) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "feedback", -1, -1, null, null);
      Utils.sendContactUsEmail(view.getContext());
  }

  public void onClickHelpButton(View view) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "help", -1, -1, null, null);
      // The tab gets the app's primary colour, hides the page title, and slides in from the right
      // and out to the right on close.
      CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
    builder.setToolbarColor(
            ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
      builder.setShowTitle(false);
      builder.setStartAnimations(view.getContext(), R.anim.enter_from_right, R.anim.exit_to_left);
      builder.setExitAnimations(view.getContext(), R.anim.enter_from_left, R.anim.exit_to_right);

    CustomTabsIntent customTabsIntent = builder.build();
    // With a null fragment the view's context is cast to Activity, so the view must then belong to
    // an activity or a ClassCastException is thrown.
    Activity baseActivity = mFragment != null ? mFragment.getBaseActivity() : (Activity) view.getContext();
    CustomTabActivityHelper.openCustomTab(baseActivity, customTabsIntent,
      Uri.parse("https://help-center.example/hc/en-us/sections/204210127-Android-App"),
      (activity, uri) -> {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
      });
  }

  public void onClickTermsOfUse(View view) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "terms-of-use", -1, -1, null, null);
      TermsOfUseActivity.start(view.getContext());
  }

  public void onClickPrivacyPolicy(View view) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "privacy-policy", -1, -1, null, null);
      PrivacyPolicyActivity.start(view.getContext());
  }

  public void onClickAboutThisApp(View view) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "about-app", -1, -1, null, null);
      AboutApplicationActivity.start(view.getContext());
  }

  public void onClickFacebookConnect() {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "facebook-connect", -1, -1, null, null);
      mFragment.onClickFacebookConnect();
  }

  public void onClickFacebookDisconnect() {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "facebook-disconnect", -1, -1, null, null);
      mFragment.onClickFacebookDisconnect();
  }

  public void onClickLogoutButton(View view) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "logout", -1, -1, null, null);
      AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

    builder.setMessage(view.getContext().getResources().getString(R.string.setting_logout_confirmation_message));
    builder.setTitle(view.getContext().getResources().getString(R.string.setting_logout_confirmation_title));

    // Cancel only logs an event; the dialog's default button handling dismisses it.
    builder.setNegativeButton(view.getContext().getResources().getString(android.R.string.cancel),
        (dialog, which) -> AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings/dialog/logout-confirm", null, null, "cancel", -1, -1, null, null));
    // Confirmation logs under the dialog path and records a login-settings event tagged
    // "SettingsActivity". Only after both does it ask the fragment to log out.
    builder.setPositiveButton(view.getContext().getResources().getString(R.string.setting_logout_confirmation_txt),
        (dialog, which) -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings/dialog/logout-confirm", null, null, "yes", -1, -1, null, null);
            FlurryEvents.actionLoginSettingsFlurryEvent("SettingsActivity");
            mFragment.onClickLogoutConfirmation();
        });

    // The dialog is not kept in a field, so this handler cannot dismiss it later.
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  /**
   * Unlike the other screen launches, login is started by the fragment, not from the view's
   * context.
   */
  public void onClickLoginButton(View view) {
      AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/settings", null, null, "login", -1, -1, null, null);
      mFragment.startLogInScreenActivity();
  }
}
