package com.solvatro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvatro.SolvatroApplication;

/**
 * Static access to the app's preferences store, as the oldest screens and transport classes use it;
 * it is the same file that SharedPreferencesHelper and SharedPreferencesHelper2 use.
 */
public final class Preferences {

    private Preferences() {
    }

    /**
     * packageName + "_preferences" is the file PreferenceManager uses for default preferences,
     * which is how the helpers share one store. It is resolved on every call and the context is
     * used directly, so SolvatroApplication.getContext must return a context first.
     */
    private static SharedPreferences getPreferences() {
        Context context = SolvatroApplication.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean contains(String key) {
        return getPreferences().contains(key);
    }

    public static void remove(String key) {
        // Removing a key that is not stored does nothing.
        getPreferences().edit().remove(key).apply();
    }

    /**
     * The stored string, or null when nothing is stored under the key.
     */
    public static String get(String key) {
        return getString(key);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        // apply() changes the in-memory value at once and writes to disk in the background.
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // Reading a key stored under another type throws ClassCastException.
        return getPreferences().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void setLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
