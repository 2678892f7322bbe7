package com.solvatro.notify;

import static com.solvatro.buzz.BuzzSupport.assertOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.data.source.user.feed.UserActivityFeedRepositoryImpl;
import com.solvatro.data.source.user.feed.local.DiskUserActivityFeedDataSource;
import com.solvatro.data.source.user.feed.remote.CloudUserActivityFeedDataSource;
import com.solvatro.domain.model.UserActivityFeed;
import com.solvatro.internal.di.components.ApplicationComponent;
import com.solvatro.utils.Utils;
import com.solvatro.buzz.LaidOutWebViewShadow;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.user.feed.UserFeedActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 20, inbox: listing the notifications leaves them unread; opening an unread entry marks it
 * read on the server, so the unread count the main screen shows goes down; an article's entry
 * opens the article.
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

    @Test
    public void anArticleEntryOpensTheArticle() throws Exception {
        s.signIn("mira@example.com");
        UserFeedActivity inbox = Robolectric.buildActivity(UserFeedActivity.class).setup().get();
        View root = inbox.getWindow().getDecorView();
        NotifySupport.waitFor("the article entry", () -> NotifySupport.findText(root, "New on Buzz: Five shorts to watch") != null);
        View entry = NotifySupport.findText(root, "New on Buzz: Five shorts to watch");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();

        Intent opened = shadowOf(inbox).getNextStartedActivity();
        assertEquals(BuzzPostDetailsActivity.class.getName(), opened.getComponent().getClassName());
        BuzzPostDetailsActivity article = Robolectric.buildActivity(BuzzPostDetailsActivity.class, opened).setup().get();
        Toolbar toolbar = article.findViewById(R.id.buzz_post_details_toolbar);
        NotifySupport.waitFor("the article", () -> "Five shorts to watch this weekend".contentEquals(toolbar.getTitle()));
        assertOnScreen(article.findViewById(R.id.buzz_post_details_web_view));
    }

    @Test
    public void anEntryMadeDuringTheRunCarriesATimeTheAppReads() throws Exception {
        s.signIn("leo@example.com");
        s.call("POST", "v3/videos/og4gr/comments", "{\"body\":\"Same here\",\"parent_id\":\"701\"}");
        s.signIn("mira@example.com");
        ApplicationComponent app = ((SolvatroApplication) s.app).getApplicationComponent();
        UserActivityFeed entry = new UserActivityFeedRepositoryImpl(
                new DiskUserActivityFeedDataSource(app.exposeThreadExecutor(), app.exposeAppDatabase()),
                new CloudUserActivityFeedDataSource(app.exposeSolvatroServerRetrofit()))
                .getUserActivityFeed(0, 10, true).subscribeOn(Schedulers.io()).blockingFirst().getNotifications()[0];
        assertEquals("Leo replied to your comment", entry.getAlert());
        String shown = Utils.getDateSinceCalculation(s.app, entry.getCreated_at());
        assertTrue(shown, shown.matches("\\d+ seconds? ago"));
    }

    private int unread() {
        try {
            return s.call("GET", "v1/me/notifications/unread", null).get("item_count").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
