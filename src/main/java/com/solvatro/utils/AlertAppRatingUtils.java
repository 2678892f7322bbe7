package com.solvatro.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.solvatro.AnalyticsUtils;
import com.solvatro.R;
import com.solvatro.domain.Extras;

/**
 * The app-rating prompt: the video screens count watched films, the main screen's presenter asks
 * for the prompt once the count passes its threshold.
 */
public final class AlertAppRatingUtils {

    private AlertAppRatingUtils() {
    }

    /**
     * Counts one more watched film, read by MainScreenPresenter.isAppRatingPopUpAlertDisplay().
     */
    public static void setNumberOfTimesWatchVideo() {
        // A missing count reads as 0, so the first watched film stores 1. The write is queued with
        // apply(), so a read right after already sees it.
        int count = SharedPreferencesHelper.getInt(Extras.PREFERENCE_WATCH_VIDEOS_COUNT_FOR_APP_RATING_PROMPT, 0);
        SharedPreferencesHelper.setInt(Extras.PREFERENCE_WATCH_VIDEOS_COUNT_FOR_APP_RATING_PROMPT, count + 1);
    }

    public static void promptRateAppDialog(Activity activity) {
        // A dialog shown on a finishing activity can fail for lack of a window, so the prompt is
        // dropped instead.
        if (activity == null || activity.isFinishing())
            return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_rating_prompt_title)
                .setMessage(R.string.app_rating_prompt_message)
                .setPositiveButton(R.string.app_rating_prompt_rate, (dialog, which) -> {
                    AnalyticsUtils.sendAnalyticsNonUIEvent("app-rating", "click", "accept", null);
                    openStoreListing(activity);
                })
                .setNegativeButton(R.string.app_rating_prompt_later, (dialog, which) ->
                        AnalyticsUtils.sendAnalyticsNonUIEvent("app-rating", "click", "cancel", null))
                .show();
    }

    /**
     * The store app's market: link is tried first. When no app handles that scheme, the same
     * listing opens as a web page.
     */
    private static void openStoreListing(Activity activity) {
        String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
