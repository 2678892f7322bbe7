package com.solvatro.notify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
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
 * The backend stand-in on the app's port, the app's preferences, sign-in by e-mailed link, and
 * waiting on the main looper while the app's use cases answer.
 */
final class NotifySupport {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started once per test instance; close() stops it, so the port is free for the next test.
     */
    final BackendStandIn standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);

    SharedPreferences prefs() {
        // The packageName + "_preferences" file is the default shared preferences file, the same
        // one the app reads.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    void signIn(String email) throws Exception {
        // Sign-in takes two steps: the e-mail request creates a pending login token, and that
        // token is exchanged for an access token.
        call("POST", "v1/signin_email", "{\"email\":\"" + email + "\"}");
        JsonObject login = call("POST", "v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}");
        prefs().edit().putString("solvatro_access_token", login.get("access_token").getAsString()).commit();
    }

    /** A call to the stand-in as the signed-in user, outside the app. */
    JsonObject call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(standIn.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        // The token is read on every call, so after a second signIn the calls go out as the newer
        // user. With no token, the request is sent without an Authorization header.
        String token = prefs().getString("solvatro_access_token", null);
        if (token != null) {
            request.header("Authorization", "Token token=\"" + token + "\"");
        }
        // try-with-resources closes the response. A body that is not a JSON object makes
        // getAsJsonObject throw.
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    void close() {
        standIn.stop();
    }

    /** The first shown view under view whose text contains text; hidden branches are skipped. */
    static View findText(View view, String text) {
        // A hidden view hides its whole subtree, so the branch is skipped. The search is
        // depth-first and returns the first match in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // Polls for up to 30 s. Each round idles the main looper so results posted from background
        // work are delivered, then sleeps 20 ms of real time to let those threads run.
        long deadline = System.currentTimeMillis() + 30000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs on until the deadline.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("timed out waiting for " + what);
    }
}
