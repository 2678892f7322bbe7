package com.solvatro.features.community.collection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.CommunityCollectionActivityBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.community.Question;
import com.solvatro.domain.model.http.response.FlagQuestionResponse;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.community.CommunityPostDetailsFragment;
import com.solvatro.internal.di.components.DaggerCommunityCollectionActivityComponent;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.presentation.community.collection.CommunityCollectionContract;
import com.solvatro.presentation.community.collection.CommunityCollectionPresenter;
import com.solvatro.presentation.community.collection.CommunityCollectionViewModule;
import com.solvatro.presentation.community.collection.CommunityDetailsPagerAdapter;
import com.solvatro.presentation.dialogs.FlagCommunityPostDialogFrag;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.List;

import javax.inject.Inject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Pages through the questions of one topic (or the latest questions when no topic is given),
 * starting at the tapped list position, and loads more pages as the user nears the end.
 */
public final class CommunityCollectionActivity extends BaseActivity implements CommunityCollectionContract.View {

    /**
     * Extra keys that start writes and onCreate reads back.
     */
    private static final String EXTRA_COMMUNITY_TOPIC = "extras_community_topic";
    private static final String EXTRA_CLICKED_QUESTION_POSITION = "extras_clicked_question_position";
    /**
     * Share link base; the question id is appended to it.
     */
    private static final String COMMUNITY_QUESTION_WEB_URL_BASE = "https://www.solvatro.com/community/question/";
    /**
     * Id of the only menu item this activity adds.
     */
    private static final int MENU_ITEM_FLAG_QUESTION = 1;

    /**
     * Null means the latest questions rather than one topic.
     */
    private String mTopicTitle;
    /**
     * Page to open first; 0 when the extras are missing.
     */
    private int mPosition;
    private UserInformation mUserInformation;
    private boolean mIsLoggedInUser;
    /**
     * Guards against requesting the same next page twice while a load is still in flight.
     */
    private boolean startLoading;
    /**
     * Remembers that a comment was requested before login, so the comment dialog opens only for
     * that login result.
     */
    private boolean startCommentClicked;

    private Toolbar mToolbar;
    private ViewPager mViewPager;
    private CommunityDetailsPagerAdapter mPagerAdapter;
    private View itemsLoadingLayout;
    private View communityCollectionNotFoundLayout;
    private TextView communityQuestionUserNameTxt;
    private TextView communityTopicTxt;
    private TextView communityQuestionCreatedTimeTxt;
    private CircleImageView profileCircleImageView;
    private ImageView textDrawableImageView;
    private ImageLoadingHelper mImageLoadingHelper;

    @Inject
    public CommunityCollectionPresenter mPresenter;

    /**
     * @param communityTopic the topic's shortcut, or null for the latest questions
     */
    public static void start(Context context, String communityTopic, int itemPosition) {
        Intent starter = new Intent(context, CommunityCollectionActivity.class);
        starter.putExtra(EXTRA_COMMUNITY_TOPIC, communityTopic);
        starter.putExtra(EXTRA_CLICKED_QUESTION_POSITION, itemPosition);
        context.startActivity(starter);
    }

    /**
     * Builds the component with this activity as the view and injects mPresenter.
     */
    @Override
    public void resolveDaggerDependency() {
        DaggerCommunityCollectionActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .communityCollectionViewModule(new CommunityCollectionViewModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .communityModule(new CommunityModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommunityCollectionActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_community_collection);
        binding.setListener(this);
        mToolbar = binding.communityCollectionToolbar;
        mViewPager = binding.communityCollectionViewpager;
        itemsLoadingLayout = binding.itemsLoadingLayout;
        communityCollectionNotFoundLayout = binding.communityCollectionNotFoundLayout;
        communityQuestionUserNameTxt = binding.communityQuestionUserNameTxt;
        communityTopicTxt = binding.communityTopicTxt;
        communityQuestionCreatedTimeTxt = binding.communityQuestionCreatedTimeTxt;
        profileCircleImageView = binding.profileCircleImageView;
        textDrawableImageView = binding.textDrawableImageView;

        // Blank until the first question's title is shown.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        showBackArrow();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mTopicTitle = extras.getString(EXTRA_COMMUNITY_TOPIC);
            // getInt gives 0 when the extra is absent.
            mPosition = extras.getInt(EXTRA_CLICKED_QUESTION_POSITION);
        }

        // Logged-in users get the comment dialog at once; guests are sent to login first.
        binding.enterCommentsTxt.setOnClickListener(view -> {
            // Guests are tagged "login-required" in the event.
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null, "write-comment", -1, -1, isLoggedInUser() ? null : "login-required", null);
            CommunityPostDetailsFragment fragment = getCurrentFragment();
            // No page exists yet, so there is nothing to comment on.
            if (fragment == null) {
                return;
            }
            if (isLoggedInUser()) {
                fragment.openCommentDialogFragment(false);
            } else {
                // Remembered so that a successful login result opens the comment dialog.
                startCommentClicked = true;
                LoginScreenActivity.startCommunityComments(this, true, true);
            }
        });

