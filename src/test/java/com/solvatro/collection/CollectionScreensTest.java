package com.solvatro.collection;

import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.R;
import com.solvatro.buzz.BuzzSupport;
import com.solvatro.features.collection.channel.ChannelAppLinkProxyActivity;
import com.solvatro.features.collection.series.SeriesAppLinkProxyActivity;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.features.collection.series.season.SeasonDetailsActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8, 13, 14 and 15: the collection screens, opened as a push notification opens them, show what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class CollectionScreensTest {
    private BackendStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();
    /** Destroyed before the stand-in stops, so no answer of this test reaches the next one. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    @Before
    public void setUp() {
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        standIn.stop();
    }

    /** Builds the activity from the intent the given start call sent. */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static void waitForTitleAndRows(Activity screen, int toolbarId, String title, int recyclerId) {
        Toolbar toolbar = screen.findViewById(toolbarId);
        waitFor(() -> title.equals(String.valueOf(toolbar.getTitle())));
        RecyclerView list = screen.findViewById(recyclerId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void seasonShowsItsEpisodes() {
        SeasonDetailsActivity.startNewTask(app, "market-days", "1", null);
        waitForTitleAndRows(open(SeasonDetailsActivity.class), R.id.toolbar, "Market Days", R.id.season_videos_recycler_view);
    }

    @Test
    public void channelEditionPlaylistShowsItsVideos() {
        ChannelEditionPlaylistActivity.startNewTask(app, "channels/festival-picks/editions/2025/playlists/dramas", null);
        waitForTitleAndRows(open(ChannelEditionPlaylistActivity.class), R.id.toolbar, "Dramas", R.id.videos_recycler_view);
    }

    @Test
    public void playlistShowsItsVideos() {
        PlaylistDetailsActivity.startFromPushNotification(app, "plmira1", "mira", null);
        waitForTitleAndRows(open(PlaylistDetailsActivity.class), R.id.playlist_details_toolbar, "Rainy evenings", R.id.playlist_recycler_view);
    }

    @Test
    public void tagListShowsTheFilmsOfTheTag() {
        TagListActivity.start(app, "drama", "genre");
        waitForTitleAndRows(open(TagListActivity.class), R.id.tags_activity_toolbar, "Drama", R.id.collection_recycler_view);
    }

    @Test
    public void searchResultShowsTheFilmsFound() {
        // The app starts this screen from an activity (the search screen), never from the application.
        SearchResultActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "market");
        waitForTitleAndRows(open(SearchResultActivity.class), R.id.search_result_toolbar, "Market", R.id.item_list_recycler_view);
    }

    /** Follows a link through its proxy, as the web view does, and returns the screen the proxy opened. */
    private <T extends Activity> T followLink(Class<? extends Activity> proxy, String path, Class<T> type) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        if (proxy == ChannelAppLinkProxyActivity.class) {
            ChannelAppLinkProxyActivity.start(from, Uri.parse("https://www.solvatro.com" + path), true);
        } else {
            SeriesAppLinkProxyActivity.start(from, Uri.parse("https://www.solvatro.com" + path), true);
        }
        assertTrue(open(proxy).isFinishing());
        return open(type);
    }

    @Test
    public void channelLinksOpenTheChannelAndTheEdition() {
        waitForTitleAndRows(followLink(ChannelAppLinkProxyActivity.class, "/channel/festival-picks", ChannelDetailsActivity.class),
                R.id.collection_activity_toolbar, "Festival Picks", R.id.channel_editions_recycler_view);
        waitForTitleAndRows(followLink(ChannelAppLinkProxyActivity.class, "/channel/festival-picks/2025", ChannelEditionDetailsActivity.class),
                R.id.toolbar, "2025 Edition", R.id.channel_edition_playlists_recycler_view);
    }

    @Test
    public void seriesLinksOpenTheSeriesAndTheSeason() {
        waitForTitleAndRows(followLink(SeriesAppLinkProxyActivity.class, "/series/market-days", SeriesDetailsActivity.class),
                R.id.collection_activity_toolbar, "Market Days", R.id.collection_recycler_view);
        waitForTitleAndRows(followLink(SeriesAppLinkProxyActivity.class, "/series/market-days/1", SeasonDetailsActivity.class),
                R.id.toolbar, "Market Days", R.id.season_videos_recycler_view);
    }

    @Test
    public void aBlankPlaylistNameIsRefusedAndANamedPlaylistIsCreated() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        PlaylistDetailsActivity.startFromPushNotification(app, "plmira1", "mira", null);
        PlaylistDetailsActivity screen = open(PlaylistDetailsActivity.class);
        List<String> messages = new ArrayList<>();
        CreateNewPlaylistDialog.getInstance(screen, new CreateNewPlaylistDialog.CreateNewPlaylistCallback() {
            public void displaySnackBarMessage(String message) { messages.add(message); }
            public void reloadPlaylist() { }
            public String getVideoUID() { return null; }
            public String getUserVanity() { return "mira"; }
        }).show(screen.getSupportFragmentManager(), CreateNewPlaylistDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.playlist_name_edit_text);
        int before = BuzzSupport.call(standIn, "v1/users/mira/playlists?current_page=0&per_page=50", null, null).getAsJsonArray("playlists").size();

        name.setText("   ");
        dialog.findViewById(R.id.create_playlist_done_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.enter_valid_playlist_name),
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.input_layout_playlist_name)).getError()));
        assertTrue(dialog.isShowing());
        assertEquals(before, BuzzSupport.call(standIn, "v1/users/mira/playlists?current_page=0&per_page=50", null, null).getAsJsonArray("playlists").size());

        name.setText("Road Trip");
        dialog.findViewById(R.id.create_playlist_done_btn).performClick();
        waitFor(() -> !messages.isEmpty());
        assertEquals("Playlist Road Trip Created!!!", messages.get(0));
        assertEquals(before + 1, BuzzSupport.call(standIn, "v1/users/mira/playlists?current_page=0&per_page=50", null, null).getAsJsonArray("playlists").size());
    }

    /** Taps the page's follow button and waits for the server's answer to show on it. */
    private static void tapFollow(Activity page, boolean confirm, boolean following) {
        android.view.View button = page.findViewById(R.id.follow_actionbar_menu_btn);
        waitFor(() -> button.getVisibility() == android.view.View.VISIBLE && button.isClickable());
        button.performClick();
        if (confirm) {
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        waitFor(() -> button.isActivated() == following && button.isClickable());
    }

    @Test
    public void seriesAndChannelPagesFollowAndUnfollowAfterConfirming() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        String token = app.getSharedPreferences(app.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE)
                .getString("solvatro_access_token", null);
        Activity series = followLink(SeriesAppLinkProxyActivity.class, "/series/market-days", SeriesDetailsActivity.class);
        tapFollow(series, false, true);
        assertTrue(BuzzSupport.call(standIn, "v3/series/market-days/has_subscribed", null, token).get("has_subscribed").getAsBoolean());
        tapFollow(series, true, false);
        assertTrue(!BuzzSupport.call(standIn, "v3/series/market-days/has_subscribed", null, token).get("has_subscribed").getAsBoolean());

        Activity channel = followLink(ChannelAppLinkProxyActivity.class, "/channel/festival-picks", ChannelDetailsActivity.class);
        tapFollow(channel, false, true);
        assertTrue(BuzzSupport.call(standIn, "v3/channels/festival-picks/has_interacted", null, token).get("has_followed").getAsBoolean());
    }
}
