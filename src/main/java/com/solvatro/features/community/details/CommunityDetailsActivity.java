package com.solvatro.features.community.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.CommunityDetailsActivityBinding;
import com.solvatro.domain.model.UserActivityFeed;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.community.CommunityPostDetailsFragment;
import com.solvatro.internal.di.components.DaggerCommunityDetailsActivityComponent;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.notification.PushNotificationPayload;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import javax.inject.Inject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows one community question, opened from the activity feed, a push or a community link, with
 * its comments below it (in {@link CommunityPostDetailsFragment}). When a comment id is given, that
 * comment's replies open once the question is shown.
 */
public final class CommunityDetailsActivity extends BaseActivity implements CommunityDetailsContract.View {

    /**
     * Keys of the int extras; both start methods write all three, and onCreate reads the question
     * and comment ids.
     */
    private static final String EXTRA_QUESTION_ID = "extras_community_question_id";
    private static final String EXTRA_COMMENT_ID = "extras_community_comment_id";
    private static final String EXTRA_ANSWER_ID = "extras_community_answer_id";

    /**
     * The share text is the title, a space, this base and the question id; for id 42 the link ends
     * in "question/42".
     */
    private static final String COMMUNITY_QUESTION_WEB_URL_BASE = "https://www.solvatro.com/community/question/";

    /**
     * Tag used to find the details fragment again, so it is added only once and the comment
     * buttons can reach it.
     */
    private static final String FRAGMENT_TAG = CommunityPostDetailsFragment.class.getSimpleName();

    /**
     * Both ids stay 0 when the intent has no extras; a comment id of 0 or below opens no comment.
     */
    private int mQuestionId;
    private int mCommentId;
    /**
     * Null until the question loads; sharing does nothing before then.
     */
    private Question mQuestion;
    private UserInformation mUserInformation;
    /**
     * False until the presenter's login check answers; it is rechecked on every resume.
     */
    private boolean mIsLoggedInUser;
    /**
     * Remembers that a comment was requested before login, so the comment dialog opens only for
     * that login result.
     */
    private boolean startCommentClicked;

    private Toolbar mToolbar;
    private View itemsLoadingLayout;
    private View communityCollectionNotFoundLayout;
    private View contentFrame;
    private TextView communityQuestionUserNameTxt;
    private TextView communityTopicTxt;
    private TextView communityQuestionCreatedTimeTxt;
    private CircleImageView profileCircleImageView;
    private ImageView textDrawableImageView;

    @Inject
    public CommunityDetailsPresenter mPresenter;

    /**
     * Sets no FLAG_ACTIVITY_NEW_TASK, so the context should be an activity; use startFromPush from
     * other contexts.
     */
    public static void start(Context context, int questionId, int commentId, int answerId) {
        Intent starter = new Intent(context, CommunityDetailsActivity.class);
        starter.putExtra(EXTRA_QUESTION_ID, questionId);
        starter.putExtra(EXTRA_COMMENT_ID, commentId);
        starter.putExtra(EXTRA_ANSWER_ID, answerId);
        context.startActivity(starter);
    }

    /**
     * Opens the question of an activity-feed item; a non-numeric question id opens nothing.
     */
    public static void start(Context context, UserActivityFeed userActivityFeed) {
        try {
            start(context, Integer.parseInt(userActivityFeed.getQuestion_id()), userActivityFeed.getParent_comment_id(), 0);
        } catch (NumberFormatException ex) {
            // A null question id ends here too, since Integer.parseInt(null) throws
            // NumberFormatException.
            ex.printStackTrace();
        }
    }

    /**
     * Opens the question of a community push; started from outside an activity, so in a new task.
     */
    public static void start(Context context, PushNotificationPayload pushNotificationPayload) {
        // A reply opens its parent comment's thread; with no parent id above 0, the comment itself
        // opens. Parent 17 and comment 23 give 17.
        int commentId = pushNotificationPayload.getParentCommentId() > 0
                ? pushNotificationPayload.getParentCommentId() : pushNotificationPayload.getCommentId();
        startFromPush(context, pushNotificationPayload.getQuestionId(), commentId, 0);
    }

