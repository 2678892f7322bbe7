package com.solvatro.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvatro.notification.InactiveUserFirstNotification;
import com.solvatro.notification.InactiveUserForthNotification;
import com.solvatro.notification.InactiveUserSecondNotification;
import com.solvatro.notification.InactiveUserThirdNotification;
import com.solvatro.notification.NewWeeklyCurationListNotificationReceiver;

import java.util.Calendar;

/**
 * Helpers for activities: placing a screen's fragment, and the local reminder alarms (the four
 * inactive-user reminders, the new weekly curation and the first-time-user day 2 and day 3
 * reminders). Each alarm keeps the request code and action it has always been set with, so a new
 * one replaces the old and the settings can cancel it.
 */
public final class ActivityUtils {
    /**
     * The codes must stay distinct and unchanged. Cancelling rebuilds the PendingIntent from the
     * same code, action and component, and with any of them different it cancels nothing.
     */
    private static final int REQUEST_CODE_FIRST_TIME_USER_DAY_2 = 1;
    private static final int REQUEST_CODE_FIRST_TIME_USER_DAY_3 = 2;
    private static final int REQUEST_CODE_INACTIVE_USER_FIRST = 3;
    private static final int REQUEST_CODE_INACTIVE_USER_FORTH = 4;
    private static final int REQUEST_CODE_INACTIVE_USER_SECOND = 5;
    private static final int REQUEST_CODE_INACTIVE_USER_THIRD = 6;
    private static final int REQUEST_CODE_WEEKLY_CURATION = 7;

    private ActivityUtils() {
    }

    /**
     * Adds the fragment into the container of the activity's layout, in place of any fragment it holds.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, @IdRes int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes whatever fragment the container holds. commit runs later, and throws if
        // called after the activity's state is saved.
        transaction.replace(frameId, fragment);
        transaction.commit();
    }

    /**
     * Sets reminder notificationNo (1 to 4) for a Tuesday at 9 pm, in the week that lies
     * daysToAdd days from now.
     */
    public static void setInactiveUserNotification(Context context, int daysToAdd, int notificationNo) {
        Calendar calendar = Calendar.getInstance();
        // daysToAdd can be zero. Setting the weekday keeps the week, so the day can move back.
        // With weeks starting Sunday, a Thursday plus 7 days becomes the Tuesday 5 days from now.
        // The week start follows the default locale.
        calendar.add(Calendar.DAY_OF_YEAR, daysToAdd);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        // Milliseconds are not cleared, so the current ones are kept.
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Intent alertIntent;
        int requestCode;
        // Each number has its own receiver, action and request code, and 4 uses the "Forth" names.
        // Any other number sets nothing.
        if (notificationNo == 1) {
            alertIntent = new Intent(context, InactiveUserFirstNotification.class);
            alertIntent.setAction(context.getPackageName() + ".INACTIVE_USER_FIRST_NOTIFICATION");
            requestCode = REQUEST_CODE_INACTIVE_USER_FIRST;
        } else if (notificationNo == 2) {
            alertIntent = new Intent(context, InactiveUserSecondNotification.class);
            alertIntent.setAction(context.getPackageName() + ".INACTIVE_USER_SECOND_NOTIFICATION");
            requestCode = REQUEST_CODE_INACTIVE_USER_SECOND;
        } else if (notificationNo == 3) {
            alertIntent = new Intent(context, InactiveUserThirdNotification.class);
            alertIntent.setAction(context.getPackageName() + ".INACTIVE_USER_THIRD_NOTIFICATION");
            requestCode = REQUEST_CODE_INACTIVE_USER_THIRD;
        } else if (notificationNo == 4) {
            alertIntent = new Intent(context, InactiveUserForthNotification.class);
            alertIntent.setAction(context.getPackageName() + ".INACTIVE_USER_FORTH_NOTIFICATION");
            requestCode = REQUEST_CODE_INACTIVE_USER_FORTH;
        } else {
            return;
        }
        setAlarm(context, requestCode, alertIntent, calendar.getTimeInMillis());
    }

    /**
     * timeInMillis is wall-clock time. A time already past fires at once.
     */
    public static void setNewWeeklyCurationNotification(Context context, long timeInMillis) {
        setAlarm(context, REQUEST_CODE_WEEKLY_CURATION, getWeeklyCurationIntent(context), timeInMillis);
    }

    /**
     * Cancels every reminder alarm, when the user switches the daily notifications off.
     */
    public static void clearAllScheduledNotificationsAlarm(Context context) {
        // A null context does nothing.
        if (context == null) return;
        String packageName = context.getPackageName();
        cancelAlarm(context, REQUEST_CODE_INACTIVE_USER_FIRST, new Intent(context, InactiveUserFirstNotification.class)
                .setAction(packageName + ".INACTIVE_USER_FIRST_NOTIFICATION"));
        cancelAlarm(context, REQUEST_CODE_INACTIVE_USER_SECOND, new Intent(context, InactiveUserSecondNotification.class)
                .setAction(packageName + ".INACTIVE_USER_SECOND_NOTIFICATION"));
        cancelAlarm(context, REQUEST_CODE_INACTIVE_USER_THIRD, new Intent(context, InactiveUserThirdNotification.class)
                .setAction(packageName + ".INACTIVE_USER_THIRD_NOTIFICATION"));
        cancelAlarm(context, REQUEST_CODE_INACTIVE_USER_FORTH, new Intent(context, InactiveUserForthNotification.class)
                .setAction(packageName + ".INACTIVE_USER_FORTH_NOTIFICATION"));
        cancelAlarm(context, REQUEST_CODE_WEEKLY_CURATION, getWeeklyCurationIntent(context));
        // The first-time-user reminders are set at sign-in; they are matched by component name.
        cancelAlarm(context, REQUEST_CODE_FIRST_TIME_USER_DAY_2, new Intent()
                .setClassName(context, "com.solvatro.notification.FirstTimeUserDay2NotificationReceiver")
                .setAction(packageName + ".FIRST_TIME_USER_DAY_2_NOTIFICATION"));
        cancelAlarm(context, REQUEST_CODE_FIRST_TIME_USER_DAY_3, new Intent()
                .setClassName(context, "com.solvatro.notification.FirstTimeUserDay3NotificationReceiver")
                .setAction(packageName + ".FIRST_TIME_USER_DAY_3_NOTIFICATION"));
    }

    private static Intent getWeeklyCurationIntent(Context context) {
        Intent alertIntent = new Intent(context, NewWeeklyCurationListNotificationReceiver.class);
        alertIntent.setAction(context.getPackageName() + ".WEEKLY_CURATION_NOTIFICATION");
        return alertIntent;
    }

    /**
     * An alarm already set for the same intent and request code is cancelled first, so each
     * reminder is set only once.
     */
    private static void setAlarm(Context context, int requestCode, Intent intent, long timeInMillis) {
        // Any alarm set earlier for the same code and intent is cancelled first, so only the
        // newest time remains.
        cancelAlarm(context, requestCode, intent);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device. From API 19, set is inexact and can fire later than the
        // time given.
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, getPendingIntent(context, requestCode, intent));
    }

    private static void cancelAlarm(Context context, int requestCode, Intent intent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent(context, requestCode, intent));
    }

    private static PendingIntent getPendingIntent(Context context, int requestCode, Intent intent) {
        // The same request code plus an intent equal in action and component yield the same
        // PendingIntent, and that is how cancel finds a set alarm. Extras take no part in the
        // match. FLAG_UPDATE_CURRENT replaces their extras.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
