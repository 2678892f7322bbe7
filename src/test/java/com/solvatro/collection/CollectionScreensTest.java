package com.solvatro.collection;

import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.R;
import com.solvatro.browse.BrowseSupport;
import com.solvatro.buzz.BuzzSupport;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.collection.channel.ChannelAppLinkProxyActivity;
import com.solvatro.features.collection.series.SeriesAppLinkProxyActivity;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistDialog;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.features.collection.series.season.SeasonDetailsActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8, 13, 14 and 15: the collection screens, opened as a push notification opens them, show what the server holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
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

    /** The list's row that shows the text (in a view of the given id), once it is on screen. */
    private static View row(View list, int id, String text) {
        View shown = BrowseSupport.waitOnScreen(text, () -> BrowseSupport.find(list,
                v -> v.getId() == id && v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().startsWith(text)));
        while (!(shown.getParent() instanceof RecyclerView)) shown = (View) shown.getParent();
        return shown;
    }

    /** Taps the view as a user does; the film it names opens. */
    private static void opensFilm(View view, String uid) {
        view.performClick();
        assertEquals(uid, BrowseSupport.started(VideoDetailsActivity.class).getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID));
    }

    @Test
    public void seasonShowsItsEpisodes() {
        SeasonDetailsActivity.startNewTask(app, "market-days", "1", null);
        Activity season = open(SeasonDetailsActivity.class);
        waitForTitleAndRows(season, R.id.toolbar, "Market Days", R.id.season_videos_recycler_view);
        View list = season.findViewById(R.id.season_videos_recycler_view);
        row(list, R.id.video_title_txt, "Market Days: Rain");
        opensFilm(row(list, R.id.video_title_txt, "Market Days: Opening"), "s1e1a");
    }

    @Test
    public void channelEditionPlaylistShowsItsVideos() {
        ChannelEditionPlaylistActivity.startNewTask(app, "channels/festival-picks/editions/2025/playlists/dramas", null);
        Activity playlist = open(ChannelEditionPlaylistActivity.class);
        waitForTitleAndRows(playlist, R.id.toolbar, "Dramas", R.id.videos_recycler_view);
        BrowseSupport.waitOnScreen("the channel's title", () -> BrowseSupport.text(playlist.getWindow().getDecorView(), R.id.channel_title_txt, "Festival Picks"));
        View videos = playlist.findViewById(R.id.videos_recycler_view);
        row(videos, View.NO_ID, "Night Shift");
        opensFilm(row(videos, View.NO_ID, "The Last Ferry"), "og4gr");
    }

    @Test
    public void playlistShowsItsVideos() {
        PlaylistDetailsActivity.startFromPushNotification(app, "plmira1", "mira", null);
        Activity playlist = open(PlaylistDetailsActivity.class);
        waitForTitleAndRows(playlist, R.id.playlist_details_toolbar, "Rainy evenings", R.id.playlist_recycler_view);
        View videos = playlist.findViewById(R.id.playlist_recycler_view);
        View first = row(videos, R.id.video_title_txt, "The Last Ferry");
        BrowseSupport.waitOnScreen("Add to playlist", () -> first.findViewById(R.id.add_to_playlist_btn));
        BrowseSupport.waitOnScreen("Like", () -> first.findViewById(R.id.add_to_likes_btn));
        BrowseSupport.waitOnScreen("Watch later", () -> first.findViewById(R.id.add_to_watch_later_btn));
        opensFilm(first, "101"); // the playlist opens its films by id
    }

    @Test
    public void theChoosePlaylistDialogOpenWhenThePlaylistIsRecreatedClosesAndTheScreenStays() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        // the app keeps the own profile once signed in
        app.getSharedPreferences(app.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE).edit()
                .putString("solvatro_user_information", BuzzSupport.call(standIn, "v3/me/profile", null, token()).toString()).commit();
        PlaylistDetailsActivity.startFromPushNotification(app, "plmira1", "mira", null);
        open(PlaylistDetailsActivity.class);
        @SuppressWarnings("unchecked")
        org.robolectric.android.controller.ActivityController<PlaylistDetailsActivity> screen =
                (org.robolectric.android.controller.ActivityController<PlaylistDetailsActivity>) screens.get(screens.size() - 1);
        waitForTitleAndRows(screen.get(), R.id.playlist_details_toolbar, "Rainy evenings", R.id.playlist_recycler_view);
        View first = row(screen.get().findViewById(R.id.playlist_recycler_view), R.id.video_title_txt, "The Last Ferry");
        first.findViewById(R.id.add_to_playlist_btn).performClick();
        waitFor(() -> choosePlaylist(screen.get()) != null);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(choosePlaylist(screen.get()));
        waitFor(() -> screen.get().findViewById(R.id.playlist_recycler_view) != null);
    }

    private static androidx.fragment.app.Fragment choosePlaylist(PlaylistDetailsActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame)
                .getChildFragmentManager().findFragmentByTag(ChoosePlaylistDialog.TAG);
    }

    @Test
    public void aPlaylistEmptiedAndFilledAgainListsItsFilmOnRefresh() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        PlaylistDetailsActivity.startFromPushNotification(app, "plmira2", "mira", null);
        Activity playlist = open(PlaylistDetailsActivity.class);
        waitForTitleAndRows(playlist, R.id.playlist_details_toolbar, "To show mum", R.id.playlist_recycler_view);
        View videos = playlist.findViewById(R.id.playlist_recycler_view);
        SwipeRefreshLayout refresh = playlist.findViewById(R.id.playlist_details_swipe_refresh_layout);
        String token = token();
        new OkHttpClient().newCall(new Request.Builder().url(standIn.baseUrl() + "v1/me/playlists/plmira2/videos/b7k2p")
                .delete().header("Authorization", "Token token=\"" + token + "\"").build()).execute().close();
        BuzzSupport.pull(refresh);
        waitFor(() -> !videos.isShown());
        BuzzSupport.call(standIn, "v1/me/playlists/plmira2/videos", "{\"video_uid\":\"b7k2p\"}", token);
        BuzzSupport.pull(refresh);
        row(videos, R.id.video_title_txt, "Jollof Wars");
    }

    /** The signed-in user's token, where the app keeps it. */
    private String token() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE)
                .getString("solvatro_access_token", null);
    }

    @Test
    public void tagListShowsTheFilmsOfTheTag() {
        TagListActivity.start(app, "drama", "genre");
        Activity tag = open(TagListActivity.class);
        waitForTitleAndRows(tag, R.id.tags_activity_toolbar, "Drama", R.id.collection_recycler_view);
        // The newest first, then (its tab tapped) the most liked first.
        androidx.viewpager.widget.ViewPager pager = tag.findViewById(R.id.tag_list_viewpager);
        com.google.android.material.tabs.TabLayout tabs = tag.findViewById(R.id.tag_list_tab_layout);
        opensFilm(row(((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView(), R.id.video_title_txt, "Night Shift"), "x9m3q");
        tabs.getTabAt(1).view.performClick();
        waitFor(() -> pager.getCurrentItem() == 1);
        View popular = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        opensFilm(row(popular, R.id.video_title_txt, "The Last Ferry"), "og4gr");
    }

    @Test
    public void searchResultShowsTheFilmsFound() {
        // The app starts this screen from an activity (the search screen), never from the application.
        SearchResultActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "market");
        Activity results = open(SearchResultActivity.class);
        waitForTitleAndRows(results, R.id.search_result_toolbar, "Market", R.id.item_list_recycler_view);
        View list = results.findViewById(R.id.item_list_recycler_view);
        opensFilm(row(list, R.id.video_title_txt, "Market Days: Opening"), "s1e1a");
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
        Activity channel = followLink(ChannelAppLinkProxyActivity.class, "/channel/festival-picks", ChannelDetailsActivity.class);
        waitForTitleAndRows(channel, R.id.collection_activity_toolbar, "Festival Picks", R.id.channel_editions_recycler_view);
        // The channel's editions, each with its playlists; a playlist opens with its films.
        View editions = channel.findViewById(R.id.channel_editions_recycler_view);
        row(editions, R.id.channel_edition_title_txt, "2025 Edition");
        row(editions, R.id.channel_edition_playlist_title_txt, "Something Light");
        row(editions, R.id.channel_edition_playlist_title_txt, "Dramas").performClick();
        BrowseSupport.started(ChannelEditionPlaylistActivity.class);

        Activity edition = followLink(ChannelAppLinkProxyActivity.class, "/channel/festival-picks/2025", ChannelEditionDetailsActivity.class);
        waitForTitleAndRows(edition, R.id.toolbar, "2025 Edition", R.id.channel_edition_playlists_recycler_view);
        // The edition's playlists, each with its films.
        View playlists = edition.findViewById(R.id.channel_edition_playlists_recycler_view);
        row(playlists, R.id.channel_edition_playlist_title_txt, "Something Light");
        opensFilm(row(playlists, R.id.video_title_and_description_txt, "The Last Ferry"), "og4gr");
        BrowseSupport.text(playlists, R.id.channel_edition_playlist_title_txt, "Dramas").performClick();
        BrowseSupport.started(ChannelEditionPlaylistActivity.class);
    }

    @Test
    public void seriesLinksOpenTheSeriesAndTheSeason() {
        Activity series = followLink(SeriesAppLinkProxyActivity.class, "/series/market-days", SeriesDetailsActivity.class);
        waitForTitleAndRows(series, R.id.collection_activity_toolbar, "Market Days", R.id.collection_recycler_view);
        // The series' description, then the episodes of its seasons, each with its title.
        View episodes = series.findViewById(R.id.collection_recycler_view);
        BrowseSupport.waitOnScreen("the series' description", () -> series.findViewById(R.id.series_description_txt));
        opensFilm(row(episodes, R.id.video_title_txt, "Market Days: Opening"), "s1e1a");
        ((RecyclerView) episodes).scrollToPosition(3);
        opensFilm(row(episodes, R.id.video_title_txt, "Market Days: New Stall"), "s2e1c");
        waitForTitleAndRows(followLink(SeriesAppLinkProxyActivity.class, "/series/market-days/1", SeasonDetailsActivity.class),
                R.id.toolbar, "Market Days", R.id.season_videos_recycler_view);
    }

    @Test
    public void aSeriesPullThatFailsStopsItsSpinner() throws Exception {
        Activity series = followLink(SeriesAppLinkProxyActivity.class, "/series/market-days", SeriesDetailsActivity.class);
        waitForTitleAndRows(series, R.id.collection_activity_toolbar, "Market Days", R.id.collection_recycler_view);
        SwipeRefreshLayout refresh = series.findViewById(R.id.collection_swipe_refresh_layout);
        standIn.stop(); // the server no longer answers
        BuzzSupport.pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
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
        BrowseSupport.waitOnScreen("the follow button", () -> button);
        waitFor(button::isClickable);
        button.performClick();
        if (confirm) {
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        waitFor(() -> button.isActivated() == following && button.isClickable());
    }

    @Test
    public void seriesAndChannelPagesFollowAndUnfollowAfterConfirming() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        String token = token();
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
