/*
 * Shows buzz posts in a swipeable ViewPager that opens on the item position passed through start,
 * and lets the user comment on or share the post on screen. onCreate binds the layout, reads that
 * position and wires the comment tap before handing off to onViewReady. The injected presenter
 * then reports back through the View contract methods: initializeViewPager creates the adapter
 * from the first list, and nextPageBuzzPostLoadingCompleted appends later pages. The startLoading
 * flag, shared by the page-change listener and that callback, stops further next-page requests
 * until the pending one completes. Home and back return the visible page index in a
 * LIST_ITEM_POSITION extra, and comment, share and reaction actions go to the current page's
 * BuzzPostDetailsFragment.
 */
package com.solvatro.presentation.buzz.collection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.BuzzPostCollectionActivityBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.internal.di.components.DaggerBuzzPostCollectionActivityComponent;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.buzz.BuzzPostDetailsFragment;
import com.solvatro.utils.BuzzArticleSwipeTutorial;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

public final class BuzzPostCollectionActivity extends BaseActivity implements BuzzPostCollectionContract.View {

    /**
     * Intent extra key written by start and read into mPosition in onCreate. If the extras or the
     * key are missing, mPosition stays 0 and the pager opens on the first post.
     */
    private static final String EXTRA_CLICKED_BUZZ_POST_ITEM_POSITION = "extras_clicked_buzz_post_item_position";
    private View itemsLoadingLayout;
    private AppBarLayout buzzPostAppbarLayout;
    private View swipeTutorialOverlay;
    private View footerDivider;
    private View footerBuzzPostCollectionLayout;
    private View buzzCollectionNotFoundLayout;
    /**
     * Index of the post the user tapped. It sets the first page shown and the first screen-view
     * event, and getClickedPosition returns it.
     */
    private int mPosition;
    private UserInformation mUserInformation;
    private Toolbar mToolbar;
    private ViewPager mViewPager;
    private BuzzPostCollectionPagerAdapter mPagerAdapter;
    /**
     * True while a next-page request is pending. The scroll listener sets it and
     * nextPageBuzzPostLoadingCompleted clears it, so repeated onPageScrolled calls near the end
     * trigger only one request.
     */
    private boolean startLoading;
    private boolean mIsLoggedInUser;
    /**
     * Set when a logged-out user taps the comment field and is sent to login. onActivityResult
     * uses it to open the comment dialog and clears it on every result.
     */
    private boolean startCommentClicked;

    @Inject
    public BuzzPostCollectionPresenter mPresenter;

