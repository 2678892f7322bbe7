package com.solvatro;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.snowplowanalytics.snowplow.tracker.events.ScreenView;
import com.snowplowanalytics.snowplow.tracker.events.Structured;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the app's analytics: screen views to Firebase Analytics and Snowplow, user-interface and
 * background events and video playback events to Snowplow.
 */
public final class AnalyticsUtils {

    /**
     * Static helpers only; never instantiated.
     */
    private AnalyticsUtils() {
    }

    /**
     * A screen view in Firebase; resourceUri names what the screen shows, or is null.
     */
    public static void sendFirebaseScreenView(Activity activity, String resourceUri, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        // A null or empty URI is left out rather than sent empty.
        if (!TextUtils.isEmpty(resourceUri)) bundle.putString("resource_uri", resourceUri);
        SolvatroApplication.getDefaultFireBaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * A screen view in Snowplow, with the resource that SnowPlowTracker.mResourceUri holds as the
     * screen's type (Snowplow takes only a UUID as the id and makes one itself).
     */
    public static void sendSnowPlowScreenView(String activityName, String fragmentName, String screenName) {
        ScreenView.Builder<?> builder = ScreenView.builder()
                .name(screenName)
                .activityClassName(activityName)
                .fragmentClassName(fragmentName);
        // Read at call time, so the screen must set mResourceUri before sending its view.
        if (!TextUtils.isEmpty(SnowPlowTracker.mResourceUri)) builder.type(SnowPlowTracker.mResourceUri);
        SolvatroApplication.getSnowPlowTracker().getSnowPlowTracker().track(builder.build());
    }

    /**
     * A user's action on the interface.
     *
     * @param action    what was done ("click-button", "click-item", "click-checkbox", ...)
     * @param ui        where it was done ("ui/settings", "ui/dialog/comments/items", ...)
     * @param itemUri   the resource the item stands for, or null
     * @param itemType  the kind of item, or null
     * @param label     which control
     * @param value     the control's value (a checkbox's 1 or 0), -1 for none
     * @param index     the item's position in its list, -1 for none
     * @param status    the outcome, such as "login-required", or null
     * @param parentUri the resource the item belongs to, or null
     */
    public static void sendAnalyticsUIEvents(String action, String ui, String itemUri, String itemType,
                                             String label, int value, int index, String status,
                                             String parentUri) {
        // A negative value sends none; 0 is sent as 0.0.
        trackStructured(ui, action, label, buildProperty(itemUri, itemType, index, status, parentUri),
                value >= 0 ? (double) value : null);
    }

    /**
     * As sendAnalyticsUIEvents, for a control whose value is a fraction (playback speed, pitch).
     */
    public static void sendAnalyticsUIEventsWithFloatValue(String action, String ui, String itemUri,
                                                           String itemType, String label, float value,
                                                           int index, String status, String parentUri) {
        // A speed of 1.5f is sent as 1.5; any negative value sends none.
        trackStructured(ui, action, label, buildProperty(itemUri, itemType, index, status, parentUri),
                value >= 0 ? (double) value : null);
    }

    /**
     * An event that no user action caused, such as a download that completed.
     */
    public static void sendAnalyticsNonUIEvent(String category, String action, String resourceUri, String label) {
        // The property carries only this URI and the current mResourceUri.
        trackStructured(category, action, label, buildProperty(resourceUri, null, -1, null, null), null);
    }

    public static void sendAnalyticsVideoPlaybackEvent(String action, String videoId, JSONObject property) {
        // The video id is the label; the property goes as JSON text.
        trackStructured("video", action, videoId, property != null ? property.toString() : null, null);
    }

    /**
     * Only the fields given are added: index 0 is kept, -1 is left out. resource_uri comes from
     * the static field and may differ from itemUri. With no field set, null is returned and no
     * property is sent.
     */
    private static String buildProperty(String itemUri, String itemType, int index, String status, String parentUri) {
        JSONObject property = new JSONObject();
        try {
            if (itemUri != null) property.put("item_uri", itemUri);
            if (itemType != null) property.put("item_type", itemType);
            if (index >= 0) property.put("index", index);
            if (status != null) property.put("status", status);
            if (parentUri != null) property.put("parent_uri", parentUri);
            if (SnowPlowTracker.mResourceUri != null) property.put("resource_uri", SnowPlowTracker.mResourceUri);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return property.length() > 0 ? property.toString() : null;
    }

    /**
     * Null label, property and value are not passed to the builder; category and action are always
     * set.
     */
    private static void trackStructured(String category, String action, String label, String property, Double value) {
        Structured.Builder<?> builder = Structured.builder()
                .category(category)
                .action(action);
        if (label != null) builder.label(label);
        if (property != null) builder.property(property);
        if (value != null) builder.value(value);
        SolvatroApplication.getSnowPlowTracker().getSnowPlowTracker().track(builder.build());
    }
}
