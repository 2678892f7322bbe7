package com.solvatro.settings;

import static com.solvatro.OnScreen.assertSeen;
import static com.solvatro.OnScreen.bounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.solvatro.R;
import com.solvatro.features.auth.DeleteAccountActivity;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.features.pin.create_and_update.UpdatePinActivity;
import com.solvatro.features.pin.forgot.ForgotPinActivity;
import com.solvatro.features.settings.SettingsActivity;
import com.solvatro.features.settings.privacy.PrivacyPolicyActivity;
import com.solvatro.features.settings.terms.TermsOfUseActivity;
import com.solvatro.presentation.auth.expired.TokenExpiredActivity;
import com.solvatro.presentation.settings.about.AboutApplicationActivity;
import com.solvatro.presentation.user.profile.edit.EditUserProfileActivity;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.stubs.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The settings screen of a user signed in by e-mail link: logging out there ends the session and
 * returns to sign-in; a toggled preference is kept, and the e-mail one reaches the server; each
 * button shows its word and opens its screen; the PIN is created, changed and reset by its mailed
 * link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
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
            View logout = settings.findViewById(R.id.logout_btn);
            waitFor(logout::isShown);
            scrollTo(logout);
            assertSeen(logout, "Log out");
            logout.performClick();
            confirm();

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
            // each checkbox has its title beside it, in the same row
            int[][] rows = {{R.id.recommendation_notification_checkbox, R.id.recommendation_notification_title},
                    {R.id.comment_notification_checkbox, R.id.comment_setting_title},
                    {R.id.weekly_email_notification_checkbox, R.id.recommended_email_notification_title_txt},
                    {R.id.comment_email_notification_checkbox, R.id.comment_email_notification_title_txt},
                    {R.id.show_liked_films_to_public_checkbox, R.id.show_liked_films_to_public_title_txt}};
            for (int[] row : rows) {
                View box = settings.findViewById(row[0]);
                TextView title = settings.findViewById(row[1]);
                scrollTo(box);
                assertSeen(box, null);
                assertSeen(title, title.getText().toString());
                assertTrue(title.getText().length() > 0 && bounds(title).right <= bounds(box).left
                        && Rect.intersects(bounds(title), new Rect(0, bounds(box).top, 360, bounds(box).bottom)));
            }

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
            View delete = settings.findViewById(R.id.delete_account_btn);
            waitFor(delete::isShown);
            scrollTo(delete);
            assertSeen(delete, "Delete account");
            delete.performClick();
            confirm();
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
            DeleteAccountActivity deleteScreen = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();
            TextView header = deleteScreen.findViewById(R.id.delete_account_header_txt);
            waitFor(() -> header.getText().toString().startsWith("Your account cannot be deleted from the app."));
            assertEquals("dara", get(standIn, token, "v3/me/profile").get("vanity").getAsString());
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void deleteAccountListsWhatGoesAndAsksForTheTickUnderALightTitle() throws Exception {
        BackendStandIn standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        try {
            signIn(standIn, "leo@example.com");
            DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
            CheckBox tick = screen.findViewById(R.id.delete_account_confirmation_cb);
            waitFor(tick::isShown);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(android.graphics.Color.luminance(titleColor(screen.findViewById(R.id.delet_account_toolbar))) > 0.5f);
            View header = screen.findViewById(R.id.delete_account_header_txt);
            View firstRow = ((android.widget.ListView) screen.findViewById(R.id.delete_account_detail_list)).getChildAt(0);
            assertSeen(header, "Deleting your account removes everything below. This cannot be undone.");
            assertSeen(firstRow, null);
            assertSeen(tick, null);
            assertSeen(screen.findViewById(R.id.delete_account_confirmation_txt), screen.getString(R.string.delete_account_confirmation_txt));
            View delete = screen.findViewById(R.id.delete_account_btn);
            assertSeen(delete, "Delete account");
            assertTrue(!Rect.intersects(bounds(tick), bounds(header)) && !Rect.intersects(bounds(tick), bounds(firstRow)));
            assertTrue(bounds(header).left >= 16 && bounds(delete).left >= 16 && tick.getHeight() >= 48 && delete.getHeight() >= 48);
            assertTrue(!delete.isEnabled());
            tick.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(delete.isEnabled());
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void aboutShowsTheAppsVersion() {
        AboutApplicationActivity about = Robolectric.buildActivity(AboutApplicationActivity.class).setup().get();
        assertSeen(about.findViewById(R.id.version_name_txt), "Version 1.0");
    }

    @Test
    public void eachButtonShowsItsWordAndOpensItsScreen() throws Exception {
        BackendStandIn standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        try {
            signIn(standIn, "mira@example.com");
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            waitFor(() -> settings.findViewById(R.id.email_edt_btn).isShown());
            Object[][] buttons = {
                    {R.id.email_edt_btn, "Change email", EditUserProfileActivity.class.getName()},
                    {R.id.share_app_btn, "Share Solvatro", Intent.ACTION_CHOOSER},
                    {R.id.rate_app_btn, "Rate the app", Intent.ACTION_VIEW},
                    {R.id.feedback_btn, "Send feedback", null},
                    {R.id.help_btn, "Help", Intent.ACTION_VIEW},
                    {R.id.terms_of_use_btn, "Terms of use", TermsOfUseActivity.class.getName()},
                    {R.id.privacy_policy_btn, "Privacy policy", PrivacyPolicyActivity.class.getName()},
                    {R.id.about_this_app_btn, "About this app", AboutApplicationActivity.class.getName()},
                    {R.id.update_pin_button, "Update PIN", UpdatePinActivity.class.getName()},
                    {R.id.interest_button, "Your interests", FollowableItemsActivity.class.getName()},
                    settings.findViewById(R.id.facebook_connect_btn).getVisibility() == View.VISIBLE
                            ? new Object[]{R.id.facebook_connect_btn, "Connect Facebook", null}
                            : new Object[]{R.id.facebook_disconnect_btn, "Disconnect Facebook", null}};
            for (Object[] button : buttons) {
                View view = settings.findViewById((Integer) button[0]);
                scrollTo(view);
                assertSeen(view, (String) button[1]);
                if (button[2] == null) continue;
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent opened = shadowOf(settings).getNextStartedActivity();
                assertNotNull(button[1] + " opened nothing", opened);
                assertEquals(button[2], opened.getComponent() != null ? opened.getComponent().getClassName() : opened.getAction());
            }
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void aUserWithoutAPinCreatesOne() throws Exception {
        BackendStandIn standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        try {
            String token = signIn(standIn, "dara@example.com");
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            View createPin = settings.findViewById(R.id.update_pin_button);
            waitFor(() -> createPin.isShown() && "Create PIN".equals(((TextView) createPin).getText().toString())
                    && createPin.hasOnClickListeners());
            scrollTo(createPin);
            assertSeen(createPin, "Create PIN");
            createPin.performClick();
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(UpdatePinActivity.class.getName(), next.getComponent().getClassName());

            UpdatePinActivity pin = Robolectric.buildActivity(UpdatePinActivity.class, next).setup().get();
            View submit = pin.findViewById(R.id.update_pin);
            waitFor(submit::isShown);
            assertEquals(View.GONE, pin.findViewById(R.id.old_pin_input_layout).getVisibility());
            assertSeen(pin.findViewById(R.id.new_pin_title_txt), "New PIN");
            assertSeen(pin.findViewById(R.id.confirm_new_pin_title_txt), "Confirm the new PIN");
            ((EditText) pin.findViewById(R.id.new_pin_edit_text)).setText("4321");
            ((EditText) pin.findViewById(R.id.confirm_new_pin_edit_text)).setText("4321");
            assertSeen(pin.findViewById(R.id.new_pin_edit_text), null);
            assertSeen(pin.findViewById(R.id.confirm_new_pin_edit_text), null);
            assertSeen(submit, "Create PIN");
            submit.performClick();
            waitFor(pin::isFinishing);
            assertEquals("can_watch", canWatchAdultFilm(standIn, token, "4321"));
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void theMailedForgotPinLinkOpensTheResetScreen() throws Exception {
        BackendStandIn standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        try {
            String token = signIn(standIn, "mira@example.com");
            UpdatePinActivity pin = Robolectric.buildActivity(UpdatePinActivity.class).setup().get();
            View forgot = pin.findViewById(R.id.forgot_pin_btn);
            waitFor(forgot::isShown);
            assertSeen(pin.findViewById(R.id.old_pin_edit_text), null);
            assertSeen(forgot, "Forgot PIN?");
            forgot.performClick();
            String mailed = waitForValue(() -> standIn.pinResetLink("mira@example.com"));
            // the pop-up that tells of the mail, laid out on the screen, with its OK
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn) != null);
            android.app.Dialog info = ShadowDialog.getLatestDialog();
            shadowOf(Looper.getMainLooper()).idle();
            assertSeen(info.findViewById(R.id.forgot_pin_info_txt), pin.getString(R.string.pin_reset_info_txt));
            assertTrue(bounds(info.findViewById(R.id.forgot_pin_info_txt)).left >= 32 && bounds(info.findViewById(R.id.forgot_pin_info_txt)).top >= 100);
            assertSeen(info.findViewById(R.id.ok_btn), "OK");
            info.findViewById(R.id.ok_btn).performClick();
            assertTrue(!info.isShowing());

            // the user opens the mailed link: the manifest takes it to the reset screen
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(mailed)).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo opener = pin.getPackageManager().resolveActivity(link, 0);
            assertNotNull("no screen opens " + mailed, opener);
            assertEquals(ForgotPinActivity.class.getName(), opener.activityInfo.name);
            link.setClassName(opener.activityInfo.packageName, opener.activityInfo.name);
            ForgotPinActivity reset = Robolectric.buildActivity(ForgotPinActivity.class, link).setup().get();
            ((EditText) reset.findViewById(R.id.new_pin_edit_text)).setText("2468");
            ((EditText) reset.findViewById(R.id.confirm_new_pin_edit_text)).setText("2468");
            assertSeen(reset.findViewById(R.id.new_pin_edit_text), null);
            assertSeen(reset.findViewById(R.id.confirm_new_pin_edit_text), null);
            assertSeen(reset.findViewById(R.id.submit_btn), "Save PIN");
            reset.findViewById(R.id.submit_btn).performClick();
            waitFor(reset::isFinishing);
            assertEquals("can_watch", canWatchAdultFilm(standIn, token, "2468"));
        } finally {
            standIn.stop();
        }
    }

    /** Signs in by the e-mailed link as the app does and keeps the token where the app reads it. */
    private static String signIn(BackendStandIn standIn, String email) throws Exception {
        post(standIn, "v1/signin_email", "{\"email\":\"" + email + "\"}");
        String token = post(standIn, "v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}");
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("solvatro_access_token", token).putBoolean("extras_preference_email_authentication", true).commit();
        return token;
    }

    /** The video gate's answer for the seed's 18+ film with this PIN. */
    private static String canWatchAdultFilm(BackendStandIn standIn, String token, String pin) throws Exception {
        Request request = new Request.Builder().url(standIn.baseUrl() + "v3/videos/x9m3q/can_watch_with_pin")
                .header("Authorization", "Token token=\"" + token + "\"")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"pin\":\"" + pin + "\"}")).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("status").getAsString();
        }
    }

    /** Scrolls the settings list as a user does until the view is in sight. */
    private static int titleColor(androidx.appcompat.widget.Toolbar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView) return ((TextView) bar.getChildAt(i)).getCurrentTextColor();
        }
        throw new AssertionError("the toolbar shows no title");
    }

    private static void scrollTo(View view) {
        View parent = view;
        while (!(parent instanceof NestedScrollView)) parent = (View) parent.getParent();
        NestedScrollView scroll = (NestedScrollView) parent;
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        scroll.offsetDescendantRectToMyCoords(view, at);
        scroll.scrollTo(0, Math.max(0, at.top - scroll.getHeight() / 2));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the confirmation dialog that is showing. */
    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T waitForValue(java.util.function.Supplier<T> value) {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) found[0];
        return t;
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
