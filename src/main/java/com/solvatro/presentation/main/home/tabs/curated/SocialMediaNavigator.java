/*
 * Opens the studio's social media pages when a footer icon is tapped, preferring the installed
 * native app and falling back to a web page in the browser. Each of the three click handlers works
 * the same way. It sends a "click-item" analytics event whose only varying field is the network
 * name. It then picks a URI by checking whether the app's package is installed and enabled and by
 * matching the default locale, and starts an ACTION_VIEW intent from the tapped view's context. No
 * state is kept between calls.
 */
package com.solvatro.presentation.main.home.tabs.curated;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.solvatro.AnalyticsUtils;

import java.util.Locale;

public final class SocialMediaNavigator {

    public void onClickFacebookIcon(View view) {

        // The event payload differs between the three handlers only in the fifth argument, the
        // network name; -1 and null fill the unused slots.
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/home/footer",
                null,
                "footer-item",
                "facebook",
                -1,
                -1,
                null,
                null);

        // A null URI after the try block means "use the web link", so it stays null whenever the
        // app is missing or disabled.
        Uri uri = null;


        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // and returns with enabled false when the user has disabled the app; both leave the
            // URI null.
            if (view.getContext().getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled) {
                // This is a substring match on the whole locale string, and "in" is tested before
                // "zh". For example "in_ID" picks the first page, "zh_TW" the second and "en_US"
                // the third.
                if (Locale.getDefault().toString().contains("in")) {
                    uri = Uri.parse("fb://page/100000000000001");
                } else if (Locale.getDefault().toString().contains("zh")) {
                    uri = Uri.parse("fb://page/100000000000002");
                } else {
                    uri = Uri.parse("fb://page/100000000000003");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is only logged; control falls through to the web fallback below.
            e.printStackTrace();
        }


        if (uri == null) {
            if (Locale.getDefault().toString().contains("in")) {
                uri = Uri.parse("https://www.facebook.com/examplefilms.id");
            } else if (Locale.getDefault().toString().contains("zh")) {
                uri = Uri.parse("https://www.facebook.com/examplefilms.zh");
            } else {
                uri = Uri.parse("https://www.facebook.com/examplefilms");
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        view.getContext().startActivity(intent);

    }


    public void onClickTwitterIcon(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/home/footer",
                null,
                "footer-item",
                "twitter",
                -1,
                -1,
                null,
                null);

        Uri uri = null;


        try {
            if (view.getContext().getPackageManager().getApplicationInfo("com.twitter.android", 0).enabled) {
                // Uses the same substring locale test as the Facebook handler, but with no "zh"
                // branch, so only the two user ids are possible.
                if (Locale.getDefault().toString().contains("in")) {
                    uri = Uri.parse("twitter://user?user_id=1000000001");
                } else {
                    uri = Uri.parse("twitter://user?user_id=1000000002");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (uri == null) {
            if (Locale.getDefault().toString().contains("in")) {
                uri = Uri.parse("https://twitter.com/examplefilmsid");
            } else {
                uri = Uri.parse("https://twitter.com/examplefilms");
            }
        }


        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        view.getContext().startActivity(intent);

    }


    public void onClickInstagramIcon(View view) {

        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/home/footer",
                null,
                "footer-item",
                "instagram",
                -1,
                -1,
                null,
                null);

        Uri uri = null;


        try {
            // Unlike the other two handlers, the intent is launched inside the try block and
            // restricted with setPackage, so the link opens in the app rather than in a browser.
            // Assigning the URI first is what makes the fallback below skip.
            if (view.getContext().getPackageManager().getApplicationInfo("com.instagram.android", 0).enabled) {
                uri = Uri.parse("http://instagram.com/_u/examplefilms");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.instagram.android");
                view.getContext().startActivity(intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // This branch runs only when the app is missing or disabled, and it launches its own
        // intent because the in-app launch above already happened in the other case.
        if (uri == null) {
            uri = Uri.parse("https://instagram.com/examplefilms");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            view.getContext().startActivity(intent);
        }

    }

}
