// Stand-in for Play Services Instant Apps (com.google.android.gms:play-services-instantapps), which no
// registry serves here. Holds what the app calls: getPackageManagerCompat(context).isInstantApp(),
// answered by the platform's PackageManager (false for this installed app), and
// showInstallPrompt(...), which opens the app's store page and hands it the post-install intent.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

/** Entry point for the Instant Apps API. */
public final class InstantApps {

    private static final String TAG = "InstantApps";

    private InstantApps() {
    }

    /** Returns a {@link PackageManagerCompat} for the given context. */
    public static PackageManagerCompat getPackageManagerCompat(Context context) {
        return new PackageManagerCompat(context);
    }

    /**
     * Shows the prompt to install the full app: the app's store page, given the intent to start
     * once it is installed and the install referrer.
     */
    public static void showInstallPrompt(Activity activity, @Nullable Intent postInstallIntent,
            int requestCode, @Nullable String referrer) {
        // Play Services shows its own install prompt; this stub opens a store details page
        // instead, and only logs when no app can open it.
        Uri.Builder uri = Uri.parse("market://details").buildUpon()
                .appendQueryParameter("id", activity.getPackageName());
        if (referrer != null) {
            uri.appendQueryParameter("referrer", referrer);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build())
                .addCategory(Intent.CATEGORY_BROWSABLE);
        if (postInstallIntent != null) {
            intent.putExtra("postInstallIntent", postInstallIntent);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No store app to install the full app from.", e);
        }
    }
}
