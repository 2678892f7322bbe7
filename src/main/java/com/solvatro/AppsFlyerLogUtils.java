package com.solvatro;

import android.util.Log;

/**
 * Stands in for the AppsFlyer event calls of the reels player. The AppsFlyer SDK is not served to
 * this build, so each event is written to the log with its parameters instead of being sent.
 */
public final class AppsFlyerLogUtils {
    private static final String TAG = "AppsFlyerLog";

    private AppsFlyerLogUtils() {
    }

    /**
     * The duration is in seconds but the position is in milliseconds.
     */
    public static void sendMediaPlayEvent(String partnerName, String videoId, String title,
                                          int durationSeconds, String subtitle) {
        log("af_media_play", "partner=" + partnerName, "video_id=" + videoId, "title=" + title,
                "duration=" + durationSeconds, "subtitle=" + subtitle);
    }

    public static void sendMediaSecondsEvent(String partnerName, String videoId, String title,
                                             int durationSeconds, long positionMs, String subtitle) {
        log("af_media_seconds", "partner=" + partnerName, "video_id=" + videoId, "title=" + title,
                "duration=" + durationSeconds, "position_ms=" + positionMs, "subtitle=" + subtitle);
    }

    public static void sendPurchaseEvent(String partnerName, String price, String orderId, String title) {
        log("af_purchase", "partner=" + partnerName, "price=" + price, "order_id=" + orderId, "title=" + title);
    }

    /**
     * The caller names the event, so one method serves several subscribe events.
     */
    public static void sendSubscribeEvent(String eventName, String partnerName, String price, String orderId,
                                          String currency, String title, String expiredDate) {
        log(eventName, "partner=" + partnerName, "price=" + price, "order_id=" + orderId,
                "currency=" + currency, "title=" + title, "expired=" + expiredDate);
    }

    /**
     * Values are joined with ", " and nulls print as "null", e.g. "af_purchase partner=p,
     * price=null, order_id=7, title=t".
     */
    private static void log(String event, String... values) {
        Log.i(TAG, event + " " + String.join(", ", values));
    }
}
