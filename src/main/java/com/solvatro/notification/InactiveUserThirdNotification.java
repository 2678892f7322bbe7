/*
 * Posts a notification recommending the video at curation position 3 each time this receiver gets
 * a broadcast. onReceive hands off to createNotification, which fetches that video from the
 * DataBaseClient singleton, builds a tap intent into VideoDetailsActivity, posts under a fixed tag
 * and id, then logs a shown event to two analytics services. When position 3 holds no video,
 * nothing is posted or logged.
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

import com.solvatro.AnalyticsUtils;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.domain.model.Video;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.transport.DataBaseClient;

import java.util.concurrent.atomic.AtomicInteger;

public class InactiveUserThirdNotification extends BroadcastReceiver {
    public static final int NOTIFICATION_ID = 6;
    /**
     * Static, so the badge count is shared by every instance of this class in the process: the
     * first post shows 1, the second 2, whichever object receives it.
     */
    private static AtomicInteger numMessages = new AtomicInteger(1);

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotification(context);
    }

    private void createNotification(Context context) {
        Video video = DataBaseClient.getInstance().getAdvanceWeeklyCuratedVideoBasedOnPosition(3);

        if (video == null) return;

        Intent notificationIntent = new Intent(context, VideoDetailsActivity.class);
        notificationIntent.putExtra("extras_video_id", video.getUid());
        // Curation position the video came from; 3 here, matching the lookup above, even though
        // NOTIFICATION_ID is 6.
        notificationIntent.putExtra("inactive_user_videos_number_in_curation", 3);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the activity's declared parent stack beneath it, so Back from the opened video
        // leads to that parent.
        stackBuilder.addParentStack(VideoDetailsActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // Intent matching ignores extras, so request code 6 keeps this PendingIntent apart from
        // the other receivers'; FLAG_UPDATE_CURRENT refreshes the video id when an existing one is
        // reused.
        PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // For example, short description "A quiet drama" and title "Rain" give "A quiet drama\nTap
        // to watch Rain now!".
        String notificationContent = video.getDescription_short() + "\nTap to watch " + video.getTitle() + " now!";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "INACTIVE_USER");

        notificationBuilder.setSmallIcon(R.drawable.notification_icon);
        notificationBuilder.setTicker(notificationContent);
        notificationBuilder.setContentTitle("Solvatro - Watch Short Movies");
        notificationBuilder.setNumber(numMessages.getAndIncrement());
        notificationBuilder.setContentText(notificationContent);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notificationContent);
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
            // Given the same channel id as the builder, so the two strings must change together.
            ReminderChannel.create(notificationManager, "INACTIVE_USER");
            // Reposting with this tag and NOTIFICATION_ID replaces the shown notification rather
            // than adding another.
            notificationManager.notify("inactive_user_third_notification_tag", NOTIFICATION_ID, notificationBuilder.build());
        }

        // Runs even when no manager was found and nothing was posted.
        AnalyticsUtils.sendAnalyticsNonUIEvent("scheduled-notification", "shown", "inactive-user-third-notification", null);
        FlurryEvents.actionNotificationLocalShownFlurryEvent("inactive_user_third_notification");
    }
}
