package com.solvatro.data.logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Small logging front for the app: logs go to logcat only when the app is debuggable.
 */
public final class Lg {

    private static final String TAG = "Solvatro";

    private static boolean sEnabled;

    private Lg() {
    }

    public static void init(Context context) {
        // Read once from the manifest's debuggable flag, so release builds log nothing. Until init
        // runs, sEnabled stays false and every call is dropped.
        sEnabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null to
        // logcat.
        if (sEnabled) Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        if (sEnabled) Log.e(TAG, String.valueOf(message), throwable);
    }
}
