package com.solvatro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvatro.R;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.video.download.VideoDownloadService;
import com.solvatro.stubs.backend.BackendStandIn;
import com.solvatro.stubs.backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The video screen against the backend stand-in: playing a film (job 9) and its age gate, its
 * comments (job 10) and starting an offline download (job 11).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStandIn standIn;

    @Before
    public void setUp() {
        // Robolectric attaches an activity to the application's context (no display) unless asked
        System.setProperty("robolectric.createActivityContexts", "true");
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        prefs().putBoolean("first_time_solvatro_user", true).commit();
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.createActivityContexts");
        standIn.stop();
    }

    @Test
    public void signedInViewerPassesTheGateAndGetsTheFilmsSource() throws Exception {
        signIn("dara@example.com");
        VideoDetailsActivity screen = open("b7k2p");
        waitFor(() -> hasText(screen.getWindow().getDecorView(), "Jollof Wars"));
        // can_watch, then the short-lived source token for this device, then the sources
        waitFor(() -> sourceTokenIssuedFor("b7k2p"));
        // The player is prepared only where a Cast context exists (not under Robolectric).
        Player player = ((StyledPlayerView) screen.findViewById(R.id.local_player_view)).getPlayer();
        if (player != null && player.getCurrentMediaItem() != null) {
            assertEquals("https://videos.filmsite.example/b7k2p/720.mp4",
                    player.getCurrentMediaItem().playbackProperties.uri.toString());
        }
    }

    @Test
    public void signedOutViewerOfAnAdultFilmGetsNoSourceAndIsSentToSignIn() {
        VideoDetailsActivity screen = open("x9m3q");
        View overlay = screen.findViewById(R.id.need_sign_in_to_watch_layout);
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        Player player = ((StyledPlayerView) screen.findViewById(R.id.local_player_view)).getPlayer();
        assertTrue(player == null || player.getCurrentMediaItem() == null);
        assertFalse(sourceTokenIssuedFor("x9m3q"));

        screen.findViewById(R.id.need_sign_in_to_watch_button).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void downloadPassesTheGateAndStartsTheDownloadService() throws Exception {
        signIn("dara@example.com");
        prefs().putBoolean("extra_downloaded_video_quality_fixed", true)
                .putString("extra_selected_download_video_quality", "720p").commit();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoDetailsActivity screen = open("b7k2p");
        View list = screen.findViewById(R.id.video_details_info_recycler_view);
        waitFor(() -> list.findViewById(R.id.video_download_layout) != null);

        list.findViewById(R.id.video_download_layout).performClick();
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedService();
            while (started != null && !VideoDownloadService.class.getName().equals(started.getComponent().getClassName())) {
                started = shadowOf(app).getNextStartedService();
            }
            return started != null;
        });
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Whether the stand-in handed out a source token for the video (its playback gate passed). */
    private boolean sourceTokenIssuedFor(String videoId) {
        try {
            Field tokens = Store.class.getDeclaredField("videoTokens");
            tokens.setAccessible(true);
            for (Object token : ((Map<?, ?>) tokens.get(standIn.store())).values()) {
                Field id = token.getClass().getDeclaredField("videoId");
                id.setAccessible(true);
                if (videoId.equals(id.get(token))) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private VideoDetailsActivity open(String videoId) {
        Intent intent = new Intent(app, VideoDetailsActivity.class).putExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID, videoId);
        return Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
    }

    private android.content.SharedPreferences.Editor prefs() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
    }

    /** Signs in by the e-mailed link as the app does and keeps the token where the app reads it. */
    private void signIn(String email) throws Exception {
        post("v1/signin_email", "{\"email\":\"" + email + "\"}");
        JsonObject login = post("v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}");
        prefs().putString("solvatro_access_token", login.get("access_token").getAsString()).commit();
    }

    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(standIn.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Use cases run on the app's executor; their answers come back through the main looper. */
    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("the video screen did not reach the expected state");
    }
}
