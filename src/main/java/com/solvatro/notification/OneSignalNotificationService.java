/*
 * Handles OneSignal notifications as they arrive. remoteNotificationReceived recolours each
 * incoming notification with the app's accent colour before completing the event so OneSignal
 * displays it. onForegroundExecuted logs a "shown" analytics event. For mission, transaction and
 * level payloads it appends the payload to a JSON queue in shared preferences, broadcasts
 * POP_UP_ACTION and completes the event with null, so OneSignal displays no notification for them.
 */
package com.solvatro.notification;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.solvatro.AnalyticsUtils;
import com.solvatro.R;
import com.solvatro.utils.SharedPreferencesHelper;

import java.util.List;

public class OneSignalNotificationService implements OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * Action of the broadcast sent after a payload is added to the pop-up queue.
     */
    public static final String POP_UP_ACTION = "com.solvatro";
    public static final String POP_UP_MESSAGE = "com.solvatro message";
    public static final String POP_UP_MESSAGE_UNLOCKABLES = "com.solvatro message unlockables";
    public static final String POP_UP_PAYLOAD_ACTION_MISSION = "payload action mission";
    public static final String POP_UP_PAYLOAD_ACTION = "payload action";
    public static final String POP_UP_PAYLOAD_ACTION_TRANSACTION = "payload action transaction";
    public static final String POP_UP_PAYLOAD_ACTION_LEVEL = "payload action level";
    public static final String POP_UP_PAYLOAD_TRANSACTION_TYPE = "payload transaction type";
    public static final String POP_UP_PAYLOAD_TRANSACTION_AMOUNT = "payload transaction amount";

    /**
     * Returns without completing the event when there is no additional data, and leaves the event
     * uncompleted for actions other than mission, transaction and level.
     */
    public static void onForegroundExecuted(Context context, OSNotificationReceivedEvent event) {
        if (event.getNotification().getAdditionalData() == null) {
            return;
        }
        PushNotificationPayload pushNotificationPayload = new Gson().fromJson(event.getNotification().getAdditionalData().toString(), PushNotificationPayload.class);
        if (pushNotificationPayload != null) {
            // The analytics label prefers notification_action over action, matching the opened
            // handler.
            if(pushNotificationPayload.getNotificationAction() != null) {
            AnalyticsUtils.sendAnalyticsNonUIEvent("notification", "shown",
                        pushNotificationPayload.getNotificationAction(),
                        null);
            } else if(pushNotificationPayload.getAction() != null) {
                AnalyticsUtils.sendAnalyticsNonUIEvent("notification", "shown",
                        pushNotificationPayload.getAction(),
                        null);
            }
            if ("mission".equals(pushNotificationPayload.getAction()) || "transaction".equals(pushNotificationPayload.getAction()) || "level".equals(pushNotificationPayload.getAction())) {
                // The queue is a JSON array of strings, each itself the JSON of one payload, so
                // entries are encoded twice; "[]" gives an empty list on first use.
                String pushNotificationPayloadModelListString = SharedPreferencesHelper.getString("preference_pop_up_queue", "[]");
                String strPayload = new Gson().toJson(pushNotificationPayload, new TypeToken<PushNotificationPayload>() {
                }.getType());
                List<String> pushNotificationPayloadModelList = new Gson().fromJson(pushNotificationPayloadModelListString, new TypeToken<List<String>>() {
                }.getType());
                // Inserting at size() appends, keeping the oldest entries first.
                pushNotificationPayloadModelList.add(pushNotificationPayloadModelList.size(), strPayload);
                SharedPreferencesHelper.setString("preference_pop_up_queue", new Gson().toJson(pushNotificationPayloadModelList, new TypeToken<List<String>>() {
                }.getType()));

                // Broadcast result
                Intent intent = new Intent(POP_UP_ACTION);
                context.sendBroadcast(intent);
                // Completing with null tells OneSignal not to display this notification.
                event.complete(null);
            }
        }
    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        OSMutableNotification mutableNotification = event.getNotification().mutableCopy();
        mutableNotification.setExtender(new NotificationCompat.Extender(){
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                // Only the accent colour changes; the builder keeps the rest of OneSignal's
                // settings.
                return builder.setColor(context.getResources().getColor(R.color.notificationAccentColor));
            }
        });
        event.complete(mutableNotification);
    }
}
