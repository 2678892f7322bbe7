package com.solvatro.video;

import static com.solvatro.buzz.BuzzSupport.setOnline;
import static com.solvatro.buzz.BuzzSupport.shownText;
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
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistDialog;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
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
 * comments (job 10) and starting an offline download (job 11), on a 360x640 dp screen. The Cast
 * module of Play services cannot load here, so the screen runs without a Cast context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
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
        Player player = playerOf(screen);
        assertTrue(player.getCurrentMediaItem().playbackProperties.uri.toString()
                .startsWith("https://videos.filmsite.example/" + videoId + "/"));
        assertTrue(player.getPlayWhenReady());
        assertFalse(player.getPlaybackState() == Player.STATE_IDLE);
        assertOnScreen(screen.findViewById(R.id.local_player_view));
        // the overlays that the gate's answers or the film's end show are hidden over a film that plays
        for (int overlay : new int[]{R.id.loading_and_failed_layout, R.id.need_sign_in_to_watch_layout,
                R.id.need_bod_to_watch_layout, R.id.can_watch_unavailable_layout, R.id.video_geo_blocked_layout,
                R.id.video_info_not_found_layout, R.id.video_source_not_found_layout, R.id.video_info_on_player_layout,
                R.id.next_video_banner_layout, R.id.end_credit_watch_next_layout, R.id.player_retry_button_layout,
                R.id.film_review_tool_tip_layout, R.id.cast_control_view}) {
            assertFalse(screen.getResources().getResourceEntryName(overlay), screen.findViewById(overlay).isShown());
        }
    }

    @Test
    public void backBeforeTheFilmHasLoadedLeavesWithoutAskingToShareIt() throws Exception {
        signIn("dara@example.com");
        VideoDetailsActivity screen = open("b7k2p");
        playerOf(screen);
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(com.solvatro.presentation.dialogs.ShareFilmDetailsDialog.TAG));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void likeAddToShareDownloadAndCommentsAreShownAndEachTapDoesItsJob() throws Exception {
        signIn("mira@example.com");
        VideoDetailsActivity screen = open("og4gr");
        RecyclerView list = screen.findViewById(R.id.video_details_info_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1
                && list.findViewById(R.id.video_like_layout) != null);
        for (int control : new int[]{R.id.video_like_layout, R.id.video_comment_layout, R.id.video_add_to_layout,
                R.id.video_share_layout, R.id.video_download_layout}) {
            assertOnScreen(list.findViewById(control));
        }
        assertEquals("310", ((TextView) list.findViewById(R.id.like_count_text_view)).getText().toString());
        assertEquals("14 mins", ((TextView) screen.findViewById(R.id.duration_txt)).getText().toString());

        // the related films are listed under the film's actions
        RecyclerView related = list.findViewById(R.id.related_videos_recycler_view);
        waitFor(() -> related.getChildCount() > 0);
        assertOnScreen(related);
        assertFalse(((TextView) related.getChildAt(0).findViewById(R.id.video_title_txt)).getText().toString().isEmpty());

        list.findViewById(R.id.video_like_layout).performClick();
        waitFor(() -> call("GET", "v3/videos/og4gr/has_interacted", null).get("has_liked").getAsBoolean());

        Fragment details = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        list.findViewById(R.id.video_add_to_layout).performClick();
        AlertDialog addTo = (AlertDialog) shownDialog(details.getChildFragmentManager());
        assertEquals("Watch later", ((TextView) addTo.getListView().getChildAt(0)).getText().toString());
        addTo.getListView().performItemClick(addTo.getListView().getChildAt(0), 0, 0);
        waitFor(() -> call("GET", "v3/videos/og4gr/has_interacted", null).get("has_queued").getAsBoolean());
        list.findViewById(R.id.video_add_to_layout).performClick();
        addTo = (AlertDialog) shownDialog(details.getChildFragmentManager());
        addTo.getListView().performItemClick(addTo.getListView().getChildAt(1), 1, 1);
        waitFor(() -> details.getChildFragmentManager().findFragmentByTag(ChoosePlaylistDialog.TAG) != null);

        list.findViewById(R.id.video_share_layout).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.shortfilms.example/video/the-last-ferry/og4gr"));

        // the comment count jumps to the comments below the film's info
        waitFor(() -> list.getAdapter().getItemViewType(1) == 1);
        list.findViewById(R.id.video_comment_layout).performClick();
        waitFor(() -> ((LinearLayoutManager) list.getLayoutManager()).findLastCompletelyVisibleItemPosition() >= 1);
        assertOnScreen(list.findViewById(R.id.user_comment_body_txt));
    }

    @Test
    public void signedOutViewerOfAnAdultFilmGetsNoSourceAndIsSentToSignIn() {
        VideoDetailsActivity screen = open("x9m3q");
        View overlay = screen.findViewById(R.id.need_sign_in_to_watch_layout);
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        Player player = ((StyledPlayerView) screen.findViewById(R.id.local_player_view)).getPlayer();
        assertTrue(player == null || player.getCurrentMediaItem() == null);
        assertFalse(sourceTokenIssuedFor("x9m3q"));
        assertOnScreen(screen.findViewById(R.id.need_sign_in_to_watch_button));
        assertEquals("Sign in to watch", ((TextView) screen.findViewById(R.id.need_sign_in_to_watch_button)).getText().toString());

        screen.findViewById(R.id.need_sign_in_to_watch_button).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginScreenActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pinIsAskedForInItsDialogRefusedWhenWrongAndTheFilmPlaysWhenRight() throws Exception {
        signIn("mira@example.com");
        VideoDetailsActivity screen = open("x9m3q");
        View enterPin = screen.findViewById(R.id.enter_pin);
        waitFor(() -> hasText(screen.findViewById(R.id.can_watch_unavailable_layout), "Please enter your PIN"));
        assertOnScreen(enterPin);
        assertEquals("Enter PIN", ((TextView) enterPin).getText().toString());
        assertFalse(screen.findViewById(R.id.create_pin).isShown());
        enterPin.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.cancel_btn).getWidth() > 0);
        assertEquals("Forgot PIN?", ((TextView) dialog.findViewById(R.id.forgot_pin_btn)).getText().toString());
        assertEquals("Cancel", ((TextView) dialog.findViewById(R.id.cancel_btn)).getText().toString());
        assertOnScreen(dialog.findViewById(R.id.forgot_pin_btn));
        assertOnScreen(dialog.findViewById(R.id.cancel_btn));
        EditText pin = dialog.findViewById(R.id.pin_edit_text);
        pin.setText("0000");
        waitFor(() -> hasText(screen.findViewById(R.id.can_watch_unavailable_layout), "The PIN is incorrect"));
        assertFalse(sourceTokenIssuedFor("x9m3q"));
        pin.setText("1234");
        waitFor(() -> sourceTokenIssuedFor("x9m3q"));
        assertEquals("https://videos.filmsite.example/x9m3q/master.m3u8",
                playerOf(screen).getCurrentMediaItem().playbackProperties.uri.toString());
        assertFalse(screen.findViewById(R.id.can_watch_unavailable_layout).isShown());
    }

    @Test
    public void viewerWithoutAPinIsSentToSetOne() throws Exception {
        signIn("dara@example.com");
        VideoDetailsActivity screen = open("x9m3q");
        View createPin = screen.findViewById(R.id.create_pin);
        waitFor(() -> createPin.getVisibility() == View.VISIBLE && screen.findViewById(R.id.enter_pin).getVisibility() == View.GONE);
        assertFalse(sourceTokenIssuedFor("x9m3q"));
        assertOnScreen(createPin);
        assertEquals("Create PIN", ((TextView) createPin).getText().toString());
        createPin.performClick();
        assertEquals(UpdatePinActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFilmsCommentsAreListed() {
        RecyclerView list = commentsOf(open("og4gr"));
        assertOnScreen(list.findViewById(R.id.user_comment_body_txt));
        assertOnScreen(list.findViewById(R.id.comment_thumbs_up_btn));
        // like, reply and more options each show their word; the buttons are ones to tap
        View row = (View) list.findViewById(R.id.user_comment_body_txt).getParent();
        assertTrue(hasText(row, "Like") && hasText(row, "Reply") && hasText(row, "More options"));
        for (int button : new int[]{R.id.comment_thumbs_up_btn, R.id.more_option_btn}) {
            assertTrue(row.findViewById(button).getWidth() >= 48 && row.findViewById(button).getHeight() >= 48);
        }
    }

    @Test
    public void aPlaylistIsCreatedFromTheFirstRowOfTheChoosePlaylistDialog() throws Exception {
        signIn("mira@example.com");
        VideoDetailsActivity screen = open("og4gr");
        RecyclerView list = screen.findViewById(R.id.video_details_info_recycler_view);
        waitFor(() -> list.findViewById(R.id.video_add_to_layout) != null);
        assertTrue(hasText(list.findViewById(R.id.video_comment_layout), "Comments"));
        assertTrue(hasText(list.findViewById(R.id.video_add_to_layout), "Add to"));
        assertTrue(hasText(list.findViewById(R.id.video_share_layout), "Share"));
        Fragment details = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        list.findViewById(R.id.video_add_to_layout).performClick();
        AlertDialog addTo = (AlertDialog) shownDialog(details.getChildFragmentManager());
        addTo.getListView().performItemClick(addTo.getListView().getChildAt(1), 1, 1);
        waitFor(() -> {
            DialogFragment choose = (DialogFragment) details.getChildFragmentManager().findFragmentByTag(ChoosePlaylistDialog.TAG);
            return choose != null && choose.getDialog() != null && ((ViewGroup) choose.getDialog()
                    .findViewById(androidx.appcompat.R.id.custom)).getChildAt(0) instanceof RecyclerView;
        });
        RecyclerView playlists = (RecyclerView) ((ViewGroup) ((DialogFragment) details.getChildFragmentManager()
                .findFragmentByTag(ChoosePlaylistDialog.TAG)).getDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        waitFor(() -> playlists.getChildCount() > 1);
        View create = playlists.getChildAt(0);
        assertTrue(hasText(create, "New playlist"));
        assertTrue(create.getHeight() >= 48 && playlists.getChildAt(1).getHeight() >= 48);
        create.performClick();
        waitFor(() -> {
            DialogFragment dialog = (DialogFragment) details.getChildFragmentManager().findFragmentByTag(CreateNewPlaylistDialog.TAG);
            return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
        });
        android.app.Dialog named = ((DialogFragment) details.getChildFragmentManager().findFragmentByTag(CreateNewPlaylistDialog.TAG)).getDialog();
        ((EditText) named.findViewById(R.id.playlist_name_edit_text)).setText("Ferry nights");
        named.findViewById(R.id.create_playlist_done_btn).performClick();
        waitFor(() -> call("GET", "v1/users/mira/playlists?current_page=0&per_page=50", null).toString().contains("Ferry nights"));
    }

    @Test
    public void aCommentPostedFromTheFooterAppearsInTheList() throws Exception {
        signIn("dara@example.com");
        VideoDetailsActivity screen = open("b7k2p");
        RecyclerView list = screen.findViewById(R.id.video_details_info_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        TextView prompt = screen.findViewById(R.id.enter_comments_txt);
        assertOnScreen(prompt);
        assertEquals("Write a comment…", prompt.getHint().toString());
        screen.findViewById(R.id.video_details_footer_layout).performClick();
        send(screen.getSupportFragmentManager(), "Loved the ending");
        waitFor(() -> hasText(list, "Loved the ending"));
        assertPostedJustNow(list, "Loved the ending");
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

        TextView prompt = replies.getView().findViewById(R.id.enter_comments_txt);
        assertOnScreen(prompt);
        assertEquals("Write a reply…", prompt.getHint().toString());
        prompt.performClick();
        send(replies.getChildFragmentManager(), "Same here");
        waitFor(() -> call("GET", "v3/videos/og4gr/comments/701/replies", null).toString().contains("Same here"));
        waitFor(() -> hasText(replies.getView(), "Same here"));
        assertPostedJustNow(replies.getView(), "Same here");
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
        assertOnScreen(list.findViewById(R.id.video_download_layout));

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

    @Test
    public void afterAPlaybackErrorTheRetryControlSaysRetryAndItsTapPlaysTheFilmAgain() throws Exception {
        signIn("dara@example.com");
        VideoDetailsActivity screen = open("b7k2p");
        playerOf(screen);
        // offline, the film's host cannot be reached: the player gives up after its load retries
        setOnline(false);
        View retry = screen.findViewById(R.id.player_retry_button_layout);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return retry.isShown();
        });
        TextView word = shownText(retry, "Retry");
        assertTrue("the retry control has no word", word != null);
        assertOnScreen(word);

        setOnline(true);
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(retry.isShown());
        assertOnScreen(screen.findViewById(R.id.local_player_view));
    }

    @Test
    public void aViewerWhoChoseHdGetsTheHighestOfThreeHostedQualities() throws Exception {
        signIn("dara@example.com");
        prefs().putString("extra_selected_play_video_quality", "hd").commit();
        java.lang.reflect.Method video = Store.class.getDeclaredMethod("requireVideo", String.class);
        video.setAccessible(true);
        com.google.gson.JsonArray sources = ((JsonObject) video.invoke(standIn.store(), "b7k2p")).getAsJsonArray("sources");
        for (String quality : new String[]{"360", "540"}) {
            sources.add(JsonParser.parseString("{\"url\": \"https://videos.filmsite.example/b7k2p/" + quality
                    + ".mp4\", \"source_type\": \"hosted_" + quality + "\", \"quality\": \"" + quality + "\"}"));
        }
        assertEquals("https://videos.filmsite.example/b7k2p/720.mp4",
                playerOf(open("b7k2p")).getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /** Types the text into the comment sheet opened on this fragment manager and sends it. */
    private static void send(FragmentManager fragments, String text) {
        waitFor(() -> {
            Fragment sheet = fragments.findFragmentByTag(EnterCommentBottomSheetDFragment.TAG);
            return sheet != null && sheet.getView() != null;
        });
        View sheet = fragments.findFragmentByTag(EnterCommentBottomSheetDFragment.TAG).getView();
        assertEquals("Write a comment…", String.valueOf(((EditText) sheet.findViewById(R.id.enter_comment_edit_txt)).getHint()));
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

    /** The dialog of the dialog fragment that this fragment manager shows, once it is shown. */
    private static android.app.Dialog shownDialog(FragmentManager fragments) {
        waitFor(() -> {
            for (Fragment f : fragments.getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) return true;
            }
            return false;
        });
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) return ((DialogFragment) f).getDialog();
        }
        throw new AssertionError("no dialog shown");
    }

    /** Shown, with a size, and at least partly on the 360x640 screen. */
    private static void assertOnScreen(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect rect = new Rect();
        assertTrue(name + " is off screen", view.getGlobalVisibleRect(rect) && rect.intersect(0, 0, 360, 640));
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

    /** The row that shows the text tells how long ago it was posted, as the seeded rows do. */
    private static void assertPostedJustNow(View root, String text) {
        View row = shownText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        String time = ((TextView) row.findViewById(R.id.commented_time_txt)).getText().toString();
        assertTrue(time, time.matches("\\d+ seconds? ago"));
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
