package com.solvatro.video;

import static com.solvatro.buzz.BuzzSupport.waitFor;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvatro.R;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.dialogs.comment.EnterCommentBottomSheetDFragment;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.pin.create_and_update.UpdatePinActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.video.comment_reply.VideoV3CommentReplyBSDFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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
    private final List<ActivityController<VideoDetailsActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        prefs().putBoolean("first_time_solvatro_user", true).commit();
    }

    @After
    public void tearDown() {
        // the screen's PIN dialog handler is shared until the screen is destroyed
        for (ActivityController<VideoDetailsActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        standIn.stop();
    }

    @Test
    public void aFilmOpenedFromTheHomeFeedPassesTheGateAndGetsItsSource() throws Exception {
        signIn("dara@example.com");
        RecyclerView feed = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.home_page_recycler_view);
        // the first film of the second row ("Most popular"), which has no age limit
        waitFor(() -> feed.getChildCount() > 1 && ((RecyclerView) feed.getChildAt(1).findViewById(R.id.header_carousel_recycler_view)).getChildCount() > 0);
        ((RecyclerView) feed.getChildAt(1).findViewById(R.id.header_carousel_recycler_view)).getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!VideoDetailsActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        String videoId = opened.getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID);
        screens.add(Robolectric.buildActivity(VideoDetailsActivity.class, opened).setup());
        VideoDetailsActivity screen = screens.get(0).get();
        // can_watch, then the short-lived source token for this device, then the sources
        waitFor(() -> sourceTokenIssuedFor(videoId));
        // The Cast module of Play services cannot load here: the player is prepared and started without it.
        Player player = playerOf(screen);
        assertTrue(player.getCurrentMediaItem().playbackProperties.uri.toString()
                .startsWith("https://videos.filmsite.example/" + videoId + "/"));
        assertTrue(player.getPlayWhenReady());
        assertFalse(player.getPlaybackState() == Player.STATE_IDLE);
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
    public void pinIsAskedForInItsDialogRefusedWhenWrongAndTheFilmPlaysWhenRight() throws Exception {
        signIn("mira@example.com");
        VideoDetailsActivity screen = open("x9m3q");
        View enterPin = screen.findViewById(R.id.enter_pin);
        // The button stands in the layout from the start; the gate's answer brings its message.
        waitFor(() -> hasText(screen.findViewById(R.id.can_watch_unavailable_layout), "Please enter your PIN"));
        enterPin.performClick();
        EditText pin = ShadowDialog.getLatestDialog().findViewById(R.id.pin_edit_text);
        pin.setText("0000");
        waitFor(() -> hasText(screen.findViewById(R.id.can_watch_unavailable_layout), "The PIN is incorrect"));
        assertFalse(sourceTokenIssuedFor("x9m3q"));
        pin.setText("1234");
        waitFor(() -> sourceTokenIssuedFor("x9m3q"));
        assertEquals("https://videos.filmsite.example/x9m3q/master.m3u8",
                playerOf(screen).getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void viewerWithoutAPinIsSentToSetOne() throws Exception {
        signIn("dara@example.com");
        VideoDetailsActivity screen = open("x9m3q");
        View createPin = screen.findViewById(R.id.create_pin);
        waitFor(() -> createPin.getVisibility() == View.VISIBLE && screen.findViewById(R.id.enter_pin).getVisibility() == View.GONE);
        assertFalse(sourceTokenIssuedFor("x9m3q"));
        createPin.performClick();
        assertEquals(UpdatePinActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFilmsCommentsAreListed() {
        commentsOf(open("og4gr"));
    }

    @Test
    public void aCommentPostedFromTheFooterAppearsInTheList() throws Exception {
        signIn("dara@example.com");
        VideoDetailsActivity screen = open("b7k2p");
        RecyclerView list = screen.findViewById(R.id.video_details_info_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        screen.findViewById(R.id.video_details_footer_layout).performClick();
        send(screen.getSupportFragmentManager(), "Loved the ending");
        waitFor(() -> hasText(list, "Loved the ending"));
    }

    @Test
    public void aReplyPostedInTheRepliesSheetGoesUnderItsComment() throws Exception {
        signIn("leo@example.com");
        VideoDetailsActivity screen = open("og4gr");
        commentsOf(screen).findViewById(R.id.user_comment_body_txt).performClick();
        Fragment details = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        waitFor(() -> {
            Fragment sheet = details.getChildFragmentManager().findFragmentByTag(VideoV3CommentReplyBSDFragment.TAG);
            return sheet != null && sheet.getView() != null && hasText(sheet.getView(), "Thank you for watching.");
        });
        Fragment replies = details.getChildFragmentManager().findFragmentByTag(VideoV3CommentReplyBSDFragment.TAG);

        replies.getView().findViewById(R.id.enter_comments_txt).performClick();
        send(replies.getChildFragmentManager(), "Same here");
        waitFor(() -> call("GET", "v3/videos/og4gr/comments/701/replies", null).toString().contains("Same here"));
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

    /** Types the text into the comment sheet opened on this fragment manager and sends it. */
    private static void send(FragmentManager fragments, String text) {
        waitFor(() -> {
            Fragment sheet = fragments.findFragmentByTag(EnterCommentBottomSheetDFragment.TAG);
            return sheet != null && sheet.getView() != null;
        });
        View sheet = fragments.findFragmentByTag(EnterCommentBottomSheetDFragment.TAG).getView();
        ((EditText) sheet.findViewById(R.id.enter_comment_edit_txt)).setText(text);
        sheet.findViewById(R.id.send_image_button).performClick();
    }

    /** The screen's list once the stand-in's comments are in it, scrolled to the first one. */
    private RecyclerView commentsOf(VideoDetailsActivity screen) {
        RecyclerView list = screen.findViewById(R.id.video_details_info_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.scrollToPosition(1); // the comments sit below the video's info row
        waitFor(() -> hasText(list, "That ending!"));
        return list;
    }

    /** The screen's player once it has a media item. */
    private static Player playerOf(VideoDetailsActivity screen) {
        StyledPlayerView view = screen.findViewById(R.id.local_player_view);
        waitFor(() -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null);
        return view.getPlayer();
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
        screens.add(Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    private android.content.SharedPreferences.Editor prefs() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
    }

    /** Signs in by the e-mailed link as the app does and keeps the token and profile where the app reads them. */
    private void signIn(String email) throws Exception {
        call("POST", "v1/signin_email", "{\"email\":\"" + email + "\"}");
        JsonObject login = call("POST", "v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}");
        prefs().putString("solvatro_access_token", login.get("access_token").getAsString()).commit();
        prefs().putString("solvatro_user_information", call("GET", "v3/me/profile", null).toString()).commit();
    }

    private JsonObject call(String method, String path, String json) {
        Request.Builder request = new Request.Builder().url(standIn.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        String token = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("solvatro_access_token", null);
        if (token != null) {
            request.header("Authorization", "Token token=\"" + token + "\"");
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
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
}