        // Last, once the views and extras are set: injection starts loading the questions.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ITEM_FLAG_QUESTION, Menu.NONE, R.string.community_question_flag_dialog_title_txt);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "back", -1, -1, null, null);
            finish();
            return true;
        }
        if (MENU_ITEM_FLAG_QUESTION == item.getItemId()) {
            onClickFlagQuestion();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Flagging a question needs a logged-in user; guests are sent to login.
     */
    private void onClickFlagQuestion() {
        // Null while no questions are loaded.
        final Question question = getCurrentQuestion();
        if (question == null) {
            return;
        }
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", "community/questions/" + question.getId(), null, "flag", -1, -1, isLoggedInUser() ? null : "login-required", null);
        // Unlike the comment button, no flag is set here, so after logging in the user must tap
        // flag again.
        if (!isLoggedInUser()) {
            LoginScreenActivity.startCommunityComments(this, true, true);
            return;
        }
        // The question is captured now, so the flag goes to the question shown when the menu was
        // tapped, even if the user swipes meanwhile.
        FlagCommunityPostDialogFrag.getInstance(this, new FlagCommunityPostDialogFrag.FlagCommunityPostCallback() {
            @Override
            public void sendFlagCommunityPost(String flagType) {
                if (mPresenter != null) {
                    mPresenter.flagCommunityPostRequest(question.getId(), flagType);
                }
            }

            @Override
            public void showErrorToastMessage(String errorMessage) {
                showToastMessage(errorMessage);
            }
        }).show(getSupportFragmentManager(), FlagCommunityPostDialogFrag.TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 505 marks the user as logged in.
        if (requestCode == 505 && resultCode == Activity.RESULT_OK) {
            // Logged in meanwhile: the fragments ask the activity, so it must know at once.
            mIsLoggedInUser = true;
            if (startCommentClicked) {
                // The dialog opens 200 ms later, on whichever page is current then.
                new Handler().postDelayed(() -> {
                    CommunityPostDetailsFragment fragment = getCurrentFragment();
                    if (fragment != null) {
                        fragment.openCommentDialogFragment(false);
                    }
                }, 200);
            }
        }
        // Cleared on every result, including a cancelled login or another request code. A later
        // login started elsewhere therefore does not open the dialog.
        startCommentClicked = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    private CommunityPostDetailsFragment getCurrentFragment() {
        if (mPagerAdapter == null) {
            return null;
        }
        // Null if the current page's fragment is not registered yet. Every page is cast to
        // CommunityPostDetailsFragment.
        return (CommunityPostDetailsFragment) mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
    }

    private Question getCurrentQuestion() {
        // Null before the adapter exists or while it holds no questions.
        return mPagerAdapter != null && mPagerAdapter.getCount() > 0 ? mPagerAdapter.getPostDetailsByPosition(mViewPager.getCurrentItem()) : null;
    }

    @Override
    public void initializeViewPager(List<Question> questionList, ImageLoadingHelper imageLoadingHelper) {
        mImageLoadingHelper = imageLoadingHelper;
        // An empty first load leaves mPagerAdapter null, so paging, flag, comment and share all do
        // nothing.
        if (questionList.size() == 0) {
            itemsLoadingLayout.setVisibility(View.GONE);
            communityCollectionNotFoundLayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
            return;
        }
        showViewPagerQuestionDetails();
        mPagerAdapter = new CommunityDetailsPagerAdapter(this, questionList, imageLoadingHelper);
        mViewPager.setAdapter(mPagerAdapter);
        // ViewPager clamps the position into the list's range, so a position past the end opens
        // the last page.
        mViewPager.setCurrentItem(mPosition);
        // The toolbar is set here because the listener below is added after this jump and does not
        // see it.
        setToolbarValues(mPagerAdapter.getPostDetailsByPosition(mViewPager.getCurrentItem()));

        // Added after setCurrentItem, so the initial jump fires no onPageSelected; the screen view
        // for that page is sent explicitly below.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Load the next page when nearing the end of the list.
                if (!startLoading && !mPresenter.isLastPageLoaded() && (position >= mPagerAdapter.getCount() - 2)) {
                    // onPageScrolled fires many times during one swipe; the flag keeps it to one
                    // request until nextPageQuestionLoadingCompleted clears it. With 10 questions
                    // loaded, reaching position 8 or 9 loads more.
                    startLoading = true;
                    // The page number is advanced before the fetch that reads it.
                    mPresenter.setCurrentPage(mPresenter.getNextPage());
                    mPresenter.getPaginatedTopicCommunityPosts();
                }
            }

            @Override
            public void onPageSelected(int position) {
                Question question = mPagerAdapter.getPostDetailsByPosition(position);
                setToolbarValues(question);
                sendFirebaseScreenView(question);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        sendFirebaseScreenView(getCurrentQuestion());
        // Clear the flag, since this call also completes a load.
        startLoading = false;
    }

    private void setToolbarValues(Question question) {
        if (question == null) {
            return;
        }
        // The name and avatar change only when the question has a user.
        if (question.getUser() != null) {
            communityQuestionUserNameTxt.setText(question.getUser().getFull_name());
            // Shows the photo when there is both a URL and the image helper; otherwise the text
            // drawable is shown.
            if (!TextUtils.isEmpty(question.getUser().getProfile_image_url()) && mImageLoadingHelper != null) {
                textDrawableImageView.setVisibility(View.GONE);
                profileCircleImageView.setVisibility(View.VISIBLE);
                mImageLoadingHelper.loadProfileImg(question.getUser().getProfile_image_url(), profileCircleImageView);
            } else {
                textDrawableImageView.setVisibility(View.VISIBLE);
                profileCircleImageView.setVisibility(View.GONE);
            }
        }
        communityTopicTxt.setText(question.getTopic());
        // An empty date or title leaves the previous value shown.
        if (!TextUtils.isEmpty(question.getUpdated_at())) {
            communityQuestionCreatedTimeTxt.setText(Utils.getDateSinceCalculation(this, question.getUpdated_at()));
        }
        if (!TextUtils.isEmpty(question.getTitle())) {
            mToolbar.setTitle(question.getTitle());
        }
    }

    @Override
    public void nextPageQuestionLoadingCompleted(List<Question> questionList) {
        mPagerAdapter.addItemsToBottomOfTheList(questionList);
        startLoading = false;
    }

    @Override
    public void setUserInformation(UserInformation userInformation) {
        this.mUserInformation = userInformation;
    }

    /**
     * Pages read the login state through isLoggedInUser.
     */
    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        this.mIsLoggedInUser = isLoggedInUser;
    }

    @Override
    public void setFlaggedResponse(FlagQuestionResponse flagQuestionResponse) {
        // Falls back to the failure text when the response or its message is missing.
        displayToastMessage(flagQuestionResponse != null && !TextUtils.isEmpty(flagQuestionResponse.getMessage())
                ? flagQuestionResponse.getMessage() : getString(R.string.community_question_flag_failure_txt));
    }

    @Override
    public void showToastMessage(String errorMessage) {
        displayToastMessage(errorMessage);
    }

    @Override
    public String getTopicTitle() {
        return mTopicTitle;
    }

    @Override
    public void showViewPagerQuestionDetails() {
        itemsLoadingLayout.setVisibility(View.GONE);
        communityCollectionNotFoundLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public int getClickedPosition() {
        return mPosition;
    }

    @Override
    public int getTotalNumberOfItemsInViewPagerAdapter() {
        // Returns 0 before the adapter exists.
        return mPagerAdapter != null ? mPagerAdapter.getCount() : 0;
    }

    public boolean isLoggedInUser() {
        return mIsLoggedInUser;
    }

    public UserInformation getUserInformation() {
        return mUserInformation;
    }

    /**
     * Sends the screen view of the question shown.
     */
    public void sendFirebaseScreenView(Question question) {
        if (question != null) {
            AnalyticsUtils.sendFirebaseScreenView(this, "community/questions/" + question.getId(), CommunityCollectionActivity.class.getSimpleName());
            // Set before the SnowPlow screen view that follows it is sent.
            SnowPlowTracker.mResourceUri = "community/questions/" + question.getId();
            AnalyticsUtils.sendSnowPlowScreenView(CommunityCollectionActivity.class.getSimpleName(), CommunityPostDetailsFragment.class.getSimpleName(), "community-question");
        }
    }

    /**
     * Called by each page as it becomes visible or hidden; the visible question's screen view is
     * sent once the page is shown.
     */
    public void setFireBaseAppIndexing(boolean isVisibleToUser, Question question) {
        // Only the page holding the current question, compared by identity with the adapter's
        // object, updates the resource URI. No screen view is sent here.
        if (isVisibleToUser && question != null && question == getCurrentQuestion()) {
            SnowPlowTracker.mResourceUri = "community/questions/" + question.getId();
        }
    }

    public void onClickShareButton() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null, "share", -1, -1, null, null);
        Question question = getCurrentQuestion();
        if (question != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, question.getTitle());
            // The shared text is the title, a space, then the base URL with the id appended.
            shareIntent.putExtra(Intent.EXTRA_TEXT, question.getTitle() + " " + COMMUNITY_QUESTION_WEB_URL_BASE + question.getId());
            startActivity(Intent.createChooser(shareIntent, question.getTitle()));
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity's own teardown.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
