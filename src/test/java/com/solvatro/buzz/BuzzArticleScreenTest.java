package com.solvatro.buzz;

import static com.solvatro.buzz.BuzzSupport.call;
import static com.solvatro.buzz.BuzzSupport.hasText;
import static com.solvatro.buzz.BuzzSupport.signIn;
import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.buzz.BuzzPostDetailsFragment;
import com.solvatro.features.buzz.comment.BuzzCommentsDialogFragment;
import com.solvatro.features.buzz.comment_reply.BuzzCommentReplyDialogFrag;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.stubs.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 16: a buzz article, opened as a push opens it: its comments, reactions, replies and the sign-in gate. */
@RunWith(RobolectricTestRunner.class)
public class BuzzArticleScreenTest {
    private static final String COMMENTS = "v1/mobile/buzz/posts/en/501/comments";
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
    public void theArticleOfThePushIsShownWithItsComments() {
        BuzzPostDetailsActivity screen = open();
        Toolbar toolbar = screen.findViewById(R.id.buzz_post_details_toolbar);
        assertEquals("Five shorts to watch this weekend", toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.main_buzz_post_container).getVisibility());
        View comments = screen.findViewById(R.id.buzz_post_comment_recycler_view);
        waitFor(() -> hasText(comments, "Great list."));
    }

    @Test
    public void aReactionAndACommentReachTheServer() throws Exception {
        signIn(standIn, "mira@example.com");
        BuzzPostDetailsActivity screen = open();
        BuzzPostDetailsFragment article = article(screen);
        WebView page = screen.findViewById(R.id.buzz_post_details_web_view);
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/"); // the page has loaded
        GridView reactions = screen.findViewById(R.id.reaction_expandable_grid_view);
        waitFor(() -> reactions.getAdapter() != null && reactions.getAdapter().getCount() == 6);
        int love = 0;
        while (!"love".equals(((com.solvatro.domain.model.buzz.Reactions) reactions.getAdapter()
                .getView(love, null, reactions).getTag()).getReaction())) love++;
        reactions.getAdapter().getView(love, null, reactions).performClick();
        waitFor(() -> get("v1/mobile/buzz/posts/en/501/reactions").contains("\"user_reaction\":\"love\""));

        screen.findViewById(R.id.enter_comments_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) article.getChildFragmentManager().findFragmentByTag(BuzzCommentsDialogFragment.TAG);
        ((EditText) dialog.getView().findViewById(R.id.comments_edit_txt)).setText("Adding two to my list.");
        dialog.getView().findViewById(R.id.post_comment_img).performClick();
        waitFor(() -> get(COMMENTS).contains("Adding two to my list."));
    }

    @Test
    public void aReplyAppearsUnderItsComment() throws Exception {
        signIn(standIn, "mira@example.com");
        BuzzPostDetailsActivity screen = open();
        BuzzPostDetailsFragment article = article(screen);
        RecyclerView comments = screen.findViewById(R.id.buzz_post_comment_recycler_view);
        waitFor(() -> hasText(comments, "Great list."));
        article.onClickCommentReply((Comments) ((com.solvatro.features.adapter.CommentRVAdapter) comments.getAdapter())
                .getItemList().get(0), 0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) article.getChildFragmentManager().findFragmentByTag(BuzzCommentReplyDialogFrag.TAG);
        View replies = dialog.getView().findViewById(R.id.comment_reply_recycler_view);
        ((EditText) dialog.getView().findViewById(R.id.comment_reply_edit_txt)).setText("Thanks, Leo.");
        dialog.getView().findViewById(R.id.post_comment_reply_image_view).performClick();
        waitFor(() -> hasText(replies, "Thanks, Leo."));
        assertTrue(get(COMMENTS + "/703/replies").contains("Thanks, Leo."));
    }

    @Test
    public void aGuestIsAskedToSignInBeforeCommenting() {
        BuzzPostDetailsActivity screen = open();
        screen.findViewById(R.id.enter_comments_txt).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, article(screen).getChildFragmentManager().findFragmentByTag(BuzzCommentsDialogFragment.TAG));
    }

    /** The article as a push opens it, once it is shown; its comments load a second later. */
    private static BuzzPostDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuzzPostDetailsActivity.class)
                .putExtra("extras_buzz_post_id", 501).putExtra("extras_buzz_post_locale", "en");
        BuzzPostDetailsActivity screen = Robolectric.buildActivity(BuzzPostDetailsActivity.class, intent).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.buzz_post_details_toolbar);
        waitFor(() -> "Five shorts to watch this weekend".contentEquals(toolbar.getTitle()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return screen;
    }

    private static BuzzPostDetailsFragment article(BuzzPostDetailsActivity screen) {
        return (BuzzPostDetailsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_buzz_post_container);
    }

    private String get(String path) {
        try {
            android.content.Context app = RuntimeEnvironment.getApplication();
            return call(standIn, path, null, app.getSharedPreferences(app.getPackageName() + "_preferences",
                    android.content.Context.MODE_PRIVATE).getString("solvatro_access_token", null)).toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
