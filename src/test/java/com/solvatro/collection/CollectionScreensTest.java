package com.solvatro.collection;

import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.features.collection.series.season.SeasonDetailsActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 8, 13, 14 and 15: the collection screens, opened as a push notification opens them, show what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class CollectionScreensTest {
    private BackendStandIn standIn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Builds the activity from the intent the given start call sent. */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitForTitleAndRows(Activity screen, int toolbarId, String title, int recyclerId) {
        Toolbar toolbar = screen.findViewById(toolbarId);
        waitFor(() -> title.contentEquals(toolbar.getTitle()));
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
}
