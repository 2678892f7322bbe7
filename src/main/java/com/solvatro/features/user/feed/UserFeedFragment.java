/*
 * Shows the user's activity feed as a paginated list with pull-to-refresh, driven by a
 * UserFeedContract presenter. The fragment forwards item clicks, refresh swipes and end-of-list
 * scrolls to the presenter. The presenter answers through view callbacks that build or swap the
 * adapter, append a page, pick one of five layouts, or report an error by toast. The scroll
 * listener, onLoadMore, onLoadMoreUserFeedCompleted, onSwipeRefreshItemsLoadComplete and
 * displayToastMessage share the counters and the loading and startDownloading flags. Layout and
 * adapter callbacks need onCreateView to have run first.
 */
package com.solvatro.features.user.feed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.UAFeedFragmentBinding;
import com.solvatro.domain.model.UserActivityFeed;
import com.solvatro.domain.model.Video;
import com.solvatro.features.adapter.UserActivityFeedAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.community.details.CommunityDetailsActivity;
import com.solvatro.features.settings.SettingsActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public final class UserFeedFragment extends Fragment implements UserFeedContract.View,
        UserActivityFeedAdapter.UserActivityFeedAdapterCallback {
    private RecyclerView mRecyclerView;
    private UserActivityFeedAdapter mRecyclerViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private View noInternetLayout;
    private View emptyUserFeedLayout;
    private View notLoggedInLayout;
    private View loadingProgressLayout;

    private LinearLayoutManager mLayoutManager;

    /**
     * Set only by newInstance. When it is null, getBaseActivity falls back to the host activity.
     */
    private UserFeedActivity mUserFeedActivity;
    private UserFeedContract.Presenter mPresenter;

    /**
     * Pagination bookkeeping for the scroll listener. previousTotal is the item count recorded
     * when the last page arrived, and onSwipeRefreshItemsLoadComplete resets it to 0.
     */
    private int visibleThreshold = 1, visibleItemCount, totalItemCount,
            firstVisibleItem, previousTotal = 0;
    /**
     * loading starts true, so nothing is requested until the list first grows past previousTotal +
     * 1. startDownloading is true from the moment a page request starts until it completes or
     * fails.
     */
    private boolean loading = true, startDownloading;

    /**
     * The activity is kept in a field rather than in arguments. An instance made any other way
     * therefore relies on getActivity().
     */
    public static UserFeedFragment newInstance(UserFeedActivity userFeedActivity) {
        UserFeedFragment userFeedFragment = new UserFeedFragment();
        userFeedFragment.mUserFeedActivity = userFeedActivity;

        return userFeedFragment;
    }

    private BaseActivity getBaseActivity() {
        // The fallback cast assumes the host activity extends BaseActivity.
        return mUserFeedActivity != null ? mUserFeedActivity : (BaseActivity) getActivity();
    }

    @Override
    public void startSettingActivityToEnablePushNotification() {
        SettingsActivity.start(getBaseActivity());
    }

    public void feedHasBeenRead(UserActivityFeed userActivityFeed) {
        if (mPresenter != null) {
            mPresenter.setUserActivityFeedIsRead(userActivityFeed);
        }
    }

    /**
     * Read-marking runs even when offline, so an unread item is flagged locally and reported in
     * every case. An action outside the three groups opens nothing, leaves path null and sends no
     * analytics event.
     */
    @Override
    public void onClickUserActivityFeed(UserActivityFeed userActivityFeed) {
        if (!isInternetAvailable()) {
            displayNoInternetToastMessage();
        } else {
            // path only feeds the analytics event. Navigation is started separately by the
            // matching launcher.
            String path = null;

            if (userActivityFeed.getAction().equals("video_comment_reply") ||
                    userActivityFeed.getAction().equals("video")) {
                path = "videos/" + userActivityFeed.getVideo_uid();
                if (userActivityFeed.getParent_comment_id() > 0) {
                    path += "/comment/" + userActivityFeed.getParent_comment_id();
                }

                getVideoDetailsActivity(userActivityFeed);
            } else if (userActivityFeed.getAction().equals("article") ||
                    userActivityFeed.getAction().equals("article_comments") ||
                    userActivityFeed.getAction().equals("article_comment_reply")) {
                // A locale containing "en" gives a path without the locale segment. For example,
                // locale "fr" and id 42 give "buzz/posts/fr/42".
                if(userActivityFeed.getArticle_locale().contains("en")) {
                    path = "buzz/posts/" + userActivityFeed.getArticle_id();
                }else{
                    path = "buzz/posts/" + userActivityFeed.getArticle_locale() + "/"+ userActivityFeed.getArticle_id();
                }

                if (userActivityFeed.getParent_comment_id() > 0) {
                    path += "/comments/" + userActivityFeed.getParent_comment_id();
                }

                launchBuzzArticleActivity(userActivityFeed);
            } else if (userActivityFeed.getAction().equals("community_question_comments") ||
                    userActivityFeed.getAction().equals("community_question_comment_reply")) {
                path = "community/questions/" + userActivityFeed.getQuestion_id();
                if (userActivityFeed.getParent_comment_id() > 0) {
                    path += "/comments/" + userActivityFeed.getParent_comment_id();
                }

                getQuestionDetailsActivity(userActivityFeed);
            }

            if (!TextUtils.isEmpty(path)) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/notifications", path
                        , "notification-list-item", null, -1, -1, null, "me/notifications");
            }
        }

        if (!userActivityFeed.is_read()) {
            feedHasBeenRead(userActivityFeed);
            sendUserActivityFeedRead(userActivityFeed);
        }
    }

    /**
     * Shows a blocking loading dialog before asking the presenter for the video. The dialog is
     * closed by launchVideoDetailsActivity on success or by displayToastMessage.
     */
    public void getVideoDetailsActivity(UserActivityFeed userActivityFeed) {
        getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.loading));
        if (mPresenter != null) {
            mPresenter.getVideoDetailsActivity(userActivityFeed);
        }
    }

    public void launchBuzzArticleActivity(UserActivityFeed userActivityFeed) {
        // A non-numeric article id only prints the stack trace, so the click opens nothing.
        try {
            int articleId = Integer.parseInt(userActivityFeed.getArticle_id());
            BuzzPostDetailsActivity.start(getBaseActivity(), articleId, userActivityFeed.getArticle_locale(), userActivityFeed.getAlert(), userActivityFeed.getParent_comment_id());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    public void getQuestionDetailsActivity(UserActivityFeed userActivityFeed) {
        CommunityDetailsActivity.start(getBaseActivity(), userActivityFeed);
    }

    public void sendUserActivityFeedRead(UserActivityFeed userActivityFeed) {
        if (mPresenter != null) {
            mPresenter.sendUserActivityFeedRead(userActivityFeed);
        }
    }

    public void displayNoInternetToastMessage() {
        getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
    }

    /**
     * The push-setting check runs only while no items are shown. This includes the case where the
     * adapter does not exist yet because setPresenter came before initializeAdapter.
     */
    @Override
    public void setPresenter(UserFeedContract.Presenter presenter) {
        this.mPresenter = presenter;

        if (getTotalNumberOfItemsInAdapter() <= 0) {
            mPresenter.checkPushNotificationSettingTurnOff();
        }
    }

    /**
     * Returns 0 before initializeAdapter has created the adapter.
     */
    public int getTotalNumberOfItemsInAdapter() {
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UAFeedFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_activity_feed, container, false);
        mSwipeRefreshLayout = binding.userFeedSwipeRefreshLayout;
        mRecyclerView = binding.userFeedRecyclerView;
        noInternetLayout = binding.noInternetLayout;
        emptyUserFeedLayout = binding.emptyListLayout;
        notLoggedInLayout = binding.notLoggedInLayout;
        Button userSignInBtn = binding.userSignInBtn;
        loadingProgressLayout = binding.userFeedLoadingLayout;

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // A refresh is requested only when the not-logged-in and loading layouts are hidden and
        // the device is online. Otherwise the spinner is stopped at once, because nothing would
        // stop it later.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (notLoggedInLayout.getVisibility() != View.VISIBLE &&
                    loadingProgressLayout.getVisibility() != View.VISIBLE && isInternetAvailable()) {
                // true asks the presenter for a refresh rather than the next page. Its result
                // arrives in onSwipeRefreshItemsLoadComplete.
                mPresenter.getPaginatedUserActivityFeed(true, isInternetAvailable());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    // Growth by a single item does not end the wait. With previousTotal 20, a
                    // total of 21 keeps loading true, while a total of 30 clears it and records
                    // 30.
                    if (totalItemCount > previousTotal + 1) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // This asks for the next page once the last item is within visibleThreshold (1) of
                // the screen. For example, total 20, visible 8, first 11 gives 12 <= 12.
                // startDownloading blocks a second request until onLoadMoreUserFeedCompleted
                // or displayToastMessage (on failure) clears it.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)
                        && !startDownloading) {
                    onLoadMore();
                    // If onLoadMore returned early, startDownloading stays false, so loading stays
                    // false and the next scroll re-checks the limits.
                    loading = startDownloading;
                }
            }
        });

        // Records the sign-in tap for analytics, then opens the login screen.
        userSignInBtn.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/notifications", null
                    , null, "sign-in", -1, -1, null, null);
            startLoginActivity();
        });

        return binding.getRoot();
    }

    /**
     * Requests the next page only if none of the three limits applies. The limits are: offline
     * with all locally stored pages already shown, a known remote page count already reached, or
     * fewer items than one page. For example, perPage 20 with 12 items returns, because the first
     * page was already short.
     */
    private void onLoadMore() {
        if (!isInternetAvailable()) {
            if (mPresenter.getTotalPagesLocally() <= mPresenter.getCurrentPage()) {
                return;
            }
        }

        if (mPresenter.getTotalPagesRemotely() > 0 && mPresenter.getTotalPagesRemotely() <= mPresenter.getCurrentPage()) {
            return;
        }

        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }

        // The progress row is added before startDownloading is set, and both are undone by
        // onLoadMoreUserFeedCompleted or displayToastMessage.
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedUserActivityFeed(false, isInternetAvailable());
    }

    @Override
    public void onLoadMoreUserFeedCompleted(List<UserActivityFeed> userActivityFeedList) {
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(userActivityFeedList);
        startDownloading = false;
    }

    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
    }

    /**
     * This and the next four methods each make exactly one of the five views visible and hide the
     * rest. The refresh listener reads these visibilities to decide whether a refresh may start.
     */
    @Override
    public void displayNotLoggedInUserLayout() {
        mRecyclerView.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyUserFeedLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.VISIBLE);
        loadingProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void displayEmptyListLayout() {
        mRecyclerView.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyUserFeedLayout.setVisibility(View.VISIBLE);
        notLoggedInLayout.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void displayNoInternetLayout() {
        mRecyclerView.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptyUserFeedLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void displayLoadingLayout() {
        mRecyclerView.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyUserFeedLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUserActivityFeedView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptyUserFeedLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void initializeAdapter(List<UserActivityFeed> userActivityFeedList, ImageLoadingHelper imageLoadingHelper,
                                  boolean isRemoteAvailable) {
        showUserActivityFeedView();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerViewAdapter = new UserActivityFeedAdapter(userActivityFeedList, this, imageLoadingHelper, isRemoteAvailable);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(List<UserActivityFeed> userActivityFeedList) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            previousTotal = 0;
            mSwipeRefreshLayout.setRefreshing(false);
        }


        mRecyclerViewAdapter.swapItems(userActivityFeedList);
    }

    @Override
    public void launchVideoDetailsActivity(Video video, UserActivityFeed userActivityFeed) {
        getBaseActivity().hideDialog();
        VideoDetailsActivity.start(getBaseActivity(), video.getUid());
    }

    @Override
    public void displayToastMessage(String message) {
        getBaseActivity().hideDialog();
        getBaseActivity().displayToastMessage(message);
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void onDestroy() {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }

        super.onDestroy();
    }

    private void startLoginActivity() {
        // The string tells the login screen where the request came from.
        LoginScreenActivity.start(getBaseActivity(), "login_from_user_activity_feed", true);
    }
}
