package com.solvatro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.solvatro.R;
import com.solvatro.features.auth.DeleteAccountActivity;
import com.solvatro.features.settings.SettingsActivity;
import com.solvatro.features.settings.SettingsFragment;
import com.solvatro.presentation.auth.expired.TokenExpiredActivity;
import com.solvatro.utils.ActivityUtils;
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
 * The settings screen of a user signed in by e-mail link: logging out there ends the session and
 * returns to sign-in; a toggled preference is kept, and the e-mail one reaches the server.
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

            // no expired-token screen is open (an earlier test's may be left over in this process)
            com.solvatro.SolvatroApplication.IS_TOKEN_EXPIRED_ACTIVITY_ALIVE.set(false);
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertNotNull(fragment);
            fragment.onClickLogoutConfirmation();

            long deadline = System.currentTimeMillis() + 30_000;
            while (prefs.contains("solvatro_access_token") && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(null, prefs.getString("solvatro_access_token", null));
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
            assertEquals(TokenExpiredActivity.class.getName(), next[0].getComponent().getClassName());
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void togglesAreKeptAndTheCommentEmailOneReachesTheServer() throws Exception {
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
            // a reminder set as the weekly curation screen sets it; Robolectric keeps alarms per
            // context (an activity has its own here), so it is set through the settings screen
            ActivityUtils.setInactiveUserNotification(settings, 7, 1);
            AlarmManager alarms = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);
            assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

            CheckBox commentEmail = settings.findViewById(R.id.comment_email_notification_checkbox);
            CheckBox daily = settings.findViewById(R.id.recommendation_notification_checkbox);
            waitFor(() -> commentEmail.isChecked() && daily.isChecked());

            daily.performClick();
            waitFor(() -> !prefs.getBoolean("preference_user_recommendation_notification_enabled", true));
            assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

            commentEmail.performClick();
            waitFor(() -> !get(standIn, token, "v3/me/profile").get("notification_comment_email").getAsBoolean());
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void deleteAccountFromSettingsTellsAFilmMakerItCannotBeDeleted() throws Exception {
        BackendStandIn standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        try {
            Context context = RuntimeEnvironment.getApplication();
            post(standIn, "v1/signin_email", "{\"email\":\"dara@example.com\"}");
            String token = post(standIn, "v1/mobile/app_token_login",
                    "{\"app_token\":\"" + standIn.pendingLoginToken("dara@example.com") + "\"}");
            context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putString("solvatro_access_token", token).putBoolean("extras_preference_email_authentication", true).commit();

            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            ((SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).onClickDeleteAccountConfirmation();
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
            DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();
            TextView header = delete.findViewById(R.id.delete_account_header_txt);
            waitFor(() -> header.getText().toString().startsWith("Your account cannot be deleted from the app."));
            assertEquals("dara", get(standIn, token, "v3/me/profile").get("vanity").getAsString());
        } finally {
            standIn.stop();
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("the settings screen did not get there");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static com.google.gson.JsonObject get(BackendStandIn standIn, String token, String path) {
        Request request = new Request.Builder().url(standIn.baseUrl() + path)
                .header("Authorization", "Token token=\"" + token + "\"").build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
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
