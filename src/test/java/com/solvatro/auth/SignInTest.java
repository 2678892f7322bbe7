package com.solvatro.auth;

import static com.solvatro.OnScreen.assertSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import org.robolectric.RuntimeEnvironment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.auth.LoginOptionsFragment;
import com.solvatro.presentation.auth.email.confirm.ConfirmEmailActivity;
import com.solvatro.presentation.auth.expired.TokenExpiredActivity;
import com.solvatro.presentation.dialogs.EmailLoginUserReAuthenticateDialog;
import com.solvatro.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Sign-in through the app's own screens against the backend stand-in: the e-mailed link,
 * Facebook, and signing in again once the server has expired the token.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SignInTest {

    private BackendStandIn standIn;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        // a main screen that an earlier test class left undestroyed would keep this set
        com.solvatro.SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.set(false);
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void emailLinkSignInEndsSignedInOnMain() {
        LoginScreenActivity login = openLoginScreen();
        // the options a user is offered, each with its word or shape
        assertSeen(login.findViewById(R.id.login_option_headline), login.getString(R.string.login_screen_description_text));
        assertSeen(login.findViewById(R.id.close_login_btn), null);
        assertSeen(login.findViewById(R.id.email_login_btn), "Continue with email");
        assertSeen(login.findViewById(R.id.facebook_login_button), "Continue with Facebook");
        login.findViewById(R.id.email_login_btn).performClick();
        settlePager(login.findViewById(R.id.login_screen_view_pager));
        assertSeen(login.findViewById(R.id.back_arrow_btn), "Back");
        assertSeen(login.findViewById(R.id.email_edit_text), null);
        assertSeen(login.findViewById(R.id.email_login_next_arrow_btn), "Next");
        assertSeen(login.findViewById(R.id.root_enter_email).findViewById(R.id.google_login_btn), "Continue with Google");
        ((EditText) login.findViewById(R.id.email_edit_text)).setText("mira@example.com");
        login.findViewById(R.id.email_login_next_arrow_btn).performClick();
        String token = waitFor(() -> standIn.pendingLoginToken("mira@example.com"));
        // the mail page tells where the link went
        waitFor(() -> ((ViewPager) login.findViewById(R.id.login_screen_view_pager)).getCurrentItem() == 2 ? "" : null);
        settlePager(login.findViewById(R.id.login_screen_view_pager));
        assertSeen(login.findViewById(R.id.email_login_confirmation_description_txt), "We sent a sign-in link to mira@example.com.");

        // the user opens the e-mailed link
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("solvatro://login/" + token));
        ConfirmEmailActivity confirm = Robolectric.buildActivity(ConfirmEmailActivity.class, link).setup().get();
        // Main opens, with the follow picker on top for a user who follows nothing yet
        waitFor(() -> started(confirm, MainActivity.class));
        assertTrue(isValid(prefs.getString("solvatro_access_token", null)));
        assertTrue(prefs.getBoolean("extras_preference_email_authentication", false));
    }

    @Test
    public void aStaleEmailLinkIsRefusedAndKeepsTheFacebookSession() throws Exception {
        String session = post("/v1/mobile/fb_token_login", "fb_token=fb-token-mira");
        prefs.edit().putString("solvatro_access_token", session)
                .putBoolean("extras_preference_facebook_authentication", true).commit();

        // a link whose token the server no longer knows is answered with an error
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("solvatro://login/used-up-token"));
        Robolectric.buildActivity(ConfirmEmailActivity.class, link).setup();
        AlertDialog alert = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        assertSeen(alert.findViewById(android.R.id.message), "This sign-in link is no longer valid");
        assertEquals(session, prefs.getString("solvatro_access_token", null));
        assertTrue(prefs.getBoolean("extras_preference_facebook_authentication", false));
        assertFalse(prefs.contains("extras_preference_email_authentication"));
    }

    @Test
    public void anEmailLinkOpenedWhileTheServerIsUnreachableShowsTheServerError() {
        standIn.stop();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("solvatro://login/some-token"));
        Robolectric.buildActivity(ConfirmEmailActivity.class, link).setup();
        AlertDialog alert = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        assertSeen(alert.findViewById(android.R.id.message), "Could not connect to the Solvatro server. Please try again later.");
    }

    @Test
    public void anEmailLinkScreenClosedBeforeTheUserInformationComesStillEndsOnMain() throws Exception {
        post("/v1/signin_email", "email=mira@example.com");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("solvatro://login/" + standIn.pendingLoginToken("mira@example.com")));
        ActivityController<ConfirmEmailActivity> confirm;
        // the server holds its answers while the screen opens, then answers the link's exchange
        synchronized (standIn.store()) {
            confirm = Robolectric.buildActivity(ConfirmEmailActivity.class, link).setup();
        }
        long deadline = System.currentTimeMillis() + 30_000;
        while (standIn.pendingLoginToken("mira@example.com") != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        synchronized (standIn.store()) {
            // the exchange's reply signs in and asks for the user's information, which the server holds
            waitFor(() -> prefs.getBoolean("extras_preference_email_authentication", false) ? "" : null);
            // the user closes the screen before it comes
            confirm.get().finish();
            confirm.pause().stop().destroy();
        }
        waitFor(() -> started(confirm.get(), MainActivity.class));
        assertNotNull(prefs.getString("solvatro_user_information", null));
    }

    @Test
    public void backOnTheLastSignUpPageStepsBackAndKeepsTheSession() throws Exception {
        post("/v1/signin_email", "email=newcomer@example.com");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("solvatro://register/" + standIn.pendingLoginToken("newcomer@example.com")));
        ConfirmEmailActivity confirm = Robolectric.buildActivity(ConfirmEmailActivity.class, link).setup().get();
        ViewPager pager = confirm.findViewById(R.id.email_register_view_pager);
        waitFor(() -> pager.getCurrentItem() == 1 ? "" : null);
        ((EditText) confirm.findViewById(R.id.first_name_edit_text)).setText("Nora");
        ((EditText) confirm.findViewById(R.id.last_name_edit_text)).setText("Lind");
        confirm.findViewById(R.id.user_registration_next_arrow_btn).performClick();
        waitFor(() -> pager.getCurrentItem() == 2 ? "" : null);
        String token = prefs.getString("solvatro_access_token", null);
        assertTrue(isValid(token));

        confirm.onBackPressed();

        assertEquals(1, pager.getCurrentItem());
        assertEquals(token, prefs.getString("solvatro_access_token", null));
        assertTrue(!confirm.isFinishing());
    }

    @Test
    public void malformedEmailIsRefusedWithTheCodesMessage() {
        LoginScreenActivity login = openLoginScreen();
        login.findViewById(R.id.email_login_btn).performClick();
        idle();
        ((EditText) login.findViewById(R.id.email_edit_text)).setText("mira@example");
        login.findViewById(R.id.email_login_next_arrow_btn).performClick();
        idle();
        TextInputLayout field = login.findViewById(R.id.input_layout_email);
        assertEquals(login.getString(R.string.email_login_email_edit_txt_validation_error), String.valueOf(field.getError()));
        assertNull(standIn.pendingLoginToken("mira@example"));
    }

    @Test
    public void facebookSignInWithTheStandInsToken() throws Exception {
        LoginScreenActivity login = openLoginScreen();
        LoginOptionsFragment options = null;
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginOptionsFragment) options = (LoginOptionsFragment) fragment;
        }
        assertNotNull(options);
        options.onClickFacebookLogin();
        // The provider's answer: Facebook's login result carrying the seeded token.
        options.onActivityResult(0xface, Activity.RESULT_OK, facebookResult(facebookToken("fb-token-mira")));

        waitFor(() -> started(login, MainActivity.class));
        assertTrue(isValid(prefs.getString("solvatro_access_token", null)));
        assertTrue(prefs.getBoolean("extras_preference_facebook_authentication", false));
    }

    @Test
    public void expiredTokenLeadsToReAuthentication() throws Exception {
        String expired = post("/v1/mobile/fb_token_login", "fb_token=fb-token-mira");
        standIn.expireToken(expired);
        assertTrue(!isValid(expired));
        prefs.edit().putString("solvatro_access_token", expired)
                .putBoolean("extras_preference_facebook_authentication", true).commit();

        // a screen whose call was refused with 401 opens the expired-token screen; the Facebook
        // session (the provider's token) is still there
        BaseActivity screen = openLoginScreen();
        AccessToken.setCurrentAccessToken(facebookToken("fb-token-mira"));
        screen.startExpiredTokenActivity();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(TokenExpiredActivity.class.getName(), started.getComponent().getClassName());
        TokenExpiredActivity expiredScreen = Robolectric.buildActivity(TokenExpiredActivity.class, started).setup().get();

        String renewed = waitFor(() -> {
            String token = prefs.getString("solvatro_access_token", null);
            return expired.equals(token) || !expiredScreen.isFinishing() ? null : token;
        });
        assertNotEquals(expired, renewed);
        assertTrue(isValid(renewed));
    }

    @Test
    public void anExpiredEmailSessionAsksToSignInAgain() throws Exception {
        post("/v1/signin_email", "email=mira@example.com");
        String expired = post("/v1/mobile/app_token_login", "app_token=" + standIn.pendingLoginToken("mira@example.com"));
        standIn.expireToken(expired);
        prefs.edit().putString("solvatro_access_token", expired)
                .putBoolean("extras_preference_email_authentication", true).commit();
        com.solvatro.SolvatroApplication.IS_TOKEN_EXPIRED_ACTIVITY_ALIVE.set(false);

        TokenExpiredActivity expiredScreen = Robolectric.buildActivity(TokenExpiredActivity.class).setup().get();
        android.app.Dialog dialog = waitFor(() -> {
            Fragment shown = expiredScreen.getSupportFragmentManager().findFragmentByTag(EmailLoginUserReAuthenticateDialog.TAG);
            return shown == null ? null : ((androidx.fragment.app.DialogFragment) shown).getDialog();
        });
        assertSeen(dialog.findViewById(android.R.id.message), "Your session has expired. Please sign in again.");
        android.view.View signIn = dialog.findViewById(android.R.id.button1);
        assertSeen(signIn, "OK");
        signIn.performClick();
        idle();
        assertEquals(LoginScreenActivity.class.getName(), started(expiredScreen, LoginScreenActivity.class).getComponent().getClassName());
    }

    /** Lets the pager's scroll to its current page run to its end, as frames would on a device. */
    private static void settlePager(ViewPager pager) {
        for (int i = 0; i < 200 && pager.getScrollX() != pager.getCurrentItem() * pager.getWidth(); i++) {
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(pager.getCurrentItem() * pager.getWidth(), pager.getScrollX());
    }

    private static LoginScreenActivity openLoginScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginScreenActivity.class)
                .putExtra("login_from_inside_the_app", false);
        LoginScreenActivity login = Robolectric.buildActivity(LoginScreenActivity.class, intent).setup().get();
        idle();
        return login;
    }

    /** The intent by which the activity started that screen, among those it started; else null. */
    private static Intent started(Activity activity, Class<?> screen) {
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    private static AccessToken facebookToken(String token) {
        return new AccessToken(token, "000000000000000", "fb-user", Arrays.asList("email", "public_profile"),
                Collections.emptyList(), Collections.emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3_600_000L), new Date(), new Date(System.currentTimeMillis() + 3_600_000L));
    }

    /** The result Intent Facebook's login activity returns (LoginClient.Result under its key). */
    private static Intent facebookResult(AccessToken token) throws Exception {
        Class<?> requestClass = Class.forName("com.facebook.login.LoginClient$Request");
        Constructor<?> newRequest = requestClass.getDeclaredConstructor(LoginBehavior.class, Set.class,
                DefaultAudience.class, String.class, String.class, String.class);
        newRequest.setAccessible(true);
        Object request = newRequest.newInstance(LoginBehavior.NATIVE_WITH_FALLBACK,
                new HashSet<>(Arrays.asList("email", "public_profile")), DefaultAudience.FRIENDS, "rerequest",
                "000000000000000", "auth-id");
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", requestClass, AccessToken.class);
        tokenResult.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
    }

    /** Whether the stand-in accepts this access token. */
    private boolean isValid(String accessToken) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(standIn.baseUrl() + "v1/mobile/me").openConnection();
            connection.setRequestProperty("Authorization", "Token token=\"" + accessToken + "\"");
            return accessToken != null && connection.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    /** A form POST straight to the stand-in; returns the access token of its answer, if any. */
    private String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(standIn.baseUrl() + path.substring(1)).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        return answer.has("access_token") ? answer.get("access_token").getAsString() : null;
    }

    private static <T> T waitFor(Supplier<T> condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        T value;
        do {
            idle();
            value = condition.get();
            if (value == null) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        } while (value == null && System.currentTimeMillis() < deadline);
        assertNotNull("timed out", value);
        return value;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
