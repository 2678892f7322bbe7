package com.solvatro.features.buzz.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.BuzzPostDetailsActivityBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.buzz.BuzzPostDetailsFragment;
import com.solvatro.internal.di.components.DaggerBuzzPostDetailsActivityComponent;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.utils.ImageLoadingHelper;

import javax.inject.Inject;

/**
 * Shows one buzz article (in {@link BuzzPostDetailsFragment}), opened by its id or by its name
 * from the activity feed, a push or a buzz link. When a comment id is given, the comments open once
 * the article is shown.
 */
public final class BuzzPostDetailsActivity extends BaseActivity implements BuzzPostDetailsContract.View {

    /**
     * Extra keys. A missing int extra reads as 0 and a missing string extra reads as null.
     */
    private static final String EXTRA_BUZZ_POST_ID = "extras_buzz_post_id";
    private static final String EXTRA_BUZZ_POST_NAME = "extras_buzz_post_name";
    private static final String EXTRA_BUZZ_POST_LOCALE = "extras_buzz_post_locale";
    private static final String EXTRA_BUZZ_POST_ALERT = "extras_buzz_post_alert";
    private static final String EXTRA_BUZZ_POST_COMMENT_ID = "extras_buzz_post_comment_id";

    private static final String FRAGMENT_TAG = BuzzPostDetailsFragment.class.getSimpleName();

    /**
     * 0 when the article is opened by name or the extra is missing.
     */
    private int mBuzzPostId;
    private String mBuzzPostName;
    private String mBuzzPostLocale;
    /**
     * Above 0, the comment dialog opens once the article is shown. It is 0 when absent.
     */
    private int mCommentId;
    private Post mPost;
    private UserInformation mUserInformation;
    private boolean mIsLoggedInUser;
    /**
     * Remembers that a comment was requested before login, so the comment dialog opens only for
     * that login result.
     */
    private boolean startCommentClicked;

    private Toolbar mToolbar;
    private AppBarLayout buzzPostAppbarLayout;
    private View itemsLoadingLayout;
    private View buzzDetailsNotFoundLayout;
    private View mainBuzzPostContainer;
    private View footerDivider;
    private View footerBuzzPostDetailsLayout;

    @Inject
    public BuzzPostDetailsPresenter mPresenter;

    /**
     * Opens the article with the given id.
     */
    public static void start(Context context, int postId, String postName) {
        Intent starter = new Intent(context, BuzzPostDetailsActivity.class);
        starter.putExtra(EXTRA_BUZZ_POST_ID, postId);
        starter.putExtra(EXTRA_BUZZ_POST_NAME, postName);
        context.startActivity(starter);
    }

    /**
     * Opens the article with the given id from an activity-feed item; a parent comment id above 0
     * opens the comments too.
     */
    public static void start(Context context, int postId, String locale, String alert, int parentCommentId) {
        context.startActivity(getStartIntent(context, postId, null, locale, alert, parentCommentId));
    }

