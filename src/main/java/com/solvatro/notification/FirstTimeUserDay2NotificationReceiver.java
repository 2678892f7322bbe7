package com.solvatro.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvatro.AnalyticsUtils;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.domain.model.Video;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.SharedPreferencesHelper;

/**
 * Day-2 reminder scheduled at sign-in: posts the video whose details sign-in stored under
 * "first_time_user_day_notification_video", opening its details screen.
 */
public class FirstTimeUserDay2NotificationReceiver extends BroadcastReceiver {
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Video video = null;
        try {
            // Gson returns null for a null or empty string, so the check below also covers a
            // missing stored value.
            video = new Gson().fromJson(SharedPreferencesHelper.getString("first_time_user_day_notification_video"), Video.class);
        } catch (JsonSyntaxException e) {
            // an unreadable reply posts nothing
        }
        // With no stored video nothing is posted and no analytics are sent.
        if (video == null || video.getUid() == null) return;

        Intent notificationIntent = new Intent(context, VideoDetailsActivity.class);
        // The video id and the origin flag let the details screen load the film and know the
        // notification opened it.
        notificationIntent.putExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID, video.getUid());
        notificationIntent.putExtra(VideoDetailsActivity.EXTRAS_FIRST_TIME_USER_DAY_2_NOTIFICATION, true);
        // The parent stack puts the declared parent activity under the details screen, so Back
        // lands in the app instead of leaving it.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(VideoDetailsActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier pending intent with the same
        // request code. Android 12 and later require the mutability flag.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A null short description or title prints as "null" in the text.
        String content = video.getDescription_short() + "\nTap to watch " + video.getTitle() + " now!";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "FIRST_TIME_USER")
                .setSmallIcon(R.drawable.notification_icon)
                .setTicker(content)
                .setContentTitle("Solvatro - Watch Short Movies")
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setColor(context.getResources().getColor(R.color.colorNotificationBackground))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The channel must exist before notify, or Android 8 and later drop the notification.
            ReminderChannel.create(notificationManager, "FIRST_TIME_USER");
            // Posting again with the same tag and id replaces the earlier notification instead of
            // adding a second one.
            notificationManager.notify("first_time_user_day_2_notification_tag", NOTIFICATION_ID, builder.build());
        }
        // Analytics are sent whenever a video was stored, even if no notification manager was
        // returned.
        AnalyticsUtils.sendAnalyticsNonUIEvent("scheduled-notification", "shown", "first-time-user-day-2-notification", null);
        FlurryEvents.actionNotificationLocalShownFlurryEvent("first_time_user_day_2_notification");
    }
}
