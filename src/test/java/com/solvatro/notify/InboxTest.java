package com.solvatro.notify;

import static com.solvatro.buzz.BuzzSupport.assertOnScreen;
import static com.solvatro.OnScreen.assertSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solvatro.OnScreen;
import com.solvatro.R;
import com.solvatro.buzz.LaidOutWebViewShadow;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Job 20, inbox: listing the notifications leaves them unread; opening an unread entry marks it
 * read on the server, so the unread count the main screen shows goes down; each row shows its
 * time and picture; an article's entry opens the article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = LaidOutWebViewShadow.class)
public class InboxTest {
    private final NotifySupport s = new NotifySupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void openingAnUnreadEntryLowersTheUnreadCount() throws Exception {
        s.signIn("mira@example.com");
        // The seeded account starts with one unread entry. The same count is asserted again after
        // listing, to show that listing alone marks nothing read.
        assertEquals(1, unread());

        UserFeedActivity inbox = Robolectric.buildActivity(UserFeedActivity.class).setup().get();
        View entry = row(inbox, "Dara replied to your comment");
        assertEquals(1, unread());
        entry.performClick();
        // Marking as read is a server call made off the main thread, so the count is polled.
        NotifySupport.waitFor("the entry to be read", () -> unread() == 0);
    }

    @Test
    public void eachRowShowsItsTimeAndPictureUnderALightTitle() throws Exception {
        s.signIn("mira@example.com");
        UserFeedActivity inbox = Robolectric.buildActivity(UserFeedActivity.class).setup().get();
        View row = row(inbox, "Dara replied to your comment");
        // Gives the toolbar time to settle. A luminance above 0.5 means a light title colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView title = (TextView) NotifySupport.findText(inbox.findViewById(R.id.user_feed_toolbar), "Activity");
        assertTrue(Color.luminance(title.getCurrentTextColor()) > 0.5f);

        // the seeded entry's time stamp, as the app's time helper words it
        assertSeen(row.findViewById(R.id.activity_feed_time_txt), Utils.getDateSinceCalculation(inbox, "2025-11-03T12:00:00Z"));
        ImageView picture = row.findViewById(R.id.profile_text_drawable);
        assertSeen(picture, null);
        assertNotNull(picture.getDrawable());
        // The picture keeps 16dp from the left edge (16 px at mdpi) and ends where the message
        // text begins or earlier, so the two never overlap.
        assertTrue(OnScreen.bounds(picture).left >= 16 && OnScreen.bounds(picture).right <= OnScreen.bounds(row.findViewById(R.id.activity_feed_message_txt)).left);
    }

    @Test
    public void anArticleEntryOpensTheArticle() throws Exception {
        s.signIn("mira@example.com");
        UserFeedActivity inbox = Robolectric.buildActivity(UserFeedActivity.class).setup().get();
        row(inbox, "New on Buzz: Five shorts to watch").performClick();

        // The tap only records the started intent; the article screen is built from that intent by
        // hand.
        Intent opened = shadowOf(inbox).getNextStartedActivity();
        assertEquals(BuzzPostDetailsActivity.class.getName(), opened.getComponent().getClassName());
        BuzzPostDetailsActivity article = Robolectric.buildActivity(BuzzPostDetailsActivity.class, opened).setup().get();
        Toolbar toolbar = article.findViewById(R.id.buzz_post_details_toolbar);
        NotifySupport.waitFor("the article", () -> "Five shorts to watch this weekend".contentEquals(toolbar.getTitle()));
        assertOnScreen(article.findViewById(R.id.buzz_post_details_web_view));
    }

    @Test
    public void anEntryMadeDuringTheRunShowsItsTime() throws Exception {
        s.signIn("leo@example.com");
        // A reply posted as another user while the test runs makes a fresh entry. Signing back in
        // then replaces the stored token, so later calls act as the inbox owner.
        s.call("POST", "v3/videos/og4gr/comments", "{\"body\":\"Same here\",\"parent_id\":\"701\"}");
        s.signIn("mira@example.com");
        UserFeedActivity inbox = Robolectric.buildActivity(UserFeedActivity.class).setup().get();
        String shown = ((TextView) row(inbox, "Leo replied to your comment").findViewById(R.id.activity_feed_time_txt)).getText().toString();
        // "seconds?" accepts both "1 second ago" and "n seconds ago".
        assertTrue(shown, shown.matches("\\d+ seconds? ago"));
    }

    /** The inbox row that shows the text, once listed: the view that takes its tap. */
    private static View row(UserFeedActivity inbox, String text) {
        View root = inbox.getWindow().getDecorView();
        NotifySupport.waitFor(text, () -> NotifySupport.findText(root, text) != null);
        View row = NotifySupport.findText(root, text);
        // Climbs from the text to the row layout that holds the click listener. The text must sit
        // inside such a row, or the climb leaves the view tree.
        while (row.getId() != R.id.user_activity_root_layout) {
            row = (View) row.getParent();
        }
        return row;
    }

    private int unread() {
        try {
            // Wrapped as an AssertionError so this can run inside a BooleanSupplier, which cannot
            // throw checked exceptions.
            return s.call("GET", "v1/me/notifications/unread", null).get("item_count").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
