package com.solvatro.community;

import static com.solvatro.buzz.BuzzSupport.shownText;
import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.solvatro.R;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.main.community.tab.newest.LatestCommunityFragment;
import com.solvatro.presentation.main.community.tab.dynamic.DynamicTopicFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The community tab of the main screen, as the community tests reach it. */
final class CommunitySupport {
    /** The room the main screen leaves its tab on a 360x640 screen: less its top bar and bottom bar. */
    private static final int TAB_WIDTH = 360, TAB_HEIGHT = 640 - 56 - 56;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private CommunitySupport() {
    }

    /** The main screen of a returning user, with its community tab chosen. */
    static MainActivity communityTab() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes the flag before the activity below is built; apply() might not have
        // stored it by then.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_time_solvatro_user", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_nav_community).performClick();
        // Returns once the tab fragment's view holds its tab layout; tab() reads null until then.
        waitFor(() -> tab(main) != null);
        return main;
    }

    /** The community tab's view, laid out in the room the main screen gives it. */
    static View tab(MainActivity main) {
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        View root = tab == null ? null : tab.getView();
        // Null until the view holds browse_tab_layout, so callers can poll this method inside
        // waitFor.
        if (root == null || root.findViewById(R.id.browse_tab_layout) == null) return null;
        // Measured and laid out on every call, so widths, heights and offsets are current when
        // assertInTab reads them.
        root.measure(View.MeasureSpec.makeMeasureSpec(TAB_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(TAB_HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, TAB_WIDTH, TAB_HEIGHT);
        return root;
    }

    /** A view of the tab is shown, has a size and lies (at least partly) within the tab. */
    static void assertInTab(View view, View tab) {
        // The rect starts in the view's own coordinates and is then moved into the tab's; this
        // throws if the view is not inside the tab.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((android.view.ViewGroup) tab).offsetDescendantRectToMyCoords(view, rect);
        // intersect() is false only when the rect and the tab do not overlap at all, so a view
        // that is partly scrolled off still passes.
        if (!view.isShown() || rect.isEmpty() || !rect.intersect(0, 0, TAB_WIDTH, TAB_HEIGHT)) {
            throw new AssertionError(view + " is not in the tab: shown " + view.isShown() + ", at " + rect);
        }
    }

    /** The user goes to the home feed, then back to the community tab. */
    static void comeBack(MainActivity main) {
        main.findViewById(R.id.bottom_nav_feed).performClick();
        // Runs the first click's pending main-looper work before the second click, so the two tab
        // switches are not handled in one pass.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.bottom_nav_community).performClick();
    }

    /**
     * The page of the tab (0 Latest, 1 Filmmaking), chosen, lists the text once its cache read,
     * refresh, next-page request and the pager's scroll (run as frames would) are done.
     */
    static void assertListed(MainActivity main, int page, String text) {
        waitFor(() -> tab(main) != null && ((TabLayout) tab(main).findViewById(R.id.browse_tab_layout)).getTabCount() > page);
        ((TabLayout) tab(main).findViewById(R.id.browse_tab_layout)).getTabAt(page).select();
        // Two seconds of wall time. Each pass advances the looper clock by 50 ms and steps the
        // pager's scroll, as drawn frames would.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
            // The tab is read again on every pass, since it may be null while the fragment is
            // being rebuilt.
            waitFor(() -> tab(main) != null);
            tab(main).findViewById(R.id.browse_community_viewpager).computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager().getFragments()) {
            // Page 1 is matched by its topic "filmmaking", not by its position among the child
            // fragments.
            if (page == 0 ? f instanceof LatestCommunityFragment
                    : f instanceof DynamicTopicFragment && "filmmaking".equals(((DynamicTopicFragment) f).getCommunityTopic())) {
                if (shownText(f.getView(), text) == null) throw new AssertionError("page " + page + " does not list " + text);
                assertInTab(shownText(f.getView(), text), tab(main));
                return;
            }
        }
        // Reached when no child fragment matches the page, for example before the tab has created
        // it.
        throw new AssertionError("no page " + page);
    }
}
