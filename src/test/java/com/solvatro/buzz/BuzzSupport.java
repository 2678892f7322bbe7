package com.solvatro.buzz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.solvatro.notification.OneSignalNotificationOpenedHandler;
import com.solvatro.stubs.backend.BackendStandIn;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What the buzz and community screen tests share: sign-in as the app does, waiting, view search. */
public final class BuzzSupport {
    private BuzzSupport() {
    }

    /** Signs in by the e-mailed link and keeps the token where the app reads it. */
    public static void signIn(BackendStandIn standIn, String email) throws Exception {
        call(standIn, "v1/signin_email", "{\"email\":\"" + email + "\"}", null);
        JsonObject login = call(standIn, "v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}", null);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("solvatro_access_token", login.get("access_token").getAsString()).commit();
    }

    /**
     * A push with the given data, tapped: OneSignal hands the app's handler the notification it
     * builds from the payload. Returns the screen the handler starts.
     */
    public static Intent tapPush(String data) throws Exception {
        JSONObject payload = new JSONObject().put("alert", "Solvatro").put("custom",
                new JSONObject().put("i", "5f2d0c1e-push").put("a", new JSONObject(data)).toString());
        java.lang.reflect.Constructor<OSNotification> c = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        c.setAccessible(true);
        new OneSignalNotificationOpenedHandler().notificationOpened(new OSNotificationOpenedResult(c.newInstance(payload),
                new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A POST (json given) or GET (json null) on the stand-in, with the token if one is given. */
    public static JsonObject call(BackendStandIn standIn, String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(standIn.baseUrl() + path);
        if (json != null) request.post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", "Token token=\"" + token + "\"");
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The first shown text view under view whose text contains text, else null. */
    public static TextView shownText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The device's network as the app checks it (Utils.isOnline). */
    public static void setOnline(boolean online) {
        ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        network.setActiveNetworkInfo(online ? mobile : null);
    }

    /** What a user sees of a view on a 360x640 screen: shown, with a size, and on the screen. */
    public static void assertOnScreen(View view) {
        Rect visible = new Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(visible)
                || visible.left < 0 || visible.top < 0 || visible.right > 360 || visible.bottom > 640) {
            throw new AssertionError(view + " is not on the screen: shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight() + ", visible " + visible);
        }
    }

    /**
     * Whether a screen has learnt (from its presenter's answer) that the user is signed in; a tap
     * before that answer sends the user to sign in.
     */
    public static boolean knowsSignedIn(Object screen) {
        try {
            java.lang.reflect.Field field = screen.getClass().getDeclaredField("mIsLoggedInUser");
            field.setAccessible(true);
            return field.getBoolean(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Use cases run on the app's executor; their answers come back through the main looper. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("the screen did not reach the expected state");
    }

    /** What a pull down on a list ends in: the layout shows its spinner and tells its listener. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
