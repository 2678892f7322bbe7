/*
 * Opens a fixed set of social network pages from a clicked view, and each handler logs an
 * analytics click event first. Each handler checks whether the network's app is installed and
 * enabled and, if so, targets it; otherwise it opens a web address instead. Facebook and Twitter
 * pick between account variants based on the default locale, while Instagram has a single account.
 */
package com.solvatro.features.main.home;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.solvatro.AnalyticsUtils;

import java.util.Locale;

public final class SocialMediaNavigator {
    public void onClickFacebookIcon(View v) {

        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/home/footer", null, "footer-item",
                "facebook", -1, -1, null, null);

        Uri uri = null;

        try {
            // A missing package throws NameNotFoundException, which is only printed. A disabled
            // app leaves uri null. Both cases fall through to the web address below.
            ApplicationInfo info = v.getContext().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (info.enabled) {
                // A substring test on the locale's string form, with "in" checked first. For
                // example, "in_ID" takes the first page, "zh_CN" the second, and "en_US" the
                // third.
                if (Locale.getDefault().toString().contains("in"))
                    uri = Uri.parse("fb://page/100000000000001");
                else if (Locale.getDefault().toString().contains("zh"))
                    uri = Uri.parse("fb://page/100000000000002");
                else
                    uri = Uri.parse("fb://page/100000000000003");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (uri == null) {
            if (Locale.getDefault().toString().contains("in"))
                uri = Uri.parse("https://www.facebook.com/examplestudio.id");
            else if (Locale.getDefault().toString().contains("zh"))
                uri = Uri.parse("https://www.facebook.com/examplestudio.zh");
            else
                uri = Uri.parse("https://www.facebook.com/examplestudio");
        }

        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        // The intent names no package, so the system picks the handler. If no activity can handle
        // it, startActivity throws ActivityNotFoundException.
        v.getContext().startActivity(webIntent);
    }

    public void onClickTwitterIcon(View v) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/home/footer", null, "footer-item",
                "twitter", -1, -1, null, null);

        Uri uri = null;

        try {
            ApplicationInfo info = v.getContext().getPackageManager().getApplicationInfo("com.twitter.android", 0);

            if (info.enabled) {
                // Same locale substring test as the Facebook handler, with only two variants.
                if (Locale.getDefault().toString().contains("in"))
                    uri = Uri.parse("twitter://user?user_id=1000000001");
                else
                    uri = Uri.parse("twitter://user?user_id=1000000002");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        if (uri == null) {
            if (Locale.getDefault().toString().contains("in"))
                uri = Uri.parse("https://twitter.com/examplestudioid");
            else
                uri = Uri.parse("https://twitter.com/examplestudio");
        }

        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        v.getContext().startActivity(webIntent);
    }

    public void onClickInstagramIcon(View v) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/home/footer", null, "footer-item",
                "instagram", -1, -1, null, null);

        try {
            // The app path pins its intent to the Instagram package, starts it and returns. The
            // web fallback below runs only when the app is absent or disabled.
            ApplicationInfo info = v.getContext().getPackageManager().getApplicationInfo("com.instagram.android", 0);
            if (info.enabled) {
                Uri uri = Uri.parse("http://instagram.com/_u/examplestudio");
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("com.instagram.android");
                v.getContext().startActivity(likeIng);
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Uri uri = Uri.parse("https://instagram.com/examplestudio");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        v.getContext().startActivity(likeIng);

    }
}
