package com.solvatro.community;

import static com.solvatro.buzz.BuzzSupport.call;
import static com.solvatro.buzz.BuzzSupport.hasText;
import static com.solvatro.buzz.BuzzSupport.signIn;
import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.main.community.tab.newest.LatestCommunityFragment;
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

import java.time.Duration;

/** Job 17: a signed-in user posts a new question under a topic; the server lists it and the latest list shows it. */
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

        // the community tab of the main screen opens on the latest questions, the new one first
        prefs(screen).edit().putBoolean("first_time_solvatro_user", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_nav_community).performClick();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // pager pages come with layout frames
            return latest(main) != null && latest(main).getView() != null && firstRow(latest(main)) != null
                    && hasText(firstRow(latest(main)), "Where do you find sound designers?");
        });
    }

    /** The latest list's rows, laid out on a phone-sized frame. */
    private static View firstRow(Fragment latest) {
        RecyclerView list = latest.getView().findViewById(R.id.community_posts_recycler_view);
        if (list.getAdapter() == null) return null;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    private static Fragment latest(MainActivity main) {
        Fragment community = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (Fragment page : community.getChildFragmentManager().getFragments()) {
            if (page instanceof LatestCommunityFragment) return page;
        }
        return null;
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
