package com.solvatro.main;

import static com.solvatro.OnScreen.assertSeen;
import static com.solvatro.OnScreen.bounds;
import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvatro.R;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.features.community.post.NewCommunityPostActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.main.home.HomePageFragment;
import com.solvatro.features.settings.SettingsActivity;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.features.user.mission.UserMissionActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.presentation.filter.search.SearchActivity;
import com.solvatro.presentation.main.browse.BrowseScreenFragment;
import com.solvatro.presentation.main.community.BrowseCommunityFragment;
import com.solvatro.presentation.main.download.DownloadVideosFragment;
import com.solvatro.presentation.main.like.LikedVideosFragment;
import com.solvatro.presentation.main.queue.WatchLaterFragment;
import com.solvatro.stubs.backend.BackendStandIn;
import com.solvatro.stubs.backend.Store;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.solvatro.buzz.BuzzSupport;

/**
 * The main screen of a signed-in user against the backend stand-in: the home feed, the tabs and
 * drawer entries, the top-bar badges, and the empty feed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MainScreenTest {

    private BackendStandIn standIn;
    private String token;

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        post("v1/signin_email", "{\"email\":\"mira@example.com\"}");
        token = post("v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken("mira@example.com") + "\"}")
                .get("access_token").getAsString();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("solvatro_access_token", token)
                .putBoolean("first_time_solvatro_user", true)
                .commit();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void opensOnTheHomeFeedWithTheStandInRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.home_page_recycler_view);
        int rows = seededRows().size();
        // the rows, then the social media footer
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == rows + 1);
        assertTrue(contentFragment(main) instanceof HomePageFragment);

        // the first row: its title, then its cards, each text below the card's picture; the row's
        // items may come after the feed, and their arrival rebinds the row in a new view
        View[] first = new View[1];
        waitFor(() -> {
            // frames come as the clock moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(0);
            first[0] = holder == null ? null : holder.itemView;
            RecyclerView shown = first[0] == null ? null : first[0].findViewById(R.id.header_carousel_recycler_view);
            return shown != null && !feed.getItemAnimator().isRunning() && shown.isShown() && shown.getChildCount() > 0
                    && !shown.isLayoutRequested() && !shown.getChildAt(0).isLayoutRequested();
        });
        View row = first[0];
        RecyclerView cards = row.findViewById(R.id.header_carousel_recycler_view);
        assertSeen(row.findViewById(R.id.header_test_view), seededRows().get(0).getAsJsonObject().get("title").getAsString());
        View card = cards.getChildAt(0);
        View photo = card.findViewById(R.id.video_photo_image_view);
        assertSeen(photo, null);
        for (int text : new int[]{R.id.video_title_and_description_test_view, R.id.video_tags_text_view, R.id.video_like_count_text_view}) {
            TextView shown = card.findViewById(text);
            assertSeen(shown, shown.getText().toString());
            assertTrue(shown.getText().length() > 0 && bounds(shown).top >= bounds(photo).bottom);
        }
        TextView duration = card.findViewById(R.id.video_duration_text_view);
        assertSeen(duration, "21 mins"); // Night Shift, the newest film, runs 21 minutes
        assertTrue(bounds(photo).contains(bounds(duration)));
        card.performClick();
        assertEquals(VideoDetailsActivity.class.getName(), startedBy(main));
    }

    @Test
    public void eachTabAndDrawerEntryShowsItsContent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // each tab shows its title
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem item = tabs.getMenu().getItem(i);
            View tab = main.findViewById(item.getItemId());
            assertSeen(tab, null);
            TextView label = tab.findViewById(tab.findViewById(R.id.largeLabel).isShown()
                    ? R.id.largeLabel : R.id.smallLabel);
            assertSeen(label, item.getTitle().toString());
        }
        tap(main, R.id.bottom_nav_browse);
        assertTrue(contentFragment(main) instanceof BrowseScreenFragment);
        tap(main, R.id.bottom_nav_community);
        assertTrue(contentFragment(main) instanceof BrowseCommunityFragment);
        // the new-post button sits in the top bar; the tab's content and the tabs stay on screen
        View newPost = main.findViewById(R.id.created_new_post_layout);
        assertSeen(newPost, null);
        assertSeen(BuzzSupport.shownText(newPost, "New post"), "New post");
        assertTrue(bounds(main.findViewById(R.id.toolbar_home_screen)).contains(bounds(newPost)));
        assertSeen(main.findViewById(R.id.content_frame), null);
        assertSeen(main.findViewById(R.id.bottom_navigation), null);
        newPost.performClick();
        assertEquals(NewCommunityPostActivity.class.getName(), startedBy(main));
        tap(main, R.id.bottom_nav_download);
        assertTrue(contentFragment(main) instanceof DownloadVideosFragment);

        NavigationView drawer = main.findViewById(R.id.nav_view);
        ((DrawerLayout) main.findViewById(R.id.home_main_drawer_layout)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int entry : new int[]{R.id.nav_likes, R.id.nav_watch_later, R.id.nav_settings}) {
            assertSeen(drawer.findViewById(entry), null);
            assertTrue(BuzzSupport.hasText(drawer.findViewById(entry), drawer.getMenu().findItem(entry).getTitle().toString()));
        }
        ((DrawerLayout) main.findViewById(R.id.home_main_drawer_layout)).closeDrawer(GravityCompat.START, false);
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_watch_later));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(contentFragment(main) instanceof WatchLaterFragment);
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_likes));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(contentFragment(main) instanceof LikedVideosFragment);

        tap(main, R.id.bottom_nav_feed);
        assertTrue(contentFragment(main) instanceof HomePageFragment);

        // The drawer header shows the signed-in user; profile, settings and the top bar open their screens.
        TextView name = drawer.getHeaderView(0).findViewById(R.id.user_name_txt);
        waitFor(() -> name.getVisibility() == View.VISIBLE && name.getText().length() > 0);
        tap(main, R.id.bottom_nav_profile);
        assertEquals(UserProfileActivity.class.getName(), startedBy(main));
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_settings));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(SettingsActivity.class.getName(), startedBy(main));
        // the top bar's search, bell and missions: each a shape in the bar, tapped where it shows
        Rect bar = bounds(main.findViewById(R.id.toolbar_home_screen));
        for (int control : new int[]{R.id.search_icon_layout, R.id.notification_bell_menu_btn, R.id.user_mission_menu_btn}) {
            assertSeen(main.findViewById(control), null);
            assertTrue(bar.contains(bounds(main.findViewById(control))));
        }
        // and its word under the shape, inside the layout that takes the tap
        Object[][] words = {{R.id.search_icon_layout, "Search films"}, {R.id.user_notification_feed_bell_layout, "Notifications"},
                {R.id.user_mission_menu_layout, "Missions"}};
        for (Object[] word : words) {
            View control = main.findViewById((Integer) word[0]);
            TextView label = BuzzSupport.shownText(control, (String) word[1]);
            assertSeen(label, (String) word[1]);
            assertTrue(bar.contains(bounds(control)) && control.getHeight() >= 48 && control.getWidth() >= 48);
        }
        tap(main, R.id.search_icon_layout);
        assertEquals(SearchActivity.class.getName(), startedBy(main));
        tap(main, R.id.user_notification_feed_bell_layout);
        assertEquals(UserFeedActivity.class.getName(), startedBy(main));
        tap(main, R.id.user_mission_menu_layout);
        assertEquals(UserMissionActivity.class.getName(), startedBy(main));
    }

    @Test
    public void aFilmIsRemovedFromWatchLaterByTheRemoveButtonOnItsRow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_watch_later));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView list = main.findViewById(R.id.video_list_recycler_view);
            return list != null && list.getChildCount() > 0 && !list.isLayoutRequested();
        });
        View row = ((RecyclerView) main.findViewById(R.id.video_list_recycler_view)).getChildAt(0);
        TextView title = row.findViewById(R.id.video_title_txt);
        String film = title.getText().toString();
        assertSeen(title, film);
        View remove = row.findViewById(R.id.delete_watch_later_btn);
        assertSeen(remove, null);
        // the title has padding from the screen's edge; the button is one to tap, with its word
        assertTrue(bounds(title).left >= 8 && remove.getWidth() >= 48 && remove.getHeight() >= 48);
        assertTrue(BuzzSupport.hasText(row, "Remove"));
        assertTrue(get("v1/mobile/me/queue/paged?current_page=0&per_page=50").toString().contains(film));
        remove.performClick();
        waitFor(() -> {
            try {
                return !get("v1/mobile/me/queue/paged?current_page=0&per_page=50").toString().contains(film);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static String startedBy(MainActivity main) {
        android.content.Intent started = shadowOf(main).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void badgesShowTheStandInCounts() throws Exception {
        JsonObject unread = get("v1/me/notifications/unread");
        int unreadReplies = unread.get("video_comment_reply").getAsInt()
                + unread.get("article_comment_reply").getAsInt()
                + unread.get("community_question_comment_reply").getAsInt();
        int unclaimed = 0;
        for (com.google.gson.JsonElement mission : get("v3/me/missions?offset=0&limit=10").getAsJsonArray("items")) {
            JsonObject m = mission.getAsJsonObject();
            if (m.get("is_achieved").getAsBoolean() && !m.get("is_claimed").getAsBoolean()) unclaimed++;
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView bell = main.findViewById(R.id.unread_count_display_txt);
        TextView missions = main.findViewById(R.id.user_mission_menu_unread_count_txt);
        String expectedBell = String.valueOf(unreadReplies);
        String expectedMissions = String.valueOf(unclaimed);
        waitFor(() -> badge(bell).equals(expectedBell) && badge(missions).equals(expectedMissions));
    }

    @Test
    public void emptyFeedShowsTheEmptyState() {
        JsonArray rows = seededRows();
        while (rows.size() > 0) rows.remove(0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.home_page_recycler_view);
        // only the social media footer is left
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, main.findViewById(R.id.no_internet_layout).getVisibility());
        // its buttons, each a shape with its word beside it
        waitFor(() -> feed.getChildCount() == 1 && !feed.isLayoutRequested());
        for (int button : new int[]{R.id.facebook_btn, R.id.twitter_btn, R.id.instagram_btn}) {
            View shape = feed.getChildAt(0).findViewById(button);
            String name = shape.getContentDescription().toString();
            assertSeen(shape, null);
            assertSeen(BuzzSupport.shownText(feed.getChildAt(0), name), name);
            assertTrue(bounds(BuzzSupport.shownText(feed.getChildAt(0), name)).left >= bounds(shape).right);
        }
    }

    @Test
    public void aDownloadLinkToAFilmWithNoDownloadSourceClosesTheLoadingDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Video video = new Video();
        video.setUid("b7k2p");
        video.setDownload_video_quality("720p");
        main.showDialog(main.getString(R.string.loading));
        main.initialiseDownloading(new Gson().fromJson("{\"sources\":[],\"subtitles\":[]}", VideoSourceResponse.class), video, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String badge(TextView badge) {
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "0";
    }

    private static void tap(MainActivity main, int itemId) {
        main.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment contentFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private JsonArray seededRows() {
        try {
            Field seed = Store.class.getDeclaredField("seed");
            seed.setAccessible(true);
            return ((JsonObject) seed.get(standIn.store())).getAsJsonArray("homepage_rows");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject get(String path) throws Exception {
        Request request = new Request.Builder().url(standIn.baseUrl() + path)
                .header("Authorization", "Token token=\"" + token + "\"").build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(standIn.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
