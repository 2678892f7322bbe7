// Stand-in for OpenUDID's OpenUDID_manager (org.OpenUDID, a source file that apps copy in; no registry
// serves it): a per-install identifier, made once at random and kept in SharedPreferences so that it
// stays the same across starts. Holds what the app calls: getOpenUDID().
package org.OpenUDID;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

/** Keeps the OpenUDID of this install. */
public class OpenUDID_manager {

    private static final String TAG = "OpenUDID";
    private static final String PREFS_NAME = "openudid_prefs";
    private static final String PREF_KEY = "openudid";

    private static String sOpenUDID;

    private OpenUDID_manager() {
    }

    /**
     * Returns the OpenUDID of this install (64 hex digits), read from SharedPreferences or made and
     * stored there the first time; null when no application is running to keep it.
     */
    public static synchronized String getOpenUDID() {
        // The library returns null until sync(Context) has run. Here the first call makes the id
        // without asking other apps.
        if (sOpenUDID == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                Log.w(TAG, "No application to keep the OpenUDID in.");
                return null;
            }
            SharedPreferences preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String stored = preferences.getString(PREF_KEY, null);
            if (stored == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                StringBuilder hex = new StringBuilder(64);
                for (byte b : bytes) {
                    hex.append(String.format("%02x", b));
                }
                stored = hex.toString();
                preferences.edit().putString(PREF_KEY, stored).apply();
            }
            sOpenUDID = stored;
        }
        return sOpenUDID;
    }
}