    /**
     * Opens the article with the given name (a buzz link); started from outside an activity.
     */
    public static void start(Context context, String postName, String locale, int commentId) {
        Intent starter = getStartIntent(context, 0, postName, locale, null, commentId);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Same extras as the feed start. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity
     * start this screen.
     */
    public static void startFromPush(Context context, int postId, String locale, String alert, int parentCommentId) {
        Intent starter = getStartIntent(context, postId, null, locale, alert, parentCommentId);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Every extra is written, nulls included, so unused ones read back as null or 0.
     */
    private static Intent getStartIntent(Context context, int postId, String postName, String locale, String alert, int commentId) {
        Intent starter = new Intent(context, BuzzPostDetailsActivity.class);
        starter.putExtra(EXTRA_BUZZ_POST_ID, postId);
        starter.putExtra(EXTRA_BUZZ_POST_NAME, postName);
        starter.putExtra(EXTRA_BUZZ_POST_LOCALE, locale);
        starter.putExtra(EXTRA_BUZZ_POST_ALERT, alert);
        starter.putExtra(EXTRA_BUZZ_POST_COMMENT_ID, commentId);
        return starter;
    }

    @Override
    public void resolveDaggerDependency() {
        // This activity is passed as the view, and inject(this) fills mPresenter.
        DaggerBuzzPostDetailsActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .buzzPostDetailsViewModule(new BuzzPostDetailsViewModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .buzzArticleModule(new BuzzArticleModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BuzzPostDetailsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_buzz_post_details);
        binding.setListener(this);
        mToolbar = binding.buzzPostDetailsToolbar;
        buzzPostAppbarLayout = binding.buzzPostAppbarLayout;
        itemsLoadingLayout = binding.itemsLoadingLayout;
        buzzDetailsNotFoundLayout = binding.buzzDetailsNotFoundLayout;
        mainBuzzPostContainer = binding.mainBuzzPostContainer;
        footerDivider = binding.footerDivider;
        footerBuzzPostDetailsLayout = binding.footerBuzzPostDetailsLayout;

        // The title stays empty until the article arrives; showBuzzPostDetails sets the real one.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        showBackArrow();

        // With no extras, the id and comment id stay 0 and the name and locale stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mBuzzPostId = extras.getInt(EXTRA_BUZZ_POST_ID);
            mBuzzPostName = extras.getString(EXTRA_BUZZ_POST_NAME);
            mBuzzPostLocale = extras.getString(EXTRA_BUZZ_POST_LOCALE);
            mCommentId = extras.getInt(EXTRA_BUZZ_POST_COMMENT_ID);
        }

        // Logged-in users get the comment dialog at once; guests are sent to login first.
        binding.enterCommentsTxt.setOnClickListener(view -> {
            // The login flag is the last value the presenter reported. It is false until the first
            // check returns.
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null, "write-comment", -1, -1, isLoggedInUser() ? null : "login-required", null);
            BuzzPostDetailsFragment fragment = getBuzzPostDetailsFragment();
            // Before the article loads there is no fragment, so the tap does nothing.
            if (fragment == null) {
                return;
            }
            if (isLoggedInUser()) {
                fragment.openCommentDialogFragment(false);
            } else {
                startCommentClicked = true;
                LoginScreenActivity.start(this, true, true);
            }
        });

        // Last, once the views and extras are set: injection starts loading the article.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is checked again on every resume, so a login done on another screen is
        // picked up.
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
    public void onBackPressed() {
        // The article's web view goes back first; the screen closes only when it cannot.
        BuzzPostDetailsFragment fragment = getBuzzPostDetailsFragment();
        if (fragment == null || !fragment.canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only while startCommentClicked is set, so a 505 result from elsewhere does not open
        // the dialog. The dialog opens 200 ms later on a Handler bound to this thread's looper.
        if (requestCode == 505 && resultCode == Activity.RESULT_OK && startCommentClicked) {
            new Handler().postDelayed(() -> {
                // The fragment is looked up again when the delay ends, because it may be gone by
                // then.
                BuzzPostDetailsFragment fragment = getBuzzPostDetailsFragment();
                if (fragment != null) {
                    fragment.openCommentDialogFragment(false);
                }
            }, 200);
        }
        // Request 607 (login before a reaction) is handed on to the fragment.
        if (requestCode == 607 && resultCode == Activity.RESULT_OK) {
            BuzzPostDetailsFragment fragment = getBuzzPostDetailsFragment();
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Cleared after every result, successful or not, so a later result cannot open the dialog.
        startCommentClicked = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    private BuzzPostDetailsFragment getBuzzPostDetailsFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // Null if no fragment has the tag or if it is of another type.
        return fragment instanceof BuzzPostDetailsFragment ? (BuzzPostDetailsFragment) fragment : null;
    }

    @Override
    public int getBuzzPostId() {
        return mBuzzPostId;
    }

    @Override
    public String getBuzzPostName() {
        return mBuzzPostName;
    }

    @Override
    public String getBuzzPostLocale() {
        return mBuzzPostLocale;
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
    public void showBuzzPostDetails(Post post, ImageLoadingHelper imageLoadingHelper) {
        // Kept for the screen view. sendFirebaseScreenView does nothing while this is null.
        mPost = post;
        itemsLoadingLayout.setVisibility(View.GONE);
        buzzDetailsNotFoundLayout.setVisibility(View.GONE);
        mainBuzzPostContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(post.getPost_title())) {
            // The title may contain HTML markup, so it is rendered through Html.fromHtml.
            mToolbar.setTitle(Html.fromHtml(post.getPost_title()));
        }
        // The fragment is added only once, so a repeated call keeps the existing fragment.
        // commitNow makes it findable by tag right below, and allowing state loss lets this run
        // after the state is saved.
        if (getBuzzPostDetailsFragment() == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_buzz_post_container, BuzzPostDetailsFragment.getInstance(this, post, imageLoadingHelper), FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
        }
        sendFirebaseScreenView();
        // mCommentId is never cleared, so every call with a comment id above 0 opens the dialog,
        // not only the first.
        if (mCommentId > 0) {
            BuzzPostDetailsFragment fragment = getBuzzPostDetailsFragment();
            if (fragment != null) {
                fragment.openCommentDialogFragment(false);
            }
        }
    }

    @Override
    public void showEmptyLayoutView() {
        itemsLoadingLayout.setVisibility(View.GONE);
        buzzDetailsNotFoundLayout.setVisibility(View.VISIBLE);
        mainBuzzPostContainer.setVisibility(View.GONE);
    }

    @Override
    public void showToastMessage(String message) {
        displayToastMessage(message);
    }

    /**
     * Sends the screen view of the article shown.
     */
    public void sendFirebaseScreenView() {
        if (mPost != null) {
            AnalyticsUtils.sendFirebaseScreenView(this, mPost.getPostURIString(), BuzzPostDetailsActivity.class.getSimpleName());
            // The static resource URI is set before the SnowPlow screen view is sent; keep this
            // order.
            SnowPlowTracker.mResourceUri = mPost.getPostURIString();
            AnalyticsUtils.sendSnowPlowScreenView(BuzzPostDetailsActivity.class.getSimpleName(), BuzzPostDetailsFragment.class.getSimpleName(), "buzz-post");
        }
    }

    /**
     * Method will show/hide views based on the full screen state
     *
     * @param isFullScreen : full screen state
     */
    public void toggleFullScreenViews(boolean isFullScreen) {
        int visibility = isFullScreen ? View.GONE : View.VISIBLE;
        buzzPostAppbarLayout.setVisibility(visibility);
        footerDivider.setVisibility(visibility);
        footerBuzzPostDetailsLayout.setVisibility(visibility);
    }

    public void onClickShareButton() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null, "share", -1, -1, null, null);
        BuzzPostDetailsFragment fragment = getBuzzPostDetailsFragment();
        if (fragment != null) {
            fragment.shareBuzzPost();
        }
    }

    @Override
    public void onDestroy() {
        // Null if injection never ran. The presenter is released before super.onDestroy.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
