package com.solvatro.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.solvatro.AnalyticsUtils;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.features.main.MainActivity;

/**
 * Day-3 reminder scheduled at sign-in: invites the user back to browse new films.
 */
public class FirstTimeUserDay3NotificationReceiver extends BroadcastReceiver {
    public static final int NOTIFICATION_ID = 2;

    @Override
    public void onReceive(Context context, Intent intent) {
        // CLEAR_TOP closes the activities above an existing MainActivity, so the extra reaches
        // that instance instead of stacking a new screen.
        Intent notificationIntent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("first_time_user_day_3_notification", true);
        // FLAG_UPDATE_CURRENT makes a later pending intent with request code 2 carry the current
        // extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String content = "New short films are waiting for you. Tap to browse them now!";
        // This shares the "FIRST_TIME_USER" channel with the day-2 reminder, so a user setting on
        // that channel applies to both.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "FIRST_TIME_USER")
                .setSmallIcon(R.drawable.notification_icon)
                .setTicker(content)
                .setContentTitle("Solvatro - Watch Short Movies")
                .setContentText(content)
                .setColor(context.getResources().getColor(R.color.colorNotificationBackground))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            ReminderChannel.create(notificationManager, "FIRST_TIME_USER");
            // The tag and id differ from the day-2 reminder, so both can be shown at once.
            notificationManager.notify("first_time_user_day_3_notification_tag", NOTIFICATION_ID, builder.build());
        }
        AnalyticsUtils.sendAnalyticsNonUIEvent("scheduled-notification", "shown", "first-time-user-day-3-notification", null);
        FlurryEvents.actionNotificationLocalShownFlurryEvent("first_time_user_day_3_notification");
    }
}
