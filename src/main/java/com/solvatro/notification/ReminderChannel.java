package com.solvatro.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * The channels the local reminders post to. From Android 8 a notification whose channel does not
 * exist is not shown, so each reminder creates its channel before posting; creating it again
 * changes nothing.
 */
final class ReminderChannel {
    private ReminderChannel() {
    }

    static void create(NotificationManager notificationManager, String channelId) {
        // Channels exist only from API 26. Below that nothing is created and the builder's channel
        // id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every id passed here shows under the name "Reminders" in system settings.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Reminders",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
