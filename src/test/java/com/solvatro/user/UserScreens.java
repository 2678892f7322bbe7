package com.solvatro.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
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
        prefs().putBoolean("first_time_solvatro_user", true).commit();
    }

    public void close() {
        standIn.stop();
    }

    /** Signs in by the e-mailed link and keeps the token where the app reads it. */
    public void signIn(String email) throws Exception {
        call("v1/signin_email", "{\"email\":\"" + email + "\"}");
        JsonObject login = call("v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}");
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
        String token = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("solvatro_access_token", null);
        if (token != null) request.header("Authorization", "Token token=\"" + token + "\"");
        if (json != null) request.post(RequestBody.create(MediaType.parse("application/json"), json));
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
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
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Use cases run on the app's executor; their answers come back through the main looper. */
    public static void waitFor(BooleanSupplier condition) {
        com.solvatro.buzz.BuzzSupport.waitFor(condition);
    }
}
