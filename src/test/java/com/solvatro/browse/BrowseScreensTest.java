package com.solvatro.browse;

import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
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

import com.google.gson.JsonArray;
import com.solvatro.R;
import com.solvatro.buzz.BuzzSupport;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.filter.search.SearchActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4, 8 and 15 on the screens themselves: following a tag, clearing a search, picking interests. */
@RunWith(RobolectricTestRunner.class)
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

        button.performClick();
        waitFor(button::isActivated);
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

    @Test
    public void eachBrowseTabOfTheMainScreenListsItsItems() throws Exception {
        BuzzSupport.signIn(standIn, "mira@example.com");
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_time_solvatro_user", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_nav_browse).performClick();
        waitFor(() -> main.findViewById(R.id.browse_screen_viewpager) != null);
        ViewPager pager = main.findViewById(R.id.browse_screen_viewpager);
        assertEquals(6, pager.getAdapter().getCount());
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            waitFor(() -> true);
            Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            try {
                waitFor(() -> tab.getView() != null && hasRows(tab.getView()));
            } catch (AssertionError e) {
                throw new AssertionError("browse tab " + i + " (" + tab.getClass().getSimpleName() + ") shows no rows");
            }
        }
    }
}
