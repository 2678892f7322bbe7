/*
 * Shows a profile user's liked videos in a paged list with pull-to-refresh and lets the owner
 * remove likes. newInstance sets the hosting activity and user, onActivityCreated injects the
 * presenter, and the presenter then drives the view through the contract methods. Scrolling near
 * the end calls onLoadMore, which adds a null placeholder row and requests the next page;
 * onLoadMoreLikedVideosCompleted or showErrorMessage removes that row. The loading, previousTotal
 * and startDownloading fields together stop a second page request while one is pending.
 */
package com.solvatro.presentation.user.profile.tabs.liked;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.UserProfileLikedVideosBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerUPLikedFilmsComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.presentation.adapter.UserProfileVideoRVAdapter;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.List;

import javax.inject.Inject;

public final class UPLikedVideosFragment extends Fragment implements UPLikedVideosContract.View,
        UserProfileVideoRVAdapter.UPVideoAdapterCallback {

    @Inject
    public UPLikedVideosPresenter mPresenter;

    private View loadingProgressLayout, ownEmptyLikeVideosLayout, userEmptyLikeVideoLayout, noInternetLayout;
    private RecyclerView mRecyclerView;
    private UserProfileVideoRVAdapter mRecyclerViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    /**
     * Scroll bookkeeping: loading is true from a load-more trigger until the adapter grows by more
     * than one row past previousTotal, and startDownloading is true while a page request is in
     * flight.
     */
    private int previousTotal = 0;
    private boolean loading = true;
    /**
     * Rows left below the visible window at which the next page is requested.
     */
    private int visibleThreshold = 1;
    private boolean startDownloading;

    private BaseActivity mBaseActivity;
    private User mUser;

    public UPLikedVideosFragment() {
    }

    /**
     * Sets the fields directly rather than through arguments, so a fragment rebuilt through the
     * empty constructor has both null. In that case getUserProfileActivity falls back to
     * getActivity() and the mUser checks skip user-specific text and analytics.
     */
    public static UPLikedVideosFragment newInstance(BaseActivity mBaseActivity, User user) {
        UPLikedVideosFragment mUserProfileLikedVideosFragment = new UPLikedVideosFragment();
        mUserProfileLikedVideosFragment.mBaseActivity = mBaseActivity;
        mUserProfileLikedVideosFragment.mUser = user;
        return mUserProfileLikedVideosFragment;
    }

    /**
     * Casts the host to UserProfileActivity, so this tab only works inside that activity.
     */
    private UserProfileActivity getUserProfileActivity() {
        if (mBaseActivity != null) {
            return (UserProfileActivity) mBaseActivity;
        }
        return (UserProfileActivity) getActivity();
    }

    @Override
    public void onClickRemoveUserProfileVideo(Video video) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/tabs/likes/videos", "videos/" + video.getUid(), "video-list-item", "remove-from-likes", -1, -1, null, null);

        FlurryEvents.actionMyProfileUnLikeVideoEvents(video.getTitle());

        // The video is flagged unliked before the presenter removes it from the local store.
        video.setLiked(false);
        mPresenter.removeItemFromLocalDatabase(video);
    }

    @Override
    public void startVideoDetailsActivity(Video video, int videoPosition) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/tabs/likes/videos", "videos/" + video.getUid(),
                "video-list-item", null, -1, -1, null, mUser != null ? "user/" + mUser.getVanity() + "/likes" : null);

        VideoDetailsActivity.start(getUserProfileActivity(), video.getUid());
    }


    @Override
    public void displayEmptyListView() {
        showEmptyMessage();
    }


    /**
     * Returns false when mUser is unknown, which shows the other-user empty layout.
     */
    @Override
    public boolean isOwnUserProfile() {
        if (mUser != null) {
            UserInformation mUserInformation = getUserProfileActivity().getUserInformation();
            return mUserInformation.getVanity().equals(mUser.getVanity());
        } else {
            return false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onCreateView runs before this, so mPresenter is still null there; the listeners it
        // installs read the field only when they fire. The module hands this fragment to the
        // presenter as its view.
        DaggerUPLikedFilmsComponent.builder()
                .applicationComponent(getUserProfileActivity().getApplicationComponent())
                .activityModule(new ActivityModule(getUserProfileActivity()))
                .uPLikedVideosModule(new UPLikedVideosModule(this))
                .syncUserActivityModule(new SyncUserActivityModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UserProfileLikedVideosBinding mFragmentUserProfileLikedVideosBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile_liked_videos, container, false);

        mSwipeRefreshLayout = mFragmentUserProfileLikedVideosBinding.likedVideosSwipeRefreshLayout;
        mRecyclerView = mFragmentUserProfileLikedVideosBinding.likedVideoListRecyclerView;
        loadingProgressLayout = mFragmentUserProfileLikedVideosBinding.likedVideosLoadingLayout;
        ownEmptyLikeVideosLayout = mFragmentUserProfileLikedVideosBinding.ownEmptyLikeVideosLayout;
        userEmptyLikeVideoLayout = mFragmentUserProfileLikedVideosBinding.userEmptyLikeVideosLayout;
        noInternetLayout = mFragmentUserProfileLikedVideosBinding.noInternetLikedVideosLayout;

        TextView userEmptyVideoDescriptionTxt = mFragmentUserProfileLikedVideosBinding.userEmptyVideoDescriptionTxt;
        if (mUser != null) {
            String firstName = Utils.getFirstNameWithHTMLCharacters(mUser.getFirst_name());
            if (!TextUtils.isEmpty(firstName)) {
                userEmptyVideoDescriptionTxt.setText(getUserProfileActivity().getResources().getString(R.string.empty_user_videos_description_txt, firstName));
            }
        }
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // When offline the spinner is simply stopped; otherwise a refresh is requested with
        // isRefreshingItems true.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (isInternetAvailable()) {
                mPresenter.getPaginatedLikedVideos(true, isInternetAvailable());
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount(); //number of currently visible child view
                totalItemCount = mLayoutManager.getItemCount();//number of items in the adapter
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();//adapter position of the first visible item

                // The first check re-arms paging once the adapter has grown by more than one row,
                // the one being the placeholder. Example: a first page of 10 rows with
                // previousTotal 0 sets loading false and previousTotal 10. With 5 rows on screen,
                // 10 - 5 <= first + 1 fires once the first visible position reaches 4. The
                // placeholder makes 11, not above 11, so loading stays true until the page arrives
                // and the count reaches, say, 20.
                if (loading && totalItemCount > previousTotal + 1) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    if (!startDownloading) {
                        loading = true;
                        onLoadMore();
                    }
                }
            }
        });

        return mFragmentUserProfileLikedVideosBinding.getRoot();
    }

    /**
     * Only the offline gate clears loading. The other two returns leave it true, so the scroll
     * listener stays idle until the row count grows past previousTotal + 1, such as after a
     * refresh.
     */
    private void onLoadMore() {
        //If the internet is not available and the local database row count
        //is not more than the total items in the adapter then don't request for more items
        if (!isInternetAvailable() && mPresenter.getTotalVideosLocally() <= getTotalNumberOfItemsInAdapter()) {
            // Cleared so that a scroll after reconnecting asks for the next page.
            loading = false;
            return;
        }
        //If the remote total is positive and not more than the total items in the adapter then don't request for more items
        if (mPresenter.getTotalVideosRemotely() > 0 && mPresenter.getTotalVideosRemotely() <= getTotalNumberOfItemsInAdapter()) {
            return;
        }
        //If fewer items than the per page value have been loaded, no more are left
        //Then don't request for more items
        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }

        // startDownloading is set before the request and cleared in
        // onLoadMoreLikedVideosCompleted, or in showErrorMessage if the load fails.
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedLikedVideos(false, isInternetAvailable());
    }


    /**
     * mRecyclerViewAdapter exists only after showLikedVideosListLayout has run, so the list must
     * have been shown first.
     */
    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Reports 0 before the adapter is created.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(List<Video> videos) {
        mRecyclerViewAdapter.swapItems(videos);
        // Resetting previousTotal lets the next scroll re-arm paging against the swapped list's
        // size.
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreLikedVideosCompleted(List<Video> videos) {
        // The placeholder is removed before appending so new rows follow the last real video.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(videos);
        startDownloading = false;
    }


    @Override
    public void showLoadingIndicator() {
        // Also stops any pull-to-refresh spinner so only the full-screen loader shows.
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.VISIBLE);
        ownEmptyLikeVideosLayout.setVisibility(View.GONE);
        userEmptyLikeVideoLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
    }

    /**
     * The owner sees the own-profile empty layout. Other viewers see the layout whose text
     * onCreateView filled with the user's first name when one was available.
     */
    @Override
    public void showEmptyMessage() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.GONE);
        if (isOwnUserProfile()) {
            ownEmptyLikeVideosLayout.setVisibility(View.VISIBLE);
            userEmptyLikeVideoLayout.setVisibility(View.GONE);
        } else {
            ownEmptyLikeVideosLayout.setVisibility(View.GONE);
            userEmptyLikeVideoLayout.setVisibility(View.VISIBLE);
        }
        noInternetLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // A still-visible full-screen loader means the first load failed, so the empty state
        // replaces it. A failure during load-more instead removes the placeholder and clears both
        // flags so a later scroll can ask again.
        if (loadingProgressLayout.getVisibility() == View.VISIBLE)
            showEmptyMessage();
        if (startDownloading) {
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
            startDownloading = false;
            loading = false;
        }
        getUserProfileActivity().displayToastMessage(errorMessage);
    }

    private void showLikeVideosLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        loadingProgressLayout.setVisibility(View.GONE);
        ownEmptyLikeVideosLayout.setVisibility(View.GONE);
        userEmptyLikeVideoLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
    }

    /**
     * Creates a new adapter on each call, replacing any earlier one, with this fragment as its
     * item callback.
     */
    @Override
    public void showLikedVideosListLayout(List<Video> mVideoList, ImageLoadingHelper mImageLoadingHelper) {
        showLikeVideosLayout();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new UserProfileVideoRVAdapter(mVideoList, mImageLoadingHelper, true, false, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void showNoInternetMessage() {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        ownEmptyLikeVideosLayout.setVisibility(View.GONE);
        userEmptyLikeVideoLayout.setVisibility(View.GONE);
    }


    @Override
    public boolean isInternetAvailable() {
        return getUserProfileActivity().isInternetAvailable();
    }

    @Override
    public void launchTokenExpiredActivity() {
        getUserProfileActivity().startExpiredTokenActivity();
    }

    @Override
    public String getUserVanity() {
        return getUserProfileActivity().getUserVanity();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Screen views are sent only when the user is known, and with the pager's resume behavior
        // this runs when the tab becomes current. The static SnowPlowTracker.mResourceUri is set
        // right before each SnowPlow view.
        if (mUser != null) {
            if (isOwnUserProfile()) {
                AnalyticsUtils.sendFirebaseScreenView(getUserProfileActivity(), "users/" + mUser.getVanity(),
                        UserProfileActivity.class.getSimpleName() + "/my-profile-playlist");

                SnowPlowTracker.mResourceUri = "me/likes";
                AnalyticsUtils.sendSnowPlowScreenView(UserProfileActivity.class.getSimpleName(),
                        UPLikedVideosFragment.class.getSimpleName(),
                        "my-profile-like");
            } else {
                AnalyticsUtils.sendFirebaseScreenView(getUserProfileActivity(), "users/" + mUser.getVanity(),
                        UserProfileActivity.class.getSimpleName() + "/user-profile-like");

                SnowPlowTracker.mResourceUri = "users/" + mUser.getVanity() + "/likes";
                AnalyticsUtils.sendSnowPlowScreenView(UserProfileActivity.class.getSimpleName(),
                        UPLikedVideosFragment.class.getSimpleName(),
                        "user-profile-like");
            }
        }
    }


    @Override
    public void onDestroy() {
        // Both are null-checked because the adapter exists only after a list was shown, and the
        // presenter only after onActivityCreated injected it.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }



}
