// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves
// here. Holds what the app calls: getInstance(), setDefaultsAsync(xml resource id), fetch(seconds),
// activate(), getString and getLong. Defaults come from the app's defaults XML (<defaultsMap> of
// <entry><key/><value/></entry>); there is no Remote Config server here, so a fetch succeeds with no
// new values and activate() leaves the active values as they were (it answers false).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Entry point for the Remote Config values of the default {@link FirebaseApp}. */
public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    /** Value of a long parameter that has no value. */
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    /** Value of a string parameter that has no value. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig sInstance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private boolean hasFetched;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** Returns the instance for the default {@link FirebaseApp}. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return sInstance;
    }

    /** Replaces the default values with those of the given XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            values.put(key, value);
                        } else {
                            Log.w(TAG, "An entry in the defaults XML lacks its key or value.");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // Firebase logs a parse error and still applies the entries read so far; this stub
            // fails the task and keeps the old defaults.
            Log.e(TAG, "Could not read the defaults XML.", e);
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values from the Remote Config server unless the last fetch is younger than
     * {@code minimumFetchIntervalInSeconds}. No server exists here: the fetch brings no values.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored and nothing is fetched, so activate() always answers false;
        // Firebase throttles by the interval and may bring new values.
        synchronized (this) {
            hasFetched = true;
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active. Answers whether the active values changed. */
    public synchronized Task<Boolean> activate() {
        if (!hasFetched || fetched.equals(active)) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(true);
    }

    /** Returns the active value of the parameter, else its default, else an empty string. */
    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    /** Returns the active (else default) value of the parameter as a long, 0 when it is none. */
    public synchronized long getLong(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        if (value != null) {
            try {
                return Long.valueOf(value.trim());
            } catch (NumberFormatException e) {
                Log.w(TAG, "Value of " + key + " is not a long: " + value);
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }
}
