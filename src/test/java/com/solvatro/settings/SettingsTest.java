package com.solvatro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.solvatro.R;
import com.solvatro.features.settings.SettingsActivity;
import com.solvatro.features.settings.SettingsFragment;
import com.solvatro.stubs.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The settings screen of a user signed in by e-mail link: logging out there ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void logoutFromTheSettingsScreenEndsTheSession() throws Exception {
        BackendStandIn standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        try {
            Context context = RuntimeEnvironment.getApplication();
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            post(standIn, "v1/signin_email", "{\"email\":\"mira@example.com\"}");
            String token = post(standIn, "v1/mobile/app_token_login",
                    "{\"app_token\":\"" + standIn.pendingLoginToken("mira@example.com") + "\"}");
            prefs.edit().putString("solvatro_access_token", token)
                    .putBoolean("extras_preference_email_authentication", true).commit();

            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertNotNull(fragment);
            fragment.onClickLogoutConfirmation();

            long deadline = System.currentTimeMillis() + 10_000;
            while (prefs.contains("solvatro_access_token") && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(null, prefs.getString("solvatro_access_token", null));
        } finally {
            standIn.stop();
        }
    }

    /** A JSON POST straight to the stand-in; returns the access token of its answer, if any. */
    private static String post(BackendStandIn standIn, String path, String json) throws Exception {
        Request request = new Request.Builder().url(standIn.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            com.google.gson.JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return o.has("access_token") ? o.get("access_token").getAsString() : null;
        }
    }
}
