package com.solvatro.buzz;

import static org.robolectric.Shadows.shadowOf;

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
}