    /**
     * For example, start(context, 3) launches this screen with extra value 3, so the pager opens
     * on the fourth post once the list has loaded.
     */
    public static void start(Context context, int itemPosition) {
        Intent starter = new Intent(context, BuzzPostCollectionActivity.class);
        starter.putExtra(EXTRA_CLICKED_BUZZ_POST_ITEM_POSITION, itemPosition);
        context.startActivity(starter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like back: the current page index is returned as
        // LIST_ITEM_POSITION with RESULT_OK before the activity finishes.
        if (android.R.id.home == item.getItemId()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "back", -1, -1, null, null);
            Intent returnIntent = getIntent();
            returnIntent.putExtra("LIST_ITEM_POSITION", mViewPager.getCurrentItem());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The current page's fragment gets the back press first. If canGoBack() is false, the
        // activity finishes with the current index as its result; if it is true, nothing more
        // happens here. With no adapter, or no fragment registered for the page, the default back
        // handling runs.
        if (mPagerAdapter != null) {
            BuzzPostDetailsFragment buzzPostDetailsFragment =
                    (BuzzPostDetailsFragment) mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
            if (buzzPostDetailsFragment != null) {
                if (!buzzPostDetailsFragment.canGoBack()) {
                    Intent returnIntent = getIntent();
                    returnIntent.putExtra("LIST_ITEM_POSITION", mViewPager.getCurrentItem());
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state is checked again on every resume, for example on return from
        // LoginScreenActivity, so the comment tap sees the current value.
        if (mPresenter != null) {
            mPresenter.checkIsLoggedInUser();
        }
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public void resolveDaggerDependency() {
        // Builds the activity's component, passing this activity to BuzzPostCollectionViewModule,
        // and fills mPresenter through inject.
        DaggerBuzzPostCollectionActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .buzzPostCollectionViewModule(new BuzzPostCollectionViewModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .buzzArticleModule(new BuzzArticleModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BuzzPostCollectionActivityBinding activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_buzz_post_collection);
        activityBinding.setListener(this);
        buzzPostAppbarLayout = activityBinding.buzzPostAppbarLayout;
        mToolbar = activityBinding.buzzPostCollectionToolbar;
        buzzCollectionNotFoundLayout = activityBinding.buzzCollectionNotFoundLayout;
        itemsLoadingLayout = activityBinding.itemsLoadingLayout;
        mViewPager = activityBinding.buzzCollectionViewpager;
        swipeTutorialOverlay = activityBinding.swipeTutorialOverlay;
        footerDivider = activityBinding.footerDivider;
        footerBuzzPostCollectionLayout = activityBinding.footerBuzzPostCollectionLayout;
        TextView enterCommentsTxt = activityBinding.enterCommentsTxt;

        // The title starts blank and is filled from the post title by setToolbarValues once posts
        // are shown.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        showBackArrow();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extras bundle is given this app's class loader before getInt reads the position.
            extras.setClassLoader(BuzzPostCollectionActivity.class.getClassLoader());
            mPosition = extras.getInt(EXTRA_CLICKED_BUZZ_POST_ITEM_POSITION);
        }

        enterCommentsTxt.setOnClickListener(view -> {
            // The analytics event is tagged login-required when the user is logged out at the
            // moment of the tap.
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null, "write-comment", -1, -1, isLoggedInUser() ? null : "login-required", null);
            if (mPagerAdapter != null) {
                if (isLoggedInUser()) {
                    BuzzPostDetailsFragment buzzPostDetailsFragment =
                            (BuzzPostDetailsFragment) mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
                    buzzPostDetailsFragment.openCommentDialogFragment(false);
                } else {
                    mPagerAdapter.getBuzzPostDetailsByPosition(mViewPager.getCurrentItem());
                    startCommentClicked = true;
                    // The flag is set before login starts so that onActivityResult can tell this
                    // login apart from other results and open the comment dialog afterwards.
                    LoginScreenActivity.start(this, true, true);
                }
            }
        });

        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dialog opens only for a successful result with request code 505 while
        // startCommentClicked is set. The page fragment is looked up when the delayed task runs,
        // not when the result arrives.
        if (requestCode == 505 && resultCode == Activity.RESULT_OK && startCommentClicked) {
            // open the comment dialog after a short delay once login has finished
            new Handler().postDelayed(() -> {
                BuzzPostDetailsFragment buzzPostDetailsFragment =
                        (BuzzPostDetailsFragment) mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
                if (buzzPostDetailsFragment != null) {
                    buzzPostDetailsFragment.openCommentDialogFragment(false);
                }
            }, 200);
        }

        // Successful results with request code 607 are passed on to the current page's fragment,
        // if one is registered.
        if (requestCode == 607 && resultCode == Activity.RESULT_OK) {
            BuzzPostDetailsFragment buzzPostDetailsFragment =
                    (BuzzPostDetailsFragment) mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
            if (buzzPostDetailsFragment != null) {
                buzzPostDetailsFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Cleared for every result, successful or not, so a later result cannot open the comment
        // dialog.
        startCommentClicked = false;
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showEmptyLayoutView() {
        itemsLoadingLayout.setVisibility(View.GONE);
        buzzCollectionNotFoundLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void showViewPagerBuzzPostDetails() {
        itemsLoadingLayout.setVisibility(View.GONE);
        buzzCollectionNotFoundLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message) {
        displayToastMessage(message);
    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        this.mIsLoggedInUser = isLoggedInUser;
    }

    @Override
    public void setUserInformation(UserInformation userInformation) {
        this.mUserInformation = userInformation;
    }

    @Override
    public void initializeViewPager(List<Post> postList, ImageLoadingHelper imageLoadingHelper) {
        // With an empty list no adapter is created, so mPagerAdapter stays null. Back, share,
        // reactions and the item count then take their null branches, and the count reports 0.
        if (postList.size() == 0) {
            showEmptyLayoutView();
        } else {
            showViewPagerBuzzPostDetails();
            mPagerAdapter = new BuzzPostCollectionPagerAdapter(this, postList, imageLoadingHelper);
            mViewPager.setAdapter(mPagerAdapter);
            mViewPager.setCurrentItem(mPosition);

            // The page-change listener is attached only after setCurrentItem, so the first page is
            // never reported through onPageSelected. Its toolbar title and screen view are
            // therefore set by hand here and a few lines below.
            Post postDetails = mPagerAdapter.getBuzzPostDetailsByPosition(mViewPager.getCurrentItem());
            if (postDetails != null) {
                setToolbarValues(postDetails);
            }

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Load the next page when nearing the end of the list.
                    if (!startLoading && !mPresenter.isLastPageLoaded() && (position >= mPagerAdapter.getCount() - 2)) {
                        startLoading = true;
                        mPresenter.setCurrentPage(mPresenter.getNextPage());
                        mPresenter.getPaginatedBuzzPosts();
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    Post postDetails = mPagerAdapter.getBuzzPostDetailsByPosition(position);
                    setToolbarValues(postDetails);
                    sendFirebaseScreenView(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            sendFirebaseScreenView(mPosition);

            // Clears the paging guard once the first list is in place, so swiping near its end can
            // request the next page.
            startLoading = false;

            displaySwipeTutorial();
        }
    }

    /**
     * Sends the screen view for the current page.
     */
    public void sendCurrentFirebaseScreenView() {
        if (mViewPager != null) {
            sendFirebaseScreenView(mViewPager.getCurrentItem());
        }
    }

    /**
     * Sends screen-view events to Firebase, SnowPlow and Flurry for the post at this index. For a
     * post with language value en and ID 42, the path is buzz/posts/en/42. The static
     * SnowPlowTracker.mResourceUri is assigned just before the SnowPlow screen view is sent.
     * Nothing is sent while no adapter exists or the index has no post.
     */
    private void sendFirebaseScreenView(int itemPosition) {
        if (mPagerAdapter != null) {
            Post postDetails = mPagerAdapter.getBuzzPostDetailsByPosition(itemPosition);
            if (postDetails != null) {
                AnalyticsUtils.sendFirebaseScreenView(this, "buzz/posts/" + postDetails.getPostURLLanguage() + "/" + postDetails.getID(), BuzzPostCollectionActivity.class.getSimpleName());
                SnowPlowTracker.mResourceUri = "buzz/posts/" + postDetails.getPostURLLanguage() + "/" + postDetails.getID();
                AnalyticsUtils.sendSnowPlowScreenView(BuzzPostCollectionActivity.class.getSimpleName(), BuzzPostDetailsFragment.class.getSimpleName(), "buzz-post");
                FlurryEvents.actionBuzzArticleDetailScreenFlurryEvent(postDetails.getPost_title());
            }
        }
    }

    /**
     * Post titles are parsed as HTML. A null post, or a null or empty title, leaves the toolbar
     * title unchanged.
     */
    private void setToolbarValues(Post postDetails) {
        if (postDetails != null) {
            if (!TextUtils.isEmpty(postDetails.getPost_title())) {
                mToolbar.setTitle(Html.fromHtml(postDetails.getPost_title()));
            }
        }
    }

    @Override
    public void nextPageBuzzPostLoadingCompleted(List<Post> postList) {
        // Appends the newly loaded page to the adapter and clears startLoading, so the scroll
        // listener can request the page after it.
        mPagerAdapter.addItemsToBottomOfTheList(postList);
        startLoading = false;
    }

    @Override
    public int getTotalNumberOfItemsInViewPagerAdapter() {
        if (mPagerAdapter != null) {
            return mPagerAdapter.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public int getClickedPosition() {
        return mPosition;
    }

    public boolean isLoggedInUser() {
        return mIsLoggedInUser;
    }

    public UserInformation getUserInformation() {
        return mUserInformation;
    }

    /**
     * Method will show/hide views based on the full screen state
     *
     * @param isFullScreen : full screen state
     */
    public void toggleFullScreenViews(boolean isFullScreen) {
        if (isFullScreen) {
            buzzPostAppbarLayout.setVisibility(View.GONE);
            footerDivider.setVisibility(View.GONE);
            footerBuzzPostCollectionLayout.setVisibility(View.GONE);
        } else {
            buzzPostAppbarLayout.setVisibility(View.VISIBLE);
            footerDivider.setVisibility(View.VISIBLE);
            footerBuzzPostCollectionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show the swipe tutorial the first time
     */
    public void displaySwipeTutorial() {
        BuzzArticleSwipeTutorial swipeTutorial = new BuzzArticleSwipeTutorial(this, swipeTutorialOverlay);
        swipeTutorial.showFirstTime();
    }

    public void onClickShareButton() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null, "share", -1, -1, null, null);
        if (mPagerAdapter != null) {
            BuzzPostDetailsFragment buzzPostDetailsFragment =
                    (BuzzPostDetailsFragment) mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
            if (buzzPostDetailsFragment != null) {
                buzzPostDetailsFragment.shareBuzzPost();
            }
        }
    }

    /**
     * This method will set the current buzz post module reactions to the current view of the ViewPager
     * and update it
     * @param buzzPostReactions : buzz post reactions api response
     */
    public void setCurrentBuzzPostReactions(BuzzPostReactionResponse buzzPostReactions) {
        // Applies the reactions to the post at the current pager index. If no adapter exists yet,
        // the response is dropped.
        if (mPagerAdapter != null) {
            mPagerAdapter.updateBuzzPostReactions(mViewPager.getCurrentItem(), buzzPostReactions);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is told to tear down before the activity's own destruction runs.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
