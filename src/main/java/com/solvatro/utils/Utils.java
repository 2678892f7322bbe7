/*
 * Gathers static helpers that the rest of the app calls for network state, unit and size
 * formatting, device identity, locale codes, relative dates, HTML decoding, text casing and
 * keyboard control. The methods share no state. Those that take no Context fetch one from
 * SolvatroApplication.getContext(), so they need the application to exist first. A few helpers
 * feed others: getDeviceName is used by both the contact email and the user agent, and formatSize
 * by the free-memory report.
 */
package com.solvatro.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.domain.model.Video;
import com.solvatro.presentation.model.Tag;
import com.solvatro.transport.DataBaseClient;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stateless helpers that read the application context through SolvatroApplication.getContext(), so
 * most of them only work after the application has been created.
 */
public final class Utils {

    /**
     * Private so the class is only used through its static methods.
     */
    private Utils() {
    }

    /**
     * Returns true as soon as any of three checks finds a connected network: Wi-Fi first, then
     * mobile, then whatever network is active. A null connectivity service counts as offline.
     */
    public static boolean isOnline() {
        Context context = SolvatroApplication.getContext();
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null)
            return false;

        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info != null) {
            if (info.isConnected())
                return true;
        }

        info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);//mobile connection
        if (info != null) {
            if (info.isConnected())
                return true;
        }

        // The active network covers connection types other than Wi-Fi and mobile, such as
        // Ethernet.
        info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isDebug() {
        // Reads a boolean resource, so the result is fixed by the build's resources rather than
        // set at runtime.
        return SolvatroApplication.getContext().getResources().getBoolean(R.bool.solvatro_debug);
    }

    public static boolean httpSecurityProtocolEnable() {
        return SolvatroApplication.getContext().getResources().getBoolean(R.bool.http_security_protocol_enable);
    }

    /**
     * Only the Wi-Fi network is checked, so this is false on mobile data even when the device is
     * online.
     */
    public static boolean isConnectedToWiFi() {
        Context context = SolvatroApplication.getContext();
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null)
            return false;

        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    public static int convertDPToPX(float dp, Context context) {
        Resources r = context.getResources();
        // The cast truncates: 10dp at a density of 2.625 gives 26.25, which becomes 26px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                r.getDisplayMetrics()
        );
    }

    /**
     * Scaled pixels also apply the user's font scale from the display metrics, and the result is
     * truncated to int the same way.
     */
    public static int convertSPToPX(float sp, Context context) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp,
                r.getDisplayMetrics()
        );
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the density factor. For example, at 480 dpi the factor is 3, so
        // 300px becomes 100dp. The result keeps its fraction.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    public static String getTotalNumberConvertToString(double totalNumber) {
        String[] unitValue = new String[]{"", "k", "m", "g"};
        int index = 0;
        // Divides by 1000 per step and advances the suffix index. For example, 1,234,567 gives
        // 1234.567 ("k"), then 1.234567 ("m").
        while (totalNumber >= 1000) {
            totalNumber = totalNumber / 1000;
            index++;
        }
        // Keeps at most one decimal and drops a trailing zero, so 1.234567 prints "1.2m", 1500
        // prints "1.5k" and 999 prints "999".
        DecimalFormat decimalFormat = new DecimalFormat("####.#");
        return decimalFormat.format(totalNumber) + unitValue[index];
    }

    /**
     * Builds tags in a fixed order: countries, then genres, then topics. Each comma-separated
     * piece becomes one tag. Pieces are not trimmed, so "US, FR" yields the values "US" and " FR".
     * A null or empty field adds nothing, but the video itself must be non-null.
     */
    public static List<Tag> getTags(Video video) {
        List<Tag> tagList = new ArrayList<>();

        if (video.getCountry() != null && video.getCountry().length() > 0) {
            String[] country = video.getCountry().split(",");
            for (String c : country) {
                Tag tag = new Tag();
                tag.setType("country");
                tag.setValue(c);
                tagList.add(tag);
            }
        }

        if (video.getGenres() != null && video.getGenres().length() > 0) {
            String[] genres = video.getGenres().split(",");
            for (String g : genres) {
                Tag tag = new Tag();
                tag.setType("genre");
                tag.setValue(g);
                tagList.add(tag);
            }
        }

        if (video.getTopics() != null && video.getTopics().length() > 0) {
            String[] topics = video.getTopics().split(",");
            for (String t : topics) {
                Tag tag = new Tag();
                tag.setType("topic");
                tag.setValue(t);
                tagList.add(tag);
            }
        }

        return tagList;
    }

    /**
     * Tries three sources in order: the Firebase instance ID, then the secure ANDROID_ID, then a
     * fresh random UUID. The UUID is never stored, so when both earlier sources are empty, every
     * call returns a different value.
     */
    public static String getDeviceUniqueID(Context context) {
        String uniqueID = FirebaseInstanceId.getInstance().getId();
        if (!TextUtils.isEmpty(uniqueID)) {
            return uniqueID;
        }

        uniqueID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(uniqueID)) {
            return uniqueID;
        }
        return UUID.randomUUID().toString();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceID(Context context) {
        // Unlike getDeviceUniqueID, this returns the raw ANDROID_ID with no fallback, so it can be
        // null or empty.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The match is case-sensitive and avoids repeating the maker. Manufacturer "abc" with
        // model "abc Z" gives "Abc Z", while model "Z1" gives "Abc Z1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Changes only the first character and leaves the rest as it is. Null or empty input returns
     * "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Opens an email chooser with the support address, subject and a body of diagnostics: device
     * name, OS release, app version when it can be read, device ID, user ID when the database
     * holds one, and the stored device token when present.
     */
    public static void sendContactUsEmail(Context context) {

        String versionName = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String deviceInfo = "\n" + context.getResources().getString(R.string.contact_email_title_info)
                + "\n\nDevice Name: " + getDeviceName()
                + "\nBuild Version: " + Build.VERSION.RELEASE;
        if (versionName != null) {
            deviceInfo += "\nApp version: " + versionName;
        }
        deviceInfo += "\nDevice ID : " + getDeviceID(context);

        if (DataBaseClient.getInstance().getUserInformation() != null) {
            deviceInfo += "\nUser ID : " + DataBaseClient.getInstance().getUserInformation().getId();
        }

        // The preference is read twice, once to test for null and once to append.
        if (SharedPreferencesHelper.getString("solvatro_device_access_token") != null) {
            deviceInfo += "\nDevice Token : " + SharedPreferencesHelper.getString("solvatro_device_access_token");
        }

        String[] emailAddress = {context.getResources().getString(R.string.contact_email_address)};

        String subject =
                context.getResources().getString(R.string.contact_technical_support_subject);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A bare "mailto:" URI with ACTION_SENDTO limits the chooser to email apps. The recipient
        // comes from EXTRA_EMAIL instead.
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddress);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, deviceInfo);
        try {
            // When no app can handle the intent, the method returns without any message to the
            // user.
            if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(Intent.createChooser(emailIntent,
                        context.getResources().getString(R.string.select_e_mail_application)));
            }
        } catch (ActivityNotFoundException ex) {
            Log.d("TAG-1", "There are no email clients installed.");
        }
    }

    /**
     * Parses a UTC "yyyy-MM-dd'T'HH:mm:ss'Z'" timestamp. For anything less than seven days old, or
     * in the future, it returns the platform's lowercased relative span. Older times use the app's
     * own week, month and year strings.
     */
    public static String getDateSinceCalculation(Context context, String dataDate) {
        String date = null;

        Calendar now = Calendar.getInstance();
        SimpleDateFormat angularDate = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        angularDate.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date d = null;
        try {
            d = angularDate.parse(dataDate);
            // The relative string is computed before the range checks, so the branches below can
            // simply return it.
            date = DateUtils .getRelativeTimeSpanString(d.getTime(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString().toLowerCase();

            Calendar then = Calendar.getInstance();
            then.setTime(d);

            long timeDiff = now.getTimeInMillis() - then.getTimeInMillis();
            // These are whole elapsed units, truncated. For example, 90 minutes gives hours = 1
            // and minutes = 90.
            long days = timeDiff / (24 * 60 * 60 * 1000);
            long hours = timeDiff / (60 * 60 * 1000);
            long minutes = timeDiff / (60 * 1000);
            long seconds = timeDiff / (1000);

            int thenYear = then.get(Calendar.YEAR);
            int thenMonth = then.get(Calendar.MONTH);

            // Months come from calendar fields, not elapsed time. A date on the 28th, read on the
            // 3rd of the next month, gives months = 1 even though only about six days have passed.
            int months = (now.get(Calendar.YEAR) - thenYear) * 12 +
                    (now.get(Calendar.MONTH) - thenMonth);

            int weeks = (int) days / 7;

            if (timeDiff < 0) {
                return date;
            } else if (seconds >= 0 && seconds < 60) {
                return date;
            } else if (minutes > 0 && minutes < 60) {
                return date;
            } else if (hours > 0 && hours < 24) {
                return date;
            } else if (days > 0 && days < 7) {
                return date;
            } else if (weeks > 0 && months < 1) {
                if (weeks == 1) {
                    return context.getResources().getString(R.string.user_comments_a_week_ago_txt);
                } else {
                    return weeks + context.getResources().getString(R.string.user_comments_weeks_ago_txt);
                }
            } else if (months > 0 && months < 12) {
                if (months == 1) {
                    return context.getResources().getString(R.string.user_comments_a_month_ago_txt);
                } else {
                    return months + context.getResources().getString(R.string.user_comments_months_ago_txt);
                }
            } else {
                // Years are also a difference of year fields, so 13 months back across one year
                // boundary gives years = 1.
                int years = now.get(Calendar.YEAR) - then.get(Calendar.YEAR);
                if (years == 1) {
                    return context.getResources().getString(R.string.user_comments_a_year_ago_txt);
                } else {
                    return years + context.getResources().getString(R.string.user_comments_years_ago_txt);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();

            // The parse step throws before date is assigned, so a parse failure returns the "a
            // second ago" string.
            return date != null ? date : context.getResources().getString(R.string.user_comments_a_second_ago_txt);
        }
    }

    /**
     * Uppercases the first letter of each space-separated word. An empty word from a double space
     * or an empty input throws, and the method then returns "Solvatro". A null phrase does the
     * same.
     */
    public static String capitalizePhrase(String phrase) {
        try {
            String[] phareArray = phrase.split(" ");
            StringBuffer newPhrase = new StringBuffer();
            for (int i = 0; i < phareArray.length; i++) {
                char c = phareArray[i].charAt(0);
                newPhrase.append(Character.toUpperCase(c));
                newPhrase.append(phareArray[i].substring(1));
                newPhrase.append(" ");
            }
            return newPhrase.toString().trim();
        } catch (Exception e) {
        }
        return "Solvatro";
    }

    /**
     * Uppercases the first character after each space and lowercases every other letter. For
     * example, "hELLO wORLD" becomes "Hello World". Repeated spaces are kept, and init must be
     * non-null.
     */
    public static String toCamelCase(final String init) {
        final StringBuilder ret = new StringBuilder(init.length());

        boolean first = false;
        for (int i = 0; i < init.length(); i++) {
            char letter = init.charAt(i);
            if (letter == ' ') {
                ret.append(letter);
                first = false;
            } else {
                if (first) {
                    ret.append(Character.toLowerCase(letter));
                } else {
                    ret.append(Character.toUpperCase(letter));
                    first = true;
                }
            }
        }

        return ret.toString();
    }

    public static String formatSize(long size) {
        String suffix = null;

        // Uses integer division by 1024, at most twice. For example, 1536 gives "1KB", 5,000,000
        // gives 4882 and then "4MB", and larger sizes stay in MB, such as 3 GiB giving "3072MB".
        // Values under 1024 have no suffix.
        if (size >= 1024) {
            suffix = "KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "MB";
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    public static String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        // StatFs on the data directory reports the space available to apps. Available blocks times
        // block size gives free bytes, which formatSize then turns into KB or MB.
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return formatSize(availableBlocks * blockSize);
    }

    /**
     * Builds a Dalvik-style user agent string followed by " Solvatro-Android/<versionName>". If the
     * package lookup fails, the version part is left empty.
     */
    public static String getUserAgentString(Context context) {
        StringBuilder result = new StringBuilder(64);
        result.append("Dalvik/");
        result.append(System.getProperty("java.vm.version")); // such as 1.1.0
        result.append(" (Linux; U; Android )");

        String version = Build.VERSION.RELEASE; // "1.0" or "3.4b5"
        result.append(version);

        // add the version codename for the release build when a model is known
        if ("REL".equals(Build.VERSION.CODENAME) && Build.MODEL.length() > 0) {
            // Because of the check above, the codename appended here is always the literal "REL".
            result.append("; ");
            result.append(Build.VERSION.CODENAME);
        }
        String id = Build.ID; // "MASTER" or "M4-rc20"
        if (id.length() > 0) {
            result.append(" Build/");
            result.append(id);
        }
        // The device name follows with a semicolon and no space, inside the same parenthesis.
        result.append(";" + getDeviceName());
        result.append(")");
        result.append(" Solvatro-Android/");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // When the lookup fails, nothing follows the trailing slash.
            result.append(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * The order of checks matters: any value containing "en" maps to "en" before the Chinese
     * checks run. Simplified markers (Hans, CN) map to "zh_cn" and traditional markers (Hant, TW)
     * to "zh_tw". "in" or "ID" anywhere gives "in", and everything else defaults to "en".
     */
    public static String getLocaleValue(String value) {

        if (value.contains("en")) {
            return "en";
        } else if (value.contains("zh") && value.contains("Hans")) {
            return "zh_cn";
        } else if (value.contains("zh") && value.contains("CN")) {
            return "zh_cn";
        } else if (value.contains("zh") && value.contains("Hant")) {
            return "zh_tw";
        } else if (value.contains("zh") && value.contains("TW")) {
            return "zh_tw";
        } else if (value.contains("in") || value.contains("ID")) {
            return "in";
        } else {
            return "en";
        }
    }

    public static String getOneSignalStringLocale() {
        // Locale.toString() gives forms like "zh_CN" or "in_ID". For example, "zh_CN" becomes
        // "zh-Hans", "zh_TW" becomes "zh-Hant", "in_ID" becomes "id", and "en_US" becomes "en".
        String languageValue = Locale.getDefault().toString();
        // A Chinese locale with none of the four markers, such as plain "zh", is returned
        // unchanged.
        if (languageValue.contains("zh")) {
            if (languageValue.toLowerCase().contains("hans")) {
                languageValue = "zh-Hans";
            } else if (languageValue.toLowerCase().contains("hant")) {
                languageValue = "zh-Hant";
            } else if (languageValue.toLowerCase().contains("cn")) {
                languageValue = "zh-Hans";
            } else if (languageValue.toLowerCase().contains("tw")) {
                languageValue = "zh-Hant";
            }
        } else if (languageValue.toLowerCase().contains("in") || languageValue.toLowerCase().contains("id")) {
            languageValue = "id";
        } else {
            languageValue = "en";
        }
        return languageValue;
    }

    /**
     * A null first name becomes "Solvatro", while a null last name becomes "". The HTML entities
     * are decoded to plain text.
     */
    public static String getFirstNameWithHTMLCharacters(String firstName) {
        // Html.fromHtml both decodes entities and drops tags, so "&amp;" becomes "&".
        if (firstName == null) {
            return "Solvatro";
        }
        return Html.fromHtml(firstName).toString();
    }

    public static String getLastNameWithHTMLCharacters(String lastName) {
        if (lastName == null) {
            return "";
        }
        return Html.fromHtml(lastName).toString();
    }

    /**
     * Null or empty input returns "". Otherwise markup is converted to plain text.
     */
    public static String getStringWithHTMLCHracterToDisplay(String fromText) {
        String toString = "";
        if (fromText != null && fromText.length() > 0) {
            toString = fromText;
            if (Build.VERSION.SDK_INT >= 24) {
                // FROM_HTML_MODE_LEGACY is 0, so the sum equals FROM_HTML_MODE_COMPACT, which puts
                // single line breaks between block elements.
                toString = Html.fromHtml(toString,Html.FROM_HTML_MODE_COMPACT+Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                toString = Html.fromHtml(toString).toString();
            }
        }
        return toString;
    }
    public static Date convertDateString(String dateTobeConvert) {

        // Uses the same pattern and UTC zone as getDateSinceCalculation, but with the default
        // locale rather than Locale.US.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return sdf.parse(dateTobeConvert);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // On a parse failure this returns the current time, so callers cannot tell a bad string
        // from "now".
        return new Date(System.currentTimeMillis());
    }

    public static void deleteDownloadedLegacyFile(Context context, String videoLink) {
        try {
            // The legacy file is named after the link itself, with ".vid" added, in the app's
            // private files directory.
            String videoPath = context.getFilesDir().getAbsolutePath() + "/" + videoLink + ".vid";
            File videoFile = new File(videoPath);
            if (videoFile.exists()) {
                // The boolean result of delete is ignored, and exceptions are only logged.
                videoFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Allows digits only, with no sign, decimal point or spaces, so "-1" and "1.5" are false.
     * Character.isDigit also accepts digits from non-Latin scripts.
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (char c : str.toCharArray()) {
            if (!Character.isDigit(c)) return false;
        }
        return true;
    }

    public static boolean firstNameValidation(String name) {
        // Requires at least one character, drawn only from letters of any script, spaces, dots,
        // apostrophes and hyphens. "O'Neil-Smith" passes and "John2" fails. A null name throws.
        return name.matches("^[\\p{L} .'-]+$");
    }

    public static boolean lastNameValidation(String name) {
        return name.matches("^[\\p{L} .'-]+$");
    }

    public static void hideSoftKeyboard(Context context, Activity activity) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view, so nothing happens when the activity has
        // no focus.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Context context, Activity activity) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so this call can hide a keyboard that is
        // already showing.
        if (imm != null && activity.getCurrentFocus() != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * The "message" (the server's error message, else the exception's) and the HTTP "code" (0 when
     * there was no response) of a failed API call.
     */
    public static java.util.Map<String, Object> retrofitExecptionExtractData(Throwable e) {
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        String message = e.getMessage();
        int code = 0;
        // Only a RetrofitException that carries a response supplies a status code. Any other
        // throwable keeps code 0 and its own message.
        if (e instanceof com.solvatro.data.exception.RetrofitException
                && ((com.solvatro.data.exception.RetrofitException) e).getResponse() != null) {
            com.solvatro.data.exception.RetrofitException exception = (com.solvatro.data.exception.RetrofitException) e;
            code = exception.getResponse().code();
            try {
                // Any IO or runtime failure while reading the error body is ignored, and the
                // exception's message is kept.
                com.solvatro.presentation.model.APIError error = exception.getErrorBodyAs(com.solvatro.presentation.model.APIError.class);
                if (error != null && !TextUtils.isEmpty(error.getMessage())) message = error.getMessage();
            } catch (java.io.IOException | RuntimeException ignored) {
            }
        }
        data.put("message", message);
        data.put("code", code);
        return data;
    }

}
