package com.solvatro.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvatro.stubs.backend.BackendStandIn;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What the profile, mission and reels screen tests share: the backend stand-in on the port the
 * app's settings name, signing in as the app does, reading the stand-in, and waiting on the main
 * looper for the screen to reach a state.
 */
public final class UserScreens {
    public final Application app = RuntimeEnvironment.getApplication();
    public final BackendStandIn standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);

    public UserScreens() {
        // Set before any screen is built, so every activity's setup reads it.
        prefs().putBoolean("first_time_solvatro_user", true).commit();
    }

    public void close() {
        standIn.stop();
    }

    /** Signs in by the e-mailed link and keeps the token where the app reads it. */
    public void signIn(String email) throws Exception {
        // The address goes into the JSON unescaped, so it must hold no quote or backslash. The
        // server then issues a login token, which is read from it instead of from a mail.
        call("v1/signin_email", "{\"email\":\"" + email + "\"}");
        JsonObject login = call("v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}");
        // commit() is synchronous, so later calls and activities built afterwards see the token.
        prefs().putString("solvatro_access_token", login.get("access_token").getAsString()).commit();
    }

    /** The signed-in user's balance of "tokens" or "points", as the server holds it. */
    public int balance(String currency) {
        try {
            return call("v3/me/currencies", null).getAsJsonObject("currencies")
                    .getAsJsonObject(currency).get("amount").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A GET (json == null) or POST on the stand-in as the signed-in user. */
    public JsonObject call(String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(standIn.baseUrl() + path);
        // This is the same default preferences file that prefs() writes and the app reads.
        String token = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("solvatro_access_token", null);
        // With no token, for example before signIn, the request goes without authorization.
        if (token != null) request.header("Authorization", "Token token=\"" + token + "\"");
        if (json != null) request.post(RequestBody.create(MediaType.parse("application/json"), json));
        // The call blocks the test thread; try-with-resources closes the response.
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            // An empty body becomes an empty object so _status can still be added. _status
            // replaces any field of that name in the body.
            JsonObject o = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            o.addProperty("_status", response.code());
            return o;
        }
    }

    public android.content.SharedPreferences.Editor prefs() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
    }

    /** The first view under root that is a TextView showing text, or null. */
    public static TextView findText(View root, String text) {
        // The search is depth-first and checks a view before its children. contentEquals compares
        // characters, so styled text with the same characters matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * What a user sees of a view on a 360x640 screen: it is shown, has a size and lies wholly on
     * the screen (of its window).
     */
    public static void assertOnScreen(View view) {
        String fault = offScreen(view);
        if (fault != null) throw new AssertionError(fault);
    }

    /** Whether a user sees the view on the 360x640 screen (as assertOnScreen checks it). */
    public static boolean onScreen(View view) {
        return offScreen(view) == null;
    }

    private static String offScreen(View view) {
        if (view == null) return "no such view";
        // Resource entry names keep failure messages readable; views without an id fall back to
        // toString.
        String name = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String where = name + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1];
        if (!view.isShown()) return where + " is not shown";
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return where + " has no size";
        // 360x640 matches the tests' w360dp-h640dp-mdpi, where 1 dp is 1 px. A false visible rect
        // means a parent clips the view entirely.
        if (!view.getGlobalVisibleRect(new Rect()) || at[0] < 0 || at[1] < 0
                || at[0] + view.getWidth() > 360 || at[1] + view.getHeight() > 640) {
            return where + " is not on the 360x640 screen";
        }
        return null;
    }

    /**
     * Draws the screen once, as the display does each frame: a pager's scroll to the tab a user
     * picked moves on as it is drawn. Returns true, to be used inside a waitFor condition.
     */
    public static boolean frame(android.app.Activity screen) {
        // The bitmap matches the configured screen size, so the whole window is drawn.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888);
        screen.getWindow().getDecorView().draw(new android.graphics.Canvas(bitmap));
        return true;
    }

    /** The text a TextView shows, once it is on screen. */
    public static String shownText(View view) {
        assertOnScreen(view);
        return ((TextView) view).getText().toString();
    }

    /**
     * The signed-in user's profile as a user opens it: the main screen, which loads the own
     * profile, then its profile tab; returns once the tabs are shown.
     */
    public com.solvatro.features.user.profile.UserProfileActivity openOwnProfile() {
        com.solvatro.features.main.MainActivity main = openMainScreen();
        main.findViewById(com.solvatro.R.id.bottom_nav_profile).performClick();
        // Run the click's queued work, so the profile's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return showProfile(shadowOf(main).getNextStartedActivity());
    }

    /** The main screen of the signed-in user, once it has loaded the own profile. */
    public com.solvatro.features.main.MainActivity openMainScreen() {
        com.solvatro.features.main.MainActivity main = org.robolectric.Robolectric
                .buildActivity(com.solvatro.features.main.MainActivity.class).setup().get();
        TextView name = ((com.google.android.material.navigation.NavigationView) main.findViewById(com.solvatro.R.id.nav_view))
                .getHeaderView(0).findViewById(com.solvatro.R.id.user_name_txt);
        // A filled drawer name means the own profile has loaded before the caller goes on.
        waitFor(() -> name.getText().length() > 0);
        return main;
    }

    /** Builds the profile screen the intent opens and waits for its tabs. */
    public static com.solvatro.features.user.profile.UserProfileActivity showProfile(android.content.Intent intent) {
        com.solvatro.features.user.profile.UserProfileActivity profile = org.robolectric.Robolectric
                .buildActivity(com.solvatro.features.user.profile.UserProfileActivity.class, intent).setup().get();
        View tabs = profile.findViewById(com.solvatro.R.id.user_profile_tab_layout);
        // Shown, filled tabs mark that the profile has loaded.
        waitFor(() -> tabs.getVisibility() == View.VISIBLE
                && ((com.google.android.material.tabs.TabLayout) tabs).getTabCount() > 0);
        return profile;
    }

    /** Use cases run on the app's executor; their answers come back through the main looper. */
    public static void waitFor(BooleanSupplier condition) {
        com.solvatro.buzz.BuzzSupport.waitFor(condition);
    }
}
