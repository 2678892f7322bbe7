package com.solvatro.browse;

import static com.solvatro.buzz.BuzzSupport.setOnline;
import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.solvatro.OnScreen;
import com.solvatro.R;
import com.solvatro.buzz.BuzzSupport;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.presentation.filter.search.SearchActivity;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4, 8 and 15 on the screens themselves: following a tag, clearing a search, picking interests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class BrowseScreensTest {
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

    private <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private JsonArray followedGenres() throws Exception {
        String token = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("solvatro_access_token", null);
        return BuzzSupport.call(standIn, "v1/me/subscriptions", null, token).getAsJsonArray("genres");
    }

    @Test
    public void tagIsFollowedAtOnceAndUnfollowedOnlyAfterConfirming() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        TagListActivity.start(app, "Drama", "genre");
        TagListActivity screen = open(TagListActivity.class);
        Toolbar toolbar = screen.findViewById(R.id.tags_activity_toolbar);
        AppCompatButton follow = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof AppCompatButton) follow = (AppCompatButton) toolbar.getChildAt(i);
        }
        AppCompatButton button = follow;
        // Each tab's first page sets the button, so both must have loaded before it is pressed.
        ViewPager tabs = screen.findViewById(R.id.tag_list_viewpager);
        waitFor(() -> tabs.getChildCount() == 2 && hasRows(tabs.getChildAt(0)) && hasRows(tabs.getChildAt(1)));
        waitFor(() -> button.getVisibility() == android.view.View.VISIBLE && !button.isActivated());
        BrowseSupport.waitOnScreen("the follow button", () -> button);
        assertEquals(app.getString(R.string.follow_tag_btn_txt), button.getText().toString());
        int followColour = button.getCurrentTextColor();
        assertTrue(button.getHeight() >= 48 && OnScreen.bounds(button).right < 360);

        button.performClick();
        waitFor(button::isActivated);
        // "Following" looks other than "Follow"
        assertTrue(followColour != button.getCurrentTextColor());
        assertEquals("Drama", followedGenres().get(0).getAsJsonObject().get("title").getAsString());

        button.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(button::isClickable);
        assertTrue(button.isActivated());
        assertEquals(1, followedGenres().size());

        button.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !button.isActivated());
        assertEquals(0, followedGenres().size());
    }

    @Test
    public void clearingTheSearchTextClearsTheSuggestions() {
        // The app starts search from an activity (the main screen's top bar).
        SearchActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        SearchActivity screen = open(SearchActivity.class);
        SearchView searchView = screen.findViewById(R.id.search_view);
        RecyclerView list = screen.findViewById(R.id.search_recycler_view);

        searchView.setQuery("mar", false);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        searchView.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void typedWordsGiveReadableSuggestionsThatOpenWhatTheyName() {
        SearchActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        SearchActivity screen = open(SearchActivity.class);
        SearchView searchView = screen.findViewById(R.id.search_view);
        ViewGroup list = screen.findViewById(R.id.search_recycler_view);

        searchView.setQuery("mar", false);
        // The typed words are white on the dark top bar.
        TextView field = (TextView) BrowseSupport.waitOnScreen("the search field", () -> searchView.findViewById(R.id.search_src_text));
        assertEquals("mar", field.getText().toString());
        assertEquals(android.graphics.Color.WHITE, field.getCurrentTextColor());
        assertEquals(app.getColor(R.color.colorPrimary),
                ((android.graphics.drawable.ColorDrawable) screen.findViewById(R.id.search_toolbar).getBackground()).getColor());
        row(list, R.id.search_query_title_txt, app.getString(R.string.search_auto_complete_film_type_title));
        row(list, R.id.search_query_title_txt, app.getString(R.string.search_auto_complete_series_type_title));
        row(list, R.id.auto_search_text, "Market Days: Rain");

        assertEquals("s1e1a", tap(rowOf(row(list, R.id.auto_search_text, "Market Days: Opening")), VideoDetailsActivity.class)
                .getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID));
        assertEquals("mar", tap(rowOf(row(list, R.id.search_query_highlighter_txt,
                app.getString(R.string.search_auto_complete_key_word_title, "mar"))), SearchResultActivity.class)
                .getStringExtra("extra_search_activity_query_string"));
    }

    @Test
    public void pickedInterestsAreFollowedAndTheScreenCloses() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        FollowableItemsActivity.start(app);
        FollowableItemsActivity screen = open(FollowableItemsActivity.class);
        ViewGroup items = screen.findViewById(R.id.followable_items_flow_layout);
        waitFor(() -> items.getChildCount() > 0);
        for (int i = 0; i < items.getChildCount(); i++) {
            CheckBox item = (CheckBox) items.getChildAt(i);
            item.setChecked("Drama".contentEquals(item.getText()));
        }

        screen.findViewById(R.id.followable_next_btn).performClick();
        waitFor(screen::isFinishing);
        assertEquals(1, followedGenres().size());
        assertEquals("Drama", followedGenres().get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void aTagListKeepsItsTagAndTabsWhenTheScreenIsRecreated() {
        TagListActivity.start(app, "Drama", "genre");
        ActivityController<TagListActivity> screen =
                Robolectric.buildActivity(TagListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        List<String> before = firstTitles(screen.get());
        screen.recreate();
        assertEquals(before, firstTitles(screen.get()));
    }

    /** The first film each tab of a tag list (newest, popular) shows. */
    private static List<String> firstTitles(TagListActivity screen) {
        ViewPager pager = screen.findViewById(R.id.tag_list_viewpager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            waitFor(() -> page.getView() != null && hasRows(page.getView()));
            titles.add(((TextView) BrowseSupport.find(page.getView(), v -> v.getId() == R.id.video_title_txt)).getText().toString());
        }
        return titles;
    }

    private static boolean hasRows(android.view.View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasRows(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Taps the row (or the part of it that listens) and returns the screen it started. */
    private static Intent tap(View view, Class<?> screen) {
        view.performClick();
        return BrowseSupport.started(screen);
    }

    private static View row(ViewGroup tab, int id, String text) {
        return BrowseSupport.waitOnScreen(text, () -> BrowseSupport.text(tab, id, text));
    }

    /** The row (the list's direct child) that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void eachBrowseTabOfTheMainScreenListsItsItemsOnScreenAndOpensThem() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_time_solvatro_user", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_nav_browse).performClick();
        waitFor(() -> main.findViewById(R.id.browse_screen_viewpager) != null);
        ViewPager pager = main.findViewById(R.id.browse_screen_viewpager);
        TabLayout tabs = main.findViewById(R.id.browse_tab_layout);
        assertEquals(6, pager.getAdapter().getCount());
        String[] titles = app.getResources().getStringArray(R.array.browse_tabs);
        for (int i = 0; i < titles.length; i++) {
            // Each tab's title is on screen on one line, and tapping it shows its page.
            TabLayout.TabView tab = tabs.getTabAt(i).view;
            tab.performClick();
            BrowseSupport.waitOnScreen("the tab " + titles[i], () -> tab);
            TextView title = (TextView) BrowseSupport.find(tab, v -> v instanceof TextView);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(titles[i] + " fits its tab", 1, title.getLineCount());
            assertEquals(i, pager.getCurrentItem());
        }

        ViewGroup all = (ViewGroup) selectTab(pager, tabs, 0);
        row(all, R.id.browse_all_tag_txt, app.getString(R.string.less_than_five_min_category_title).toUpperCase());
        Intent tag = tap(rowOf(row(all, R.id.browse_all_tag_txt, "Drama")), TagListActivity.class);
        assertEquals("Drama", tag.getStringExtra("extra_tag_title"));

        ViewGroup newest = (ViewGroup) selectTab(pager, tabs, 1);
        Intent film = tap(rowOf(row(newest, R.id.video_title_txt, "Night Shift")), VideoDetailsActivity.class);
        assertEquals("x9m3q", film.getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID));

        ViewGroup popular = (ViewGroup) selectTab(pager, tabs, 2);
        film = tap(rowOf(row(popular, R.id.video_title_txt, "Paper Birds")), VideoDetailsActivity.class);
        assertEquals("t5w8n", film.getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID));

        ViewGroup playlists = (ViewGroup) selectTab(pager, tabs, 3);
        row(playlists, R.id.num_of_films_txt, "2 films");
        tap(rowOf(row(playlists, R.id.playlist_title_txt, "Editors' picks")), PlaylistDetailsActivity.class);

        ViewGroup channels = (ViewGroup) selectTab(pager, tabs, 4);
        // A channel's title is dark, clear of the screen's edge and above its cards.
        TextView channel = (TextView) row(channels, R.id.channel_title_txt, "Festival Picks");
        assertEquals(app.getColor(R.color.colorTextPrimary), channel.getCurrentTextColor());
        assertTrue(OnScreen.bounds(channel).left + channel.getTotalPaddingLeft() >= 16);
        assertTrue(OnScreen.bounds(((View) channel.getParent()).findViewById(R.id.channel_video_recycle_list)).top
                >= OnScreen.bounds(channel).bottom);
        tap(channel, ChannelDetailsActivity.class);
        tap(rowOf(row(channels, R.id.channel_edition_title_txt, "2025 Edition")), ChannelEditionDetailsActivity.class);
        // A channel of one edition and one playlist lists its films at once.
        film = tap(rowOf(BrowseSupport.waitOnScreen("Paper Birds", () -> BrowseSupport.find(channels,
                v -> v.getId() == R.id.video_title_and_description_txt && ((TextView) v).getText().toString().startsWith("Paper Birds")))),
                VideoDetailsActivity.class);
        assertEquals("t5w8n", film.getStringExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID));

        ViewGroup series = (ViewGroup) selectTab(pager, tabs, 5);
        row(series, R.id.no_of_episodes_txt, "3 episodes");
        tap(rowOf(row(series, R.id.series_title_txt, "Market Days")), SeriesDetailsActivity.class);
    }

    @Test
    public void playlistsPulledDownAfterTheNoInternetMessageAreListed() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_time_solvatro_user", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        setOnline(false);
        main.findViewById(R.id.bottom_nav_browse).performClick();
        waitFor(() -> main.findViewById(R.id.browse_screen_viewpager) != null);
        ViewPager pager = main.findViewById(R.id.browse_screen_viewpager);
        TabLayout tabs = main.findViewById(R.id.browse_tab_layout);
        tabs.getTabAt(3).view.performClick();
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        // offline, with nothing kept on the phone, the tab says there is no internet
        waitFor(() -> page.getView() != null
                && page.getView().findViewById(R.id.no_internet_playlist_layout).getVisibility() == View.VISIBLE);

        // back online, the user pulls the tab down
        setOnline(true);
        BuzzSupport.pull(page.getView().findViewById(R.id.playlist_swipe_refresh_layout));
        row((ViewGroup) page.getView(), R.id.playlist_title_txt, "Editors' picks");
        assertEquals(View.GONE, page.getView().findViewById(R.id.no_internet_playlist_layout).getVisibility());
    }


    /** Taps the tab as a user does and returns its page once it shows. */
    private static View selectTab(ViewPager pager, TabLayout tabs, int i) {
        tabs.getTabAt(i).view.performClick();
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        waitFor(() -> page.getView() != null && hasRows(page.getView()));
        return page.getView();
    }
}
