package com.solvatro.community;

import static com.solvatro.buzz.BuzzSupport.assertOnScreen;
import static com.solvatro.buzz.BuzzSupport.call;
import static com.solvatro.buzz.BuzzSupport.knowsSignedIn;
import static com.solvatro.buzz.BuzzSupport.shownText;
import static com.solvatro.buzz.BuzzSupport.signIn;
import static com.solvatro.buzz.BuzzSupport.tapPush;
import static com.solvatro.buzz.BuzzSupport.waitFor;
import static com.solvatro.community.CommunitySupport.assertInTab;
import static com.solvatro.community.CommunitySupport.assertListed;
import static com.solvatro.community.CommunitySupport.comeBack;
import static com.solvatro.community.CommunitySupport.communityTab;
import static com.solvatro.community.CommunitySupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.solvatro.R;
import com.solvatro.features.community.collection.CommunityCollectionActivity;
import com.solvatro.features.community.comment.CommunityCommentDialogFrag;
import com.solvatro.features.community.comment_reply.CommentReplyDialogFragment;
import com.solvatro.features.community.details.CommunityDetailsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.main.community.tab.newest.LatestCommunityFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job 17, the community as a signed-in user sees it on a phone: the topic tabs and questions of
 * the main screen's community tab, a question opened from there with its body and comments, a
 * comment written on it, and a question opened from a push whose comment is voted on and flagged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CommunityScreensTest {
    private static final String CAMERA = "Which camera for a first short?";
    private BackendStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start(BackendStandIn.DEFAULT_PORT);
        signIn(standIn, "mira@example.com");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void theCommunityTabShowsTheTopicsAndTheLatestQuestions() {
        MainActivity main = communityTab();
        waitFor(() -> later() && tab(main) != null && latest(main) != null && shownText(latest(main), CAMERA) != null);
        View tab = tab(main);
        TabLayout topics = tab.findViewById(R.id.browse_tab_layout);
        assertEquals(3, topics.getTabCount());
        String[] names = {"Latest", "Filmmaking", "Recommendations"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], topics.getTabAt(i).getText().toString());
            assertInTab(topics.getTabAt(i).view, tab);
        }
        assertInTab(shownText(latest(main), CAMERA), tab);
        assertInTab(shownText(latest(main), "Films like The Last Ferry?"), tab);
    }

    @Test
    public void aUserWhoComesBackToTheTabStillSeesTheQuestions() {
        MainActivity main = communityTab();
        waitFor(() -> later() && tab(main) != null && shownText(tab(main), CAMERA) != null);
        for (int i = 0; i < 2; i++) {
            comeBack(main);
            assertListed(main, 0, CAMERA);
            assertListed(main, 1, CAMERA);
        }
    }

    @Test
    public void aQuestionAddedWhileTheUserIsOnHomeIsListedWhenTheyComeBack() throws Exception {
        MainActivity main = communityTab();
        waitFor(() -> later() && tab(main) != null && shownText(tab(main), CAMERA) != null);
        main.findViewById(R.id.bottom_nav_feed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        call(standIn, "v1/mobile/community/questions", "{\"title\":\"Where to find a sound recordist?\",\"topic\":\"filmmaking\"}", token());
        main.findViewById(R.id.bottom_nav_community).performClick();
        assertListed(main, 0, "Where to find a sound recordist?");
    }

    @Test
    public void aTappedQuestionShowsItsBodyAndComments() {
        CommunityCollectionActivity question = openFromTheTab(CAMERA);
        View screen = question.getWindow().getDecorView();
        assertOnScreen(shownText(screen, "I have a small budget. Phone or a used DSLR?"));
        waitFor(() -> later() && shownText(screen, "Start with your phone and a good microphone.") != null);
        assertOnScreen(shownText(screen, "Start with your phone and a good microphone."));
        assertOnScreen(shownText(screen, "Dara Okafor"));
        assertOnScreen(shownText(screen, "1 comment"));
    }

    @Test
    public void aCommentWrittenOnAQuestionIsListed() throws Exception {
        CommunityCollectionActivity question = openFromTheTab(CAMERA);
        View screen = question.getWindow().getDecorView();
        waitFor(() -> later() && knowsSignedIn(question) && shownText(screen, "Start with your phone") != null);
        View write = question.findViewById(R.id.enter_comments_txt);
        assertOnScreen(write);
        // the share shape beside it has its word
        assertOnScreen(shownText(question.findViewById(R.id.footer_community_collection_layout), question.getString(R.string.share_post_btn_txt)));
        write.performClick();
        DialogFragment comments = waitForDialog(question, CommunityCommentDialogFrag.class);
        View dialog = comments.getDialog().getWindow().getDecorView();
        waitFor(() -> knowsSignedIn(comments) && shownText(dialog, "Start with your phone") != null);
        EditText input = dialog.findViewById(R.id.comments_edit_txt);
        assertOnScreen(input);
        input.setText("A used DSLR, with a prime lens.");
        shadowOf(Looper.getMainLooper()).idle();
        View post = dialog.findViewById(R.id.post_comment_img);
        assertOnScreen(post);
        View word = shownText(dialog.findViewById(R.id.comment_bottom_layout), question.getString(R.string.post_comment_btn_txt));
        assertOnScreen(word);
        assertTrue(word.getLeft() >= post.getRight());
        post.performClick();

        waitFor(() -> shownText(dialog, "A used DSLR, with a prime lens.") != null);
        assertOnScreen(shownText(dialog, "A used DSLR, with a prime lens."));
        assertTrue(get("v1/mobile/community/questions/601/comments").contains("A used DSLR, with a prime lens."));
        // the question beneath the dialog lists it too
        waitFor(() -> shownText(screen, "A used DSLR, with a prime lens.") != null);
    }

    @Test
    public void aCommentOfAQuestionFromAPushIsVotedOnAndFlagged() throws Exception {
        Intent opened = tapPush("{\"action\":\"community_question_comments\",\"question_id\":601}");
        assertEquals(CommunityDetailsActivity.class.getName(), opened.getComponent().getClassName());
        CommunityDetailsActivity question = Robolectric.buildActivity(CommunityDetailsActivity.class, opened).setup().get();
        View screen = question.getWindow().getDecorView();
        waitFor(() -> later() && knowsSignedIn(question) && shownText(screen, "Start with your phone") != null);
        assertOnScreen(shownText(screen, "I have a small budget. Phone or a used DSLR?"));
        assertOnScreen(shownText(question.findViewById(R.id.footer_community_collection_layout), question.getString(R.string.share_post_btn_txt)));
        View comment = row(shownText(screen, "Start with your phone"));

        View like = comment.findViewById(R.id.comment_thumbs_up_btn);
        assertOnScreen(like);
        like.performClick();
        waitFor(() -> get("v1/mobile/community/questions/601/comments").contains("\"vote\":1"));
        waitFor(() -> row(shownText(screen, "Start with your phone")).findViewById(R.id.comment_thumbs_up_btn).isSelected());
        assertOnScreen(row(shownText(screen, "Start with your phone")).findViewById(R.id.comments_no_of_likes_txt));

        View more = row(shownText(screen, "Start with your phone")).findViewById(R.id.more_option_btn);
        assertOnScreen(more);
        // like, reply and more options: each a button to tap, with its word
        for (String word : new String[]{"Like", "Reply", "More options"}) assertOnScreen(shownText((View) more.getParent(), word));
        assertTrue(more.getWidth() >= 48 && more.getHeight() >= 48);
        more.performClick();
        pick(R.string.user_comment_flag_dialog_title);
        pick(R.string.user_comment_flag_type_1);
        waitFor(() -> question.getString(R.string.user_comment_flag_success_msg).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commentsOpenWhenTheQuestionIsRecreatedCloseAndTheQuestionStays() {
        ActivityController<CommunityCollectionActivity> question = openScreenFromTheTab(CAMERA);
        waitFor(() -> later() && knowsSignedIn(question.get()));
        question.get().findViewById(R.id.enter_comments_txt).performClick();
        waitForDialog(question.get(), CommunityCommentDialogFrag.class);
        question.recreate();
        waitFor(() -> later() && shownText(question.get().getWindow().getDecorView(), CAMERA) != null);
        assertEquals(null, find(question.get().getSupportFragmentManager().getFragments(), CommunityCommentDialogFrag.class));
    }

    @Test
    public void repliesOpenWhenTheQuestionIsRecreatedCloseAndTheQuestionStays() {
        ActivityController<CommunityCollectionActivity> question = openScreenFromTheTab(CAMERA);
        View screen = question.get().getWindow().getDecorView();
        waitFor(() -> later() && knowsSignedIn(question.get()) && shownText(screen, "Start with your phone") != null);
        row(shownText(screen, "Start with your phone")).findViewById(R.id.comment_reply_btn).performClick();
        waitForDialog(question.get(), CommentReplyDialogFragment.class);
        question.recreate();
        waitFor(() -> later() && shownText(question.get().getWindow().getDecorView(), CAMERA) != null);
        assertEquals(null, find(question.get().getSupportFragmentManager().getFragments(), CommentReplyDialogFragment.class));
    }

    /** The main screen's community tab, then a tap on the question: the screen that opens. */
    private CommunityCollectionActivity openFromTheTab(String title) {
        return openScreenFromTheTab(title).get();
    }

    private ActivityController<CommunityCollectionActivity> openScreenFromTheTab(String title) {
        MainActivity main = communityTab();
        waitFor(() -> later() && tab(main) != null && shownText(tab(main), title) != null);
        row(shownText(tab(main), title)).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityCollectionActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<CommunityCollectionActivity> question = Robolectric.buildActivity(CommunityCollectionActivity.class, opened).setup();
        waitFor(() -> later() && shownText(question.get().getWindow().getDecorView(), title) != null);
        return question;
    }

    /** The row (the item the list or its adapter listens to) that holds a view. */
    private static View row(View inside) {
        View row = inside;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Taps the option with the given word in the dialog shown last. */
    private static void pick(int option) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String word = dialog.getContext().getString(option);
        ListView options = ((AlertDialog) dialog).getListView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (word.equals(options.getAdapter().getItem(i).toString())) {
                assertOnScreen(shownText(options, word));
                options.performItemClick(options.getChildAt(i), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no option " + word);
    }

    private static DialogFragment waitForDialog(FragmentActivity screen, Class<? extends DialogFragment> type) {
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> (found[0] = find(screen.getSupportFragmentManager().getFragments(), type)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0];
    }

    private static DialogFragment find(java.util.List<Fragment> fragments, Class<? extends DialogFragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return (DialogFragment) f;
            DialogFragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lets the app's clock run on a little, for its timers (comments load a second after a page shows). */
    /** The Latest page's view (the topic pages beside it may list the same questions). */
    private static View latest(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getChildFragmentManager().getFragments()) {
            if (f instanceof LatestCommunityFragment) return f.getView();
        }
        return null;
    }

    private static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    private String get(String path) {
        try {
            return call(standIn, path, null, token()).toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in user's access token, where the app keeps it. */
    private static String token() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("solvatro_access_token", null);
    }
}
