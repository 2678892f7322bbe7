package com.solvatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

/**
 * What a user sees of a view on the 360x640 dp screen that the screen tests run on
 * ({@code @Config(qualifiers = "w360dp-h640dp-mdpi")}).
 */
public final class OnScreen {
    private OnScreen() {
    }

    /**
     * The view is shown, has a size and lies wholly on the screen, not covered by a scroll edge;
     * with a word, it shows that word.
     */
    public static void assertSeen(View view, String word) {
        // Views without an id are named by toString, since there is no resource entry to look up.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect visible = new Rect();
        assertTrue(name + " is not on the screen", view.getGlobalVisibleRect(visible));
        // Only sizes are compared. A visible rect smaller than the view means a parent or scroll
        // edge clips it.
        assertEquals(name + " is cut off", new Rect(0, 0, view.getWidth(), view.getHeight()),
                new Rect(0, 0, visible.width(), visible.height()));
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        // getGlobalVisibleRect is in window coordinates, so it is also checked against the
        // display's pixel size.
        assertTrue(name + " lies outside the screen " + visible, visible.left >= 0 && visible.top >= 0
                && visible.right <= screen.widthPixels && visible.bottom <= screen.heightPixels);
        if (word != null) {
            // Passing a word requires a TextView; any other view throws ClassCastException.
            assertEquals(name + "'s word", word, ((TextView) view).getText().toString());
        }
    }

    /** Where the view is on the screen. */
    public static Rect bounds(View view) {
        int[] at = new int[2];
        // These are the full bounds, whether or not part of the view is clipped.
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
