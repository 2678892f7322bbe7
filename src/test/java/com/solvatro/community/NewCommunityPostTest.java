package com.solvatro.community;

import static com.solvatro.buzz.BuzzSupport.assertOnScreen;
import static com.solvatro.buzz.BuzzSupport.call;
import static com.solvatro.buzz.BuzzSupport.knowsSignedIn;
import static com.solvatro.buzz.BuzzSupport.pull;
import static com.solvatro.buzz.BuzzSupport.shownText;
import static com.solvatro.buzz.BuzzSupport.signIn;
import static com.solvatro.buzz.BuzzSupport.waitFor;
import static com.solvatro.community.CommunitySupport.assertInTab;
import static com.solvatro.community.CommunitySupport.assertListed;
import static com.solvatro.community.CommunitySupport.comeBack;
import static com.solvatro.community.CommunitySupport.communityTab;
import static com.solvatro.community.CommunitySupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.OnScreen;
import com.solvatro.R;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.community.post.NewCommunityPostActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Job 17: from the community tab a signed-in user posts a new question under a topic; the server
 * lists it, and the tab, pulled to refresh, shows it first; left and come back to, it still lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class NewCommunityPostTest {
    private static final String QUESTION = "Where do you find sound designers?";
    private BackendStandIn standIn;

    @Before
    public void setUp() {
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void aPostedQuestionIsListedOnTheCommunityTab() throws Exception {
        signIn(standIn, "dara@example.com");
        MainActivity main = communityTab();
        waitFor(() -> knowsSignedIn(main) && tab(main) != null && shownText(tab(main), "Which camera") != null);
        main.findViewById(R.id.created_new_post_layout).performClick();
        // Robolectric records the intent but does not start the activity; the next line builds it
        // from that intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewCommunityPostActivity.class.getName(), opened.getComponent().getClassName());

        NewCommunityPostActivity screen = Robolectric.buildActivity(NewCommunityPostActivity.class, opened).setup().get();
        Spinner topics = screen.findViewById(R.id.topic_spinner);
        // The topics load asynchronously; the spinner is not used until all three are present.
        waitFor(() -> topics.getCount() == 3);
        EditText title = screen.findViewById(R.id.title_edit_text);
        assertOnScreen(title);
        assertOnScreen(topics);
        // Under mdpi 1 dp is 1 px, so 48 px is a 48 dp touch target.
        assertTrue(topics.getHeight() >= 48);
        title.setText(QUESTION);
        // The check below reads the filmmaking topic, so index 1 has to be filmmaking.
        topics.setSelection(1);
        View publish = screen.findViewById(R.id.new_discussion_publish_btn);
        assertOnScreen(publish);
        publish.performClick();

        String token = RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("solvatro_access_token", null);
        waitFor(() -> {
            try {
                return call(standIn, "v1/mobile/community/topics/filmmaking", null, token).toString().contains(QUESTION);
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so call() failures are rethrown as
                // assertion errors.
                throw new AssertionError(e);
            }
        });
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // the dialog reads from its heading down to its two buttons, each wide enough to tap
        android.app.Dialog posted = ShadowDialog.getLatestDialog();
        int top = 0;
        for (int id : new int[]{R.id.successful_posted_title, R.id.posted_discussion_title, R.id.share_post_text,
                R.id.success_post_share_btn, R.id.success_post_share_skip}) {
            View shown = posted.findViewById(id);
            assertOnScreen(shown);
            // Each view's top is at or below the previous view's bottom, so the views appear in
            // order and do not overlap.
            assertTrue(OnScreen.bounds(shown).top >= top);
            top = OnScreen.bounds(shown).bottom;
        }
        // At mdpi these are 48 dp tall and 180 dp wide.
        assertTrue(posted.findViewById(R.id.success_post_share_skip).getHeight() >= 48
                && posted.findViewById(R.id.success_post_share_skip).getWidth() >= 180);
        posted.findViewById(R.id.success_post_share_skip).performClick();
        assertTrue(screen.isFinishing());

        // back on the tab, the user pulls the latest questions down to refresh them
        SwipeRefreshLayout latest = tab(main).findViewById(R.id.community_posts_swipe_refresh_layout);
        assertInTab(latest, tab(main));
        pull(latest);
        waitFor(() -> {
            // Advancing the clock inside the poll lets the refresh's animation and posted work
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return tab(main) != null && shownText(tab(main), QUESTION) != null;
        });
        assertInTab(shownText(tab(main), QUESTION), tab(main));
        // it shows how long ago it was asked, as the seeded questions do
        View row = shownText(tab(main), QUESTION);
        while (row.findViewById(R.id.updated_time_text_view) == null) row = (View) row.getParent();
        String asked = ((TextView) row.findViewById(R.id.updated_time_text_view)).getText().toString();
        // This matches "1 second ago" or "12 seconds ago" but not minutes, so the post must be
        // read back within a minute.
        assertTrue(asked, asked.matches("\\d+ seconds? ago"));

        // the user leaves the tab and comes back, twice: Latest and its topic still list it
        for (int i = 0; i < 2; i++) {
            comeBack(main);
            assertListed(main, 0, QUESTION);
            assertListed(main, 1, QUESTION);
        }
    }

}
