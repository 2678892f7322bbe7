/*
 * Shows a paginated, swipe-refreshable list of buzz posts and sends taps to analytics and to other
 * screens. The presenter injected in onActivityCreated drives the fragment through the
 * BuzzFeedsContract.View callbacks. initializeList or onSwipeRefreshItemsLoadComplete replace the
 * list, and onLoadMoreCompleted appends a page. The show methods switch which one of the list,
 * progress bar, no-internet layout or empty message is visible. A scroll listener uses the
 * loading, previousTotal and startDownloading fields to ask for the next page once per page. While
 * mIsHeaderVisible is set, the first list slot is overwritten with an empty Post; dismissing the
 * header or a successful login clears the flag.
 */
package com.solvatro.presentation.main.home.tabs.buzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.BuzzFeedFragmentBinding;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.internal.di.components.DaggerBuzzFeedFragmentComponent;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.presentation.adapter.BuzzFeedRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.buzz.collection.BuzzPostCollectionActivity;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * This is the Fragment For List Of BuzzFeeds
 */
public final class BuzzFeedsFragment
        extends Fragment
        implements BuzzFeedsContract.View, BuzzFeedRVAdapter.BuzzFeedAdapterCallback {
    /**
     * The activity is kept in a plain field. A fragment rebuilt through the no-argument
     * constructor has mMainActivity null, and getBaseActivity then falls back to getActivity().
     */
    public static BuzzFeedsFragment getInstance(MainActivity activity) {
        BuzzFeedsFragment instance = new BuzzFeedsFragment();
        instance.mMainActivity = activity;
        return instance;
    }

    private RecyclerView mRecyclerView;
    private BuzzFeedRVAdapter mRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MainActivity mMainActivity;
    @Inject
    public BuzzFeedsPresenter mPresenter;
    /**
     * Scroll pagination state: the child count, item count and first visible position are
     * refreshed on every onScrolled call.
     */
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * Item count recorded when the last page arrived. loading stays true until the count exceeds
     * this by more than one, so the single progress entry added by onLoadMore does not end the
     * loading state on its own.
     */
    private int previousTotal = 0;
    private int firstVisibleItem;
    private boolean loading = true;
    private boolean mIsHeaderVisible;
    private View buzzPostLoadingProgress;
    private View noInternetLayout;
    private View emptyBuzzPostsTextView;
    private boolean mIsVisibleToUser;

    /**
     * Another page is requested once the last item is within this many positions of the visible
     * window.
     */
    private int visibleThreshold = 1;

    /**
     * True from the request in onLoadMore until onLoadMoreCompleted or errorLoadingDisableLoading
     * clears it, so only one page request is out at a time.
     */
    private boolean startDownloading;

    private String mBuzzPostLocale;

    /**
     * Returns the MainActivity if one was given, otherwise the hosting activity.
     */
    private BaseActivity getBaseActivity() {
        // When no MainActivity was passed, the hosting activity must be a BaseActivity for this
        // cast to succeed.
        return mMainActivity != null ? mMainActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onClickFollowingActionButton() {
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-button",
                "ui/feed/buzz/followable-intro-cta-alert",
                null,
                null,
                "start-following",
                -1,
                -1,
                "login-required",
                null
        );
        // Request code 1544 is the one onActivityResult checks to react to a completed login.
        LoginScreenActivity.start(getBaseActivity(), 1544);
    }

    @Override
    public void onClickRemoveFollowableHeader() {
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-button",
                "ui/feed/buzz/followable-intro-cta-alert",
                null,
                null,
                "dismiss",
                -1,
                -1,
                null,
                null
        );
        mIsHeaderVisible = false;
        if (mPresenter != null) {
            mPresenter.setBuzzFeedFollowableHeaderRemoved();
        }
    }

    @Override
    public void onClickBuzzPost(Post post, int position) {
        // The item id is built from the post's language and id, for example language "en" and id
        // 42 give "buzz/posts/en/42".
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/feed/buzz/posts",
                "buzz/posts/"+post.getPostURLLanguage()+ '/' +post.getID(),
                "buzz-card",
                null,
                -1,
                -1,
                null,
                null
        );
        BuzzPostCollectionActivity.start(getBaseActivity(), position);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored so that onCreateView can send the screen event if the hint arrived
        // before the view existed.
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            FlurryAgent.onPageView();
            FlurryEvents.actionBuzzScreenFlurryEvent();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful login from the header button, the header is dropped from the state,
        // the presenter and adapter position 0, and then the followable items screen opens.
        if (resultCode == Activity.RESULT_OK && requestCode == 1544) {
            mIsHeaderVisible = false;
            if (mPresenter != null) {
                mPresenter.setBuzzFeedFollowableHeaderRemoved();
            }
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.removeTheItemFromList(0);
            }
            FollowableItemsActivity.start(getBaseActivity());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // mPresenter stays null until this injection runs, which is why the click and result
        // callbacks check it for null first.
        DaggerBuzzFeedFragmentComponent
                .builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .buzzFeedsViewModule(new BuzzFeedsViewModule(this))
                .buzzArticleModule(new BuzzArticleModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Method takes care of the all the UI Components.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BuzzFeedFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buzz_feed, container, false);
        View root = binding.getRoot();

        mSwipeRefreshLayout = binding.itemsSwipeRefreshLayout;
        mRecyclerView = binding.buzzPostRecycleList;
        buzzPostLoadingProgress = binding.progressBarBuzzFeedList;
        noInternetLayout = binding.noInternetLayout;
        emptyBuzzPostsTextView = binding.buzzFeedEmptyListMsg;

        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lays out the first four items ahead of time so they can appear on the first frame.
            mLayoutManager.setInitialPrefetchItemCount(4);
        }
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Offline, the spinner is simply stopped. Online, the full-screen progress replaces the
        // empty message, and the presenter is asked for a refresh; the first argument is true here
        // and false for load-more.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (!isInternetAvailable()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                if (emptyBuzzPostsTextView.getVisibility() == View.VISIBLE) {
                    showLoadingIndicator();
                }
                mPresenter.getPaginatedBuzzPosts(true, isInternetAvailable());
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: 20 items, previousTotal 0 and loading true. Since 20 > 1, loading turns
                // false and previousTotal becomes 20. With 5 children and the first visible item
                // at 14, 20 - 5 = 15 <= 14 + 1, so onLoadMore runs. Its progress entry raises the
                // count to 21, which is not above 21, so loading stays true until the next page
                // arrives.
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    if ((totalItemCount) > previousTotal + 1) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    // Skips a second request while the previous page is still downloading.
                    if (!startDownloading) {
                        // End has been reached
                        loading = true;
                        onLoadMore();
                    }
                }
            }
        });
        if (mIsVisibleToUser) {
            FlurryEvents.actionBuzzScreenFlurryEvent();
        }
        return root;
    }

    /**
     * Method to load more items in buzzPost list.
     */
    private void onLoadMore() {
        // Continues if online, or if offline with more posts stored locally than the adapter
        // shows.
        if (isInternetAvailable() || mPresenter.getTotalPostLocally() > getTotalNumberOfItemsInAdapter()) {
            // Online with nothing more on the server, it returns and leaves loading true, so
            // scrolling does not ask again until the item count grows.
            if (isInternetAvailable() && !mPresenter.isMorePostAvailableRemotely()) {
                return;
            }
            // An adapter holding fewer items than one page, for example 7 against a page size of
            // 10, means the first page was already short, so no further page is requested.
            if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
                return;
            }
            if (mRecyclerViewAdapter != null) {
                // The trailing null entry shows the load-more progress row. onLoadMoreCompleted or
                // errorLoadingDisableLoading removes it.
                mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            }
            startDownloading = true;
            mPresenter.getPaginatedBuzzPosts(false, isInternetAvailable());
        }
    }

    /**
     * Method returns the total number of item in the card adapter.
     */
    public int getTotalNumberOfItemsInAdapter() {
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    /**
     * Show Loading progress.
     */
    @Override
    public void showLoadingIndicator() {
        // Each of the four state methods stops the refresh spinner and leaves exactly one of the
        // list, progress bar, no-internet layout and empty message visible.
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.GONE);
        buzzPostLoadingProgress.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptyBuzzPostsTextView.setVisibility(View.GONE);
    }

    /**
     * Check internet connection for activity.
     */
    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    /**
     * Method for error message for responses.
     */
    @Override
    public void displayToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    /**
     * Show "no internet" layout.
     */
    @Override
    public void showNoInternetMessage() {
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.GONE);
        buzzPostLoadingProgress.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptyBuzzPostsTextView.setVisibility(View.GONE);
    }

    /**
     * Show the message for "no content".
     */
    @Override
    public void showEmptyMessage() {
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.GONE);
        buzzPostLoadingProgress.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyBuzzPostsTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Method is called when the recyclerview list is initialized.
     */
    @Override
    public void initializeList(List<Post> buzzPosts, ImageLoadingHelper imageLoadingHelper) {
        disableSwipeRefreshing();
        mRecyclerView.setVisibility(View.VISIBLE);
        buzzPostLoadingProgress.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyBuzzPostsTextView.setVisibility(View.GONE);
        // The first post is replaced, not shifted down, so the list passed in must be mutable and
        // non-empty while the header flag is set.
        if (mIsHeaderVisible) {
            buzzPosts.set(0, new Post());
        }
        // The old adapter is detached before a new one is built over the fresh list.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter = null;
            mRecyclerView.setAdapter(null);
        }
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new BuzzFeedRVAdapter(buzzPosts, imageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    /**
     * Method refreshes the list when the items have changed.
     */
    @Override
    public void onSwipeRefreshItemsLoadComplete(List<Post> buzzPosts, ImageLoadingHelper imageLoadingHelper) {
        disableSwipeRefreshing();
        // Resetting previousTotal lets the scroll listener measure pages against the refreshed
        // list's size.
        previousTotal = 0;
        if (mRecyclerViewAdapter != null) {
            if (mIsHeaderVisible) {
                buzzPosts.set(0, new Post());
            }
            mRecyclerViewAdapter.swapItems(buzzPosts);
        } else {
            initializeList(buzzPosts, imageLoadingHelper);
        }
    }

    /**
     * Method for updating adapter after loading more content.
     */
    @Override
    public void onLoadMoreCompleted(List<Post> buzzPosts) {
        startDownloading = false;
        // The progress entry is removed before the new page is appended, so the new posts follow
        // the last real post.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(buzzPosts);
    }

    /**
     * Disable Loading the api call which we called for more data when there is error or failure.
     */
    @Override
    public void errorLoadingDisableLoading() {
        // A visible full-screen progress bar means the first load failed, so the empty message is
        // shown instead.
        if (buzzPostLoadingProgress.getVisibility() == View.VISIBLE) {
            showEmptyMessage();
        }
        // A failed load-more clears both flags so that the next scroll near the end retries, and
        // it removes the progress entry.
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
            }
        }
        disableSwipeRefreshing();
    }

    @Override
    public String getBuzzPostLocale() {
        return mBuzzPostLocale;
    }

    @Override
    public void setBuzzPostLocale(String locale) {
        this.mBuzzPostLocale = locale;
    }

    @Override
    public void setDisplayBuzzFeedFollowableHeader(boolean displayBuzzFeedFollowableHeader) {
        this.mIsHeaderVisible = displayBuzzFeedFollowableHeader;
    }

    /**
     * Disable refresh layout.
     */
    private void disableSwipeRefreshing() {
        // Only acts when a refresh animation is running.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        FlurryAgent.onStartSession(getBaseActivity());
        super.onStart();
    }

    @Override
    public void onStop() {
        FlurryAgent.onEndSession(getBaseActivity());
        super.onStop();
    }

    /**
     * Checks the login state once the list exists and tracks the screen view.
     */
    @Override
    public void onResume() {
        // The login check runs only once the presenter is injected and the list has been built.
        if (mPresenter != null && mRecyclerViewAdapter != null) {
            mPresenter.checkLoggedInOnResume();
        }
        super.onResume();
        // The resource id carries the current locale, for example "buzz/posts/en".
        SnowPlowTracker.mResourceUri = "buzz/posts/"+mBuzzPostLocale;
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(),BuzzFeedsFragment.class.getSimpleName(),
                "buzz-feed");
    }

    @Override
    public void onDestroy() {
        // Lets the presenter and the adapter release their subscriptions before the fragment goes
        // away.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if(mRecyclerViewAdapter!=null){
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }
        super.onDestroy();
    }
}
