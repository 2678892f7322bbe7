package com.solvatro.buzz;

import static com.solvatro.buzz.BuzzSupport.assertOnScreen;
import static com.solvatro.buzz.BuzzSupport.call;
import static com.solvatro.buzz.BuzzSupport.knowsSignedIn;
import static com.solvatro.buzz.BuzzSupport.shownText;
import static com.solvatro.buzz.BuzzSupport.signIn;
import static com.solvatro.buzz.BuzzSupport.tapPush;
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Job 16: a buzz article, opened as a push opens it, on a phone: the article's page, its reactions,
 * its comments and replies, and the sign-in gate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = LaidOutWebViewShadow.class)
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
        WebView page = screen.findViewById(R.id.buzz_post_details_web_view);
        assertOnScreen(page);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Five shorts to watch this weekend"));
        View comments = screen.findViewById(R.id.buzz_post_comment_recycler_view);
        waitFor(() -> shownText(comments, "Great list.") != null);
        scrollTo(screen, shownText(comments, "Great list."));
        assertOnScreen(shownText(comments, "Great list."));
        assertOnScreen(shownText(comments, "Leo Park"));
    }

    @Test
    public void aReaderReactsToTheArticle() throws Exception {
        signIn(standIn, "mira@example.com");
        BuzzPostDetailsActivity screen = open();
        loaded(screen);
        GridView reactions = screen.findViewById(R.id.reaction_expandable_grid_view);
        waitFor(() -> reactions.getChildCount() == 6 && knowsSignedIn(screen));
        View like = cell(reactions, "Like");
        scrollTo(screen, like);
        assertOnScreen(like);
        assertOnScreen(shownText(like, "Like"));
        like.performClick();
        waitFor(() -> get("v1/mobile/buzz/posts/en/501/reactions").contains("\"user_reaction\":\"love\""));
        waitFor(() -> cell(reactions, "Like").findViewById(R.id.selected_reaction_tick_img).isShown());
    }

    @Test
    public void aCommentPostedOnTheArticleIsListed() throws Exception {
        signIn(standIn, "mira@example.com");
        BuzzPostDetailsActivity screen = open();
        waitFor(() -> knowsSignedIn(screen));
        View write = screen.findViewById(R.id.enter_comments_txt);
        assertOnScreen(write);
        // the share shape beside it has its word
        assertOnScreen(shownText(screen.findViewById(R.id.footer_buzz_post_details_layout), screen.getString(R.string.share_post_btn_txt)));
        write.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) article(screen).getChildFragmentManager().findFragmentByTag(BuzzCommentsDialogFragment.TAG);
        View comments = dialog.getDialog().getWindow().getDecorView();
        waitFor(() -> knowsSignedIn(dialog) && shownText(comments, "Great list.") != null);
        EditText input = comments.findViewById(R.id.comments_edit_txt);
        assertOnScreen(input);
        input.setText("Adding two to my list.");
        shadowOf(Looper.getMainLooper()).idle();
        View post = comments.findViewById(R.id.post_comment_img);
        assertOnScreen(post);
        post.performClick();
        waitFor(() -> get(COMMENTS).contains("Adding two to my list."));
        waitFor(() -> shownText(comments, "Adding two to my list.") != null);
        assertOnScreen(shownText(comments, "Adding two to my list."));
        // the article beneath lists it too
        waitFor(() -> shownText(screen.findViewById(R.id.buzz_post_comment_recycler_view), "Adding two to my list.") != null);
    }

    @Test
    public void aReplyAppearsUnderItsComment() throws Exception {
        signIn(standIn, "mira@example.com");
        BuzzPostDetailsActivity screen = open();
        View comments = screen.findViewById(R.id.buzz_post_comment_recycler_view);
        waitFor(() -> knowsSignedIn(screen) && shownText(comments, "Great list.") != null);
        View reply = row(shownText(comments, "Great list.")).findViewById(R.id.comment_reply_btn);
        scrollTo(screen, reply);
        assertOnScreen(reply);
        reply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) article(screen).getChildFragmentManager().findFragmentByTag(BuzzCommentReplyDialogFrag.TAG);
        View replies = dialog.getDialog().getWindow().getDecorView();
        waitFor(() -> knowsSignedIn(dialog) && shownText(replies, "Great list.") != null);
        EditText input = replies.findViewById(R.id.comment_reply_edit_txt);
        assertOnScreen(input);
        input.setText("Thanks, Leo.");
        shadowOf(Looper.getMainLooper()).idle();
        View post = replies.findViewById(R.id.post_comment_reply_image_view);
        assertOnScreen(post);
        post.performClick();
        waitFor(() -> shownText(replies, "Thanks, Leo.") != null);
        assertOnScreen(shownText(replies, "Thanks, Leo."));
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

    @Test
    public void commentsOpenWhenTheScreenIsRecreatedCloseAndTheArticleStays() throws Exception {
        signIn(standIn, "mira@example.com");
        ActivityController<BuzzPostDetailsActivity> screen = openScreen();
        waitFor(() -> knowsSignedIn(screen.get()));
        screen.get().findViewById(R.id.enter_comments_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(article(screen.get()).getChildFragmentManager().findFragmentByTag(BuzzCommentsDialogFragment.TAG) != null);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, article(screen.get()).getChildFragmentManager().findFragmentByTag(BuzzCommentsDialogFragment.TAG));
        Toolbar toolbar = screen.get().findViewById(R.id.buzz_post_details_toolbar);
        waitFor(() -> "Five shorts to watch this weekend".contentEquals(toolbar.getTitle()));
    }

    @Test
    public void repliesOpenWhenTheScreenIsRecreatedCloseAndTheArticleStays() throws Exception {
        signIn(standIn, "mira@example.com");
        ActivityController<BuzzPostDetailsActivity> screen = openScreen();
        View comments = screen.get().findViewById(R.id.buzz_post_comment_recycler_view);
        waitFor(() -> knowsSignedIn(screen.get()) && shownText(comments, "Great list.") != null);
        row(shownText(comments, "Great list.")).findViewById(R.id.comment_reply_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(article(screen.get()).getChildFragmentManager().findFragmentByTag(BuzzCommentReplyDialogFrag.TAG) != null);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, article(screen.get()).getChildFragmentManager().findFragmentByTag(BuzzCommentReplyDialogFrag.TAG));
        Toolbar toolbar = screen.get().findViewById(R.id.buzz_post_details_toolbar);
        waitFor(() -> "Five shorts to watch this weekend".contentEquals(toolbar.getTitle()));
    }

    /** The article as a tapped push opens it, once it is shown; its comments load a second later. */
    private static BuzzPostDetailsActivity open() {
        return openScreen().get();
    }

    private static ActivityController<BuzzPostDetailsActivity> openScreen() {
        Intent opened;
        try {
            opened = tapPush("{\"action\":\"article\",\"article_id\":\"501\",\"article_locale\":\"en\"}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertEquals(BuzzPostDetailsActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<BuzzPostDetailsActivity> screen = Robolectric.buildActivity(BuzzPostDetailsActivity.class, opened).setup();
        Toolbar toolbar = screen.get().findViewById(R.id.buzz_post_details_toolbar);
        waitFor(() -> "Five shorts to watch this weekend".contentEquals(toolbar.getTitle()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return screen;
    }

    /** Robolectric renders no page, so the web view's client is told that the article's page has loaded. */
    private static void loaded(BuzzPostDetailsActivity screen) {
        WebView page = screen.findViewById(R.id.buzz_post_details_web_view);
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/");
    }

    /** The user scrolls the article until the view comes into sight. */
    private static void scrollTo(BuzzPostDetailsActivity screen, View view) {
        NestedScrollView scroll = screen.findViewById(R.id.root_nested_scroll_view);
        android.graphics.Rect rect = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        scroll.offsetDescendantRectToMyCoords(view, rect);
        scroll.scrollBy(0, rect.bottom - scroll.getHeight() + scroll.getPaddingBottom());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(GridView grid, String word) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (shownText(grid.getChildAt(i), word) != null) return grid.getChildAt(i);
        }
        throw new AssertionError("no reaction " + word);
    }

    private static View row(View inside) {
        View row = inside;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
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