    public static void startFromPush(Context context, int questionId, int commentId, int answerId) {
        Intent starter = new Intent(context, CommunityDetailsActivity.class);
        starter.putExtra(EXTRA_QUESTION_ID, questionId);
        starter.putExtra(EXTRA_COMMENT_ID, commentId);
        starter.putExtra(EXTRA_ANSWER_ID, answerId);
        // setFlags replaces any flags already on the intent rather than adding to them.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void resolveDaggerDependency() {
        // Building the component creates the presenter, which at once checks login and requests
        // the question through getQuestionId.
        DaggerCommunityDetailsActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .communityDetailsViewModule(new CommunityDetailsViewModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .communityModule(new CommunityModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ids are read before super.onCreate, because injection there already starts loading
        // the question.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mQuestionId = extras.getInt(EXTRA_QUESTION_ID);
            mCommentId = extras.getInt(EXTRA_COMMENT_ID);
        }
        super.onCreate(savedInstanceState);

        CommunityDetailsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_community_details);
        binding.setListener(this);
        mToolbar = binding.communityCollectionToolbar;
        itemsLoadingLayout = binding.itemsLoadingLayout;
        communityCollectionNotFoundLayout = binding.communityCollectionNotFoundLayout;
        contentFrame = binding.contentFrame;
        communityQuestionUserNameTxt = binding.communityQuestionUserNameTxt;
        communityTopicTxt = binding.communityTopicTxt;
        communityQuestionCreatedTimeTxt = binding.communityQuestionCreatedTimeTxt;
        profileCircleImageView = binding.profileCircleImageView;
        textDrawableImageView = binding.textDrawableImageView;

        // Blank until the loaded question has a non-empty title, so no default title shows
        // meanwhile.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        showBackArrow();

        // Logged-in users get the comment dialog at once; guests are sent to login first.
        binding.enterCommentsTxt.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null, "write-comment", -1, -1, isLoggedInUser() ? null : "login-required", null);
            CommunityPostDetailsFragment fragment = getCommunityPostDetailsFragment();
            // The fragment exists only once the question has loaded; before that the tap only
            // sends the event.
            if (fragment == null) {
                return;
            }
            if (isLoggedInUser()) {
                fragment.openCommentDialogFragment(false);
            } else {
                // Read only by onActivityResult, which clears it.
                startCommentClicked = true;
                LoginScreenActivity.startCommunityComments(this, true, true);
            }
        });

        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecking on resume updates the flag and user information after returning from login.
        if (mPresenter != null) {
            mPresenter.checkIsLoggedInUser();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "back", -1, -1, null, null);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a login started by the comment button, the comment dialog opens once the screen
        // has settled.
        if (requestCode == 505 && resultCode == Activity.RESULT_OK && startCommentClicked) {
            // Handler() binds to the main looper here; the fragment is looked up again when the
            // delay ends, since it may be gone by then.
            new Handler().postDelayed(() -> {
                CommunityPostDetailsFragment fragment = getCommunityPostDetailsFragment();
                if (fragment != null) {
                    fragment.openCommentDialogFragment(false);
                }
            }, 200);
        }
        // Cleared on every result, whatever its code, so an unrelated later result cannot open the
        // dialog.
        startCommentClicked = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    private CommunityPostDetailsFragment getCommunityPostDetailsFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        return fragment instanceof CommunityPostDetailsFragment ? (CommunityPostDetailsFragment) fragment : null;
    }

    @Override
    public int getQuestionId() {
        return mQuestionId;
    }

    @Override
    public int getCommentId() {
        return mCommentId;
    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        this.mIsLoggedInUser = isLoggedInUser;
    }

    @Override
    public void setUserInformation(UserInformation userInformation) {
        this.mUserInformation = userInformation;
    }

    public boolean isLoggedInUser() {
        return mIsLoggedInUser;
    }

    public UserInformation getUserInformation() {
        return mUserInformation;
    }

    @Override
    public void showQuestionDetails(Question question, ImageLoadingHelper imageLoadingHelper) {
        mQuestion = question;
        itemsLoadingLayout.setVisibility(View.GONE);
        communityCollectionNotFoundLayout.setVisibility(View.GONE);
        contentFrame.setVisibility(View.VISIBLE);
        setToolbarValues(question, imageLoadingHelper);

        // The fragment is added only once; later calls refresh the header and keep the existing
        // fragment and its comments.
        if (getCommunityPostDetailsFragment() == null) {
            // commitNow makes the fragment findable before a comment result arrives; allowing
            // state loss keeps a result that arrives after onSaveInstanceState from throwing.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, CommunityPostDetailsFragment.getInstance(this, question, imageLoadingHelper), FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
        }
        sendFirebaseScreenView(question);
    }

    @Override
    public void openCommentDetails(Comments comments) {
        CommunityPostDetailsFragment fragment = getCommunityPostDetailsFragment();
        // A null comment, or no fragment yet, opens nothing.
        if (fragment != null && comments != null) {
            // The comment has no row of its own in the fragment's list, hence the position -1.
            fragment.openCommentReplyDialogFragment(comments, -1, false);
        }
    }

    private void setToolbarValues(Question question, ImageLoadingHelper imageLoadingHelper) {
        // Without a user, the name and avatar keep their layout state; without an image url, the
        // text drawable stays as laid out.
        if (question.getUser() != null) {
            communityQuestionUserNameTxt.setText(question.getUser().getFull_name());
            if (!TextUtils.isEmpty(question.getUser().getProfile_image_url())) {
                textDrawableImageView.setVisibility(View.GONE);
                profileCircleImageView.setVisibility(View.VISIBLE);
                imageLoadingHelper.loadProfileImg(question.getUser().getProfile_image_url(), profileCircleImageView);
            }
        }
        communityTopicTxt.setText(question.getTopic());
        if (!TextUtils.isEmpty(question.getUpdated_at())) {
            communityQuestionCreatedTimeTxt.setText(Utils.getDateSinceCalculation(this, question.getUpdated_at()));
        }
        if (!TextUtils.isEmpty(question.getTitle())) {
            mToolbar.setTitle(question.getTitle());
        }
    }

    @Override
    public void showEmptyLayoutView() {
        itemsLoadingLayout.setVisibility(View.GONE);
        communityCollectionNotFoundLayout.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.GONE);
    }

    @Override
    public void setFlaggedResponse(FlagQuestionResponse flagQuestionResponse) {
        // Falls back to the generic failure text when there is no response or its message is
        // empty.
        displayToastMessage(flagQuestionResponse != null && !TextUtils.isEmpty(flagQuestionResponse.getMessage())
                ? flagQuestionResponse.getMessage() : getString(R.string.community_question_flag_failure_txt));
    }

    @Override
    public void showToastMessage(String message) {
        displayToastMessage(message);
    }

    /**
     * Sends the screen view of the question shown.
     */
    public void sendFirebaseScreenView(Question question) {
        if (question != null) {
            AnalyticsUtils.sendFirebaseScreenView(this, "community/questions/" + question.getId(), CommunityDetailsActivity.class.getSimpleName());
            // Static field, so the value outlives this screen until other code sets it.
            SnowPlowTracker.mResourceUri = "community/questions/" + question.getId();
            AnalyticsUtils.sendSnowPlowScreenView(CommunityDetailsActivity.class.getSimpleName(), CommunityPostDetailsFragment.class.getSimpleName(), "community-question");
        }
    }

    /**
     * Shares the question's link.
     */
    public void onClickShareButton() {
        // The event is sent even before the question loads, when nothing is shared.
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null, "share", -1, -1, null, null);
        if (mQuestion != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mQuestion.getTitle());
            shareIntent.putExtra(Intent.EXTRA_TEXT, mQuestion.getTitle() + " " + COMMUNITY_QUESTION_WEB_URL_BASE + mQuestion.getId());
            startActivity(Intent.createChooser(shareIntent, mQuestion.getTitle()));
        }
    }

    @Override
    public void onDestroy() {
        // The presenter nulls its view and disposes its use cases, so late results are dropped
        // instead of reaching the finished activity.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
