// Stand-in for Play Services Instant Apps (com.google.android.gms:play-services-instantapps), which no
// registry serves here: the package manager view that tells whether this app runs as an instant app.
package com.google.android.gms.instantapps;

import android.content.Context;
import android.os.Build;

/** Instant-app aware view of the package manager. */
public class PackageManagerCompat {

    private final Context context;

    PackageManagerCompat(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Returns whether this app runs as an instant app (never before Android O). */
    public boolean isInstantApp() {
        // Play Services also detects instant apps before Android O; this stub answers false there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getPackageManager().isInstantApp();
    }
}
