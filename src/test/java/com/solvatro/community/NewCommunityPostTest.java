package com.solvatro.community;

import static com.solvatro.buzz.BuzzSupport.call;
import static com.solvatro.buzz.BuzzSupport.signIn;
import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;

import com.solvatro.R;
import com.solvatro.features.community.post.NewCommunityPostActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: a signed-in user posts a new question under a topic; the server then lists it. */
@RunWith(RobolectricTestRunner.class)
public class NewCommunityPostTest {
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
    public void aPostedQuestionIsListedUnderItsTopic() throws Exception {
        signIn(standIn, "dara@example.com");
        NewCommunityPostActivity screen = Robolectric.buildActivity(NewCommunityPostActivity.class).setup().get();
        Spinner topics = screen.findViewById(R.id.topic_spinner);
        waitFor(() -> topics.getCount() == 3);

        ((EditText) screen.findViewById(R.id.title_edit_text)).setText("Where do you find sound designers?");
        topics.setSelection(1);
        screen.findViewById(R.id.new_discussion_publish_btn).performClick();

        String token = RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("solvatro_access_token", null);
        waitFor(() -> {
            try {
                return call(standIn, "v1/mobile/community/topics/filmmaking", null, token).toString()
                        .contains("Where do you find sound designers?");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.success_post_share_skip).performClick();
        assertTrue(screen.isFinishing());
    }
}
