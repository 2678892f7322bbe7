package com.solvatro.notify;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.solvatro.features.user.feed.UserFeedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20, inbox: listing the notifications leaves them unread; opening an unread entry marks it
 * read on the server, so the unread count the main screen shows goes down.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    private final NotifySupport s = new NotifySupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void openingAnUnreadEntryLowersTheUnreadCount() throws Exception {
        s.signIn("mira@example.com");
        assertEquals(1, unread());

        UserFeedActivity inbox = Robolectric.buildActivity(UserFeedActivity.class).setup().get();
        View root = inbox.getWindow().getDecorView();
        NotifySupport.waitFor("the inbox entry", () -> NotifySupport.findText(root, "Dara replied to your comment") != null);
        assertEquals(1, unread());

        View entry = NotifySupport.findText(root, "Dara replied to your comment");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        NotifySupport.waitFor("the entry to be read", () -> unread() == 0);
    }

    private int unread() {
        try {
            return s.call("GET", "v1/me/notifications/unread", null).get("item_count").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
