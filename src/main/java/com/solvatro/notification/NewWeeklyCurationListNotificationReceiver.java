/*
 * Posts a weekly-curation notification when this receiver gets a broadcast, and stores the curated
 * video at position 1 for later use. createNotification fetches that video through the
 * DataBaseClient singleton, saves it as JSON in shared preferences, builds a tap intent into
 * VideoDetailsActivity, and posts fixed text under its own channel, tag and id. It then logs a
 * shown event to two analytics services. With no video, nothing is saved, posted or logged.
 */
package com.solvatro.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.solvatro.AnalyticsUtils;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.domain.model.Video;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.utils.SharedPreferencesHelper;

public final class NewWeeklyCurationListNotificationReceiver extends BroadcastReceiver {
    /**
     * Used as both the PendingIntent request code and the notification id; it differs from the
     * inactive-user receivers' 3 to 6.
     */
    public static final int NOTIFICATION_ID = 7;

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotification(context);
    }

    private void createNotification(Context context) {
        Video video = DataBaseClient.getInstance().getAdvanceWeeklyCuratedVideoBasedOnPosition(1);

        if (video == null) return;

        Intent notificationIntent = new Intent(context, VideoDetailsActivity.class);
        // Unlike the inactive-user receivers, this intent carries no curation-position extra.
        notificationIntent.putExtra("extras_video_id", video.getUid());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(VideoDetailsActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // The distinct request code keeps this PendingIntent from matching, and being overwritten
        // by, the others, since intent matching ignores extras.
        PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Stores the whole video serialized by Gson, replacing any earlier value under this key,
        // before the notification is built.
        SharedPreferencesHelper.setString("new_weekly_curation_recommended_object", new Gson().toJson(video));

        // Fixed text: the fetched video's title and description are not shown.
        final String notificationContent2 = "#viddseetime with 7 new films! Tap to see what\u2019s hand-picked for you this week.";

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "LOCAL_NOTIFICATION");

        notificationBuilder.setSmallIcon(R.drawable.notification_icon);
        notificationBuilder.setTicker(notificationContent2);
        notificationBuilder.setContentTitle("Solvatro - Watch Short Movies");
        notificationBuilder.setContentText(notificationContent2);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notificationContent2);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setColor(context.getResources().getColor(R.color.colorNotificationBackground));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC); // Public to allow show on lock screen.
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_RECOMMENDATION);
        }
        notificationBuilder.setContentIntent(notificationPendingIntent);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        notificationBuilder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Given the same channel id as the builder.
            ReminderChannel.create(notificationManager, "LOCAL_NOTIFICATION");
            // Reposting with this tag and NOTIFICATION_ID replaces the shown notification rather
            // than adding another.
            notificationManager.notify("new_weekly_curated_notification_tag", NOTIFICATION_ID, notificationBuilder.build());
        }

        // Runs even if no manager was found and nothing was posted.
        AnalyticsUtils.sendAnalyticsNonUIEvent("scheduled-notification", "shown", "new_weekly_curation_list", null);
        FlurryEvents.actionNotificationLocalShownFlurryEvent("new_weekly_curation_list");
    }
}
