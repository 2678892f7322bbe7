// Stand-in for Flurry Analytics' FlurryAgent (com.flurry.android:analytics). The served versions
// (12.1.0 to 13.1.0) no longer have onPageView(), which the app calls, and a class of the same name
// cannot sit beside them, so this stand-in takes the place of the library. The app never configures
// Flurry with an API key (FlurryAgent.Builder is not called), so no report would leave the device:
// here sessions, page views and events are kept in this process and written to the log.
// Holds what the app calls: onStartSession, onEndSession, isSessionActive, onPageView, logEvent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Flurry's entry point: session tracking, page views and custom events. */
public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";
    /** How many events of the current session are kept. */
    private static final int MAX_EVENTS = 1000;

    private static final Set<Context> sActiveContexts =
            Collections.newSetFromMap(new IdentityHashMap<Context, Boolean>());
    private static final List<String> sSessionEvents = new ArrayList<>();
    private static int sPageViews;

    private FlurryAgent() {
    }

    /** Starts (or joins) the session for the given context. */
    public static synchronized void onStartSession(Context context) {
        if (sActiveContexts.isEmpty()) {
            sPageViews = 0;
            sSessionEvents.clear();
            Log.d(TAG, "Session started");
        }
        sActiveContexts.add(context);
    }

    /** Ends the given context's part of the session; the session ends with the last context. */
    public static synchronized void onEndSession(Context context) {
        if (sActiveContexts.remove(context) && sActiveContexts.isEmpty()) {
            Log.d(TAG, "Session ended: " + sPageViews + " page views, " + sSessionEvents.size() + " events");
        }
    }

    /** Whether a session is running. */
    public static synchronized boolean isSessionActive() {
        return !sActiveContexts.isEmpty();
    }

    /** Counts a page view in the current session. */
    public static synchronized void onPageView() {
        sPageViews++;
        Log.d(TAG, "Page view " + sPageViews);
    }

    /** Logs an event without parameters. */
    public static void logEvent(String eventId) {
        logEvent(eventId, null);
    }

    /** Logs an event with its parameters. */
    public static synchronized void logEvent(String eventId, Map<String, String> parameters) {
        String event = parameters == null || parameters.isEmpty() ? eventId : eventId + " " + parameters;
        if (sSessionEvents.size() < MAX_EVENTS) {
            sSessionEvents.add(event);
        }
        Log.d(TAG, "Event " + event);
    }
}
