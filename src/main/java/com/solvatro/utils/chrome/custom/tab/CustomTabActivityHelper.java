package com.solvatro.utils.chrome.custom.tab;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens a link in a Custom Tab when the device has a browser that supports them, and through the
 * fallback otherwise.
 */
public final class CustomTabActivityHelper {

    private CustomTabActivityHelper() {
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        // The package of an installed browser that supports Custom Tabs, or null when there is
        // none.
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            // With no fallback, the link is not opened at all.
            if (fallback != null) fallback.openUri(activity, uri);
        } else {
            // Pins the intent to that browser so the tab opens there and not through a chooser.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    /**
     * Opens the link when no browser supports Custom Tabs.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
