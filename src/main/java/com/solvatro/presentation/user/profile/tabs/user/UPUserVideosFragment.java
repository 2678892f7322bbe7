/*
 * Shows a user's videos in a vertical list and pages more in as the user scrolls. The scroll
 * listener decides when the next page is due, and onLoadMore checks the presenter's totals and
 * page size, adds a progress placeholder row and asks for the next page. The presenter answers
 * through the View methods, which build, swap or extend the adapter's items and clear the paging
 * flags. Pull-to-refresh asks for a forced reload that swaps the list. The presenter is injected
 * in onActivityCreated, and building it starts the first load.
 */
package com.solvatro.presentation.user.profile.tabs.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.UserProfileUserVideosBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerUserFilmsComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.UserFilmsModule;
import com.solvatro.presentation.adapter.UserProfileVideoRVAdapter;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

public class UPUserVideosFragment extends Fragment implements UPUserVideosContract.View,
		UserProfileVideoRVAdapter.UPVideoAdapterCallback {

	private BaseActivity mBaseActivity;

	private View loadingLayout, noInternetLayout;

	private SwipeRefreshLayout mSwipeRefreshLayout;

	private RecyclerView mRecyclerView;

	private UserProfileVideoRVAdapter mRecyclerViewAdapter;

	private LinearLayoutManager mLayoutManager;

	/**
	 * True from a load-more request until its page or an error is handled; it keeps the scroll
	 * listener from starting overlapping requests.
	 */
	private boolean startDownloading;

	private int firstVisibleItem, visibleItemCount, totalItemCount;
	/**
	 * Scroll paging state: previousTotal is the item count when paging was last re-armed, loading
	 * blocks new requests until the count grows, and visibleThreshold is how close to the end the
	 * next page is asked for.
	 */
	private int previousTotal = 0;
	private boolean loading = true;
	private int visibleThreshold = 1;

	private static final String ARG_USER_VANITY = "user_vanity";

	private String mUserVanity;

	@Inject
	public UPUserVideosPresenter mPresenter;

	public UPUserVideosFragment() {
	}

	/**
	 * mBaseActivity is set only here, while the vanity also goes into the arguments Bundle so that
	 * onCreate can read it back.
	 */
	public static UPUserVideosFragment newInstance(BaseActivity mBaseActivity, String userVanity) {
		UPUserVideosFragment fragment = new UPUserVideosFragment();
		fragment.mBaseActivity = mBaseActivity;
		fragment.mUserVanity = userVanity;
		Bundle args = new Bundle();
		args.putString(ARG_USER_VANITY, userVanity);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments outlive the fields set in newInstance, so the vanity is read again from them.
		if (getArguments() != null) {
			mUserVanity = getArguments().getString(ARG_USER_VANITY);
		}
	}

	@Override
	public void onClickRemoveUserProfileVideo(Video video) {

	}

	@Override
	public boolean isOwnUserProfile() {
		// True when the vanity in the activity's user information equals this tab's vanity;
		// onResume uses it to pick screen names.
		return getUserProfileActivity().getUserInformation().getVanity().equals(mUserVanity);
	}

	@Override
	public void startVideoDetailsActivity(Video video, int position) {
		AnalyticsUtils.sendAnalyticsUIEvents("click-item",
				"ui/tabs/films/videos",
				"videos/" + video.getUid(),
				"video-list-item",
				null,
				-1, -1,
				null,
				"user/" + mUserVanity + "/videos");
		VideoDetailsActivity.start(getUserProfileActivity(), video.getUid());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		// Builds the component with this fragment as the View and injects mPresenter. Building the
		// presenter calls setupListeners, which requests the first page at once. This runs after
		// onCreateView, so the layouts that the first result touches already exist.
		DaggerUserFilmsComponent.builder()
				.activityModule(new ActivityModule(getUserProfileActivity()))
				.userFilmsModule(new UserFilmsModule())
				.uPUserVideosModule(new UPUserVideosModule(this))
				.applicationComponent(getUserProfileActivity().getApplicationComponent())
				.build()
				.inject(this);

		super.onActivityCreated(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		UserProfileUserVideosBinding binding = DataBindingUtil.inflate(inflater, R.layout
				.fragment_user_profile_user_videos, container, false);

		mSwipeRefreshLayout = binding.userVideosSwipeRefreshLayout;
		mRecyclerView = binding.userVideoListRecyclerView;
		loadingLayout = binding.userVideosLoadingLayout;
		noInternetLayout = binding.noInternetUserVideosLayout;

		mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(mLayoutManager);

		// Pull-to-refresh asks for a forced page only when online; offline it just stops the
		// spinner.
		mSwipeRefreshLayout.setOnRefreshListener(() -> {
			if (isInternetAvailable()) {
				mPresenter.getPaginatedUserVideos(true, isInternetAvailable());
			} else {
				mSwipeRefreshLayout.setRefreshing(false);
			}
		});

		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

				// Visible child count, total adapter rows and first visible position are read on
				// each scroll and feed the two checks below.
				visibleItemCount = mRecyclerView.getChildCount();
				totalItemCount = mLayoutManager.getItemCount();
				firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

				if (loading) {
					// The +1 keeps the load-more placeholder from counting as new data. Example:
					// 10 rows with previousTotal 0 re-arms and sets previousTotal to 10; the
					// placeholder makes 11, which is not greater than 11; after 10 more videos
					// arrive, 20 re-arms again.
					if (totalItemCount > previousTotal + 1) {
						loading = false;
						previousTotal = totalItemCount;
					}
				}
				// Fires when the rows past the visible ones are no more than the first visible
				// position plus the threshold. Example: 10 rows, 4 visible, first at 5 gives 6 <=
				// 6, so the next page is asked for.
				if (!loading && (totalItemCount - visibleItemCount)
						<= (firstVisibleItem + visibleThreshold) && !startDownloading) {

					loading = true;
					onLoadMore();
				}
			}
		});

		return binding.getRoot();
	}

	/**
	 * The remote-total and short-page returns leave loading true, so no further load is tried
	 * until the item count grows past previousTotal + 1; the offline return clears it, so that a
	 * scroll after reconnecting asks for the next page.
	 */
	private void onLoadMore() {

		// Offline with the adapter already holding the whole local total, e.g. 12 rows against a
		// local total of 12, there is nothing more to show.
		if (!isInternetAvailable() && mPresenter.getTotalVideosLocally() <=
				getTotalNumberOfItemsInAdapter()) {
			loading = false;
			return;
		}
		// A remote total of 0 skips this check; with a remote total of 25 and 25 rows nothing is
		// requested.
		if (mPresenter.getTotalVideosRemotely() > 0 && mPresenter.getTotalVideosRemotely() <=
				getTotalNumberOfItemsInAdapter()) {
			return;
		}
		// Fewer rows than one page, e.g. 7 against perPage 10, means the first page was short, so
		// no request is made.
		if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
			return;
		}

		// The placeholder row shows progress at the bottom, and startDownloading stays set until a
		// page or an error clears it.
		addNullObjectToEnableLoadMoreProgress();
		startDownloading = true;
		mPresenter.getPaginatedUserVideos(false, isInternetAvailable());
	}

	@Override
	public void addNullObjectToEnableLoadMoreProgress() {
		mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
	}

	@Override
	public void noMoreItemsToDisplay() {
		startDownloading = false;
		mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
	}

	@Override
	public void onSwipeRefreshItemsLoadComplete(List<Video> newPaginatedItems) {
		mRecyclerViewAdapter.swapItems(newPaginatedItems);
		// Resetting previousTotal lets the scroll listener re-arm paging against the size of the
		// swapped list.
		previousTotal = 0;
		mSwipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void onLoadMoreUserVideosCompleted(List<Video> newPaginatedItems) {
		// The placeholder comes out before appending, so the new rows follow the last real video.
		mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
		mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(newPaginatedItems);
		startDownloading = false;
	}

	@Override
	public void showLoadingIndicator() {
		mSwipeRefreshLayout.setRefreshing(false);
		mRecyclerView.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void displayToastMessage(String error) {
		// An error can arrive during a swipe refresh, the first load or a load-more, so each of
		// these states is unwound before the toast.
		if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
			mSwipeRefreshLayout.setRefreshing(false);
		}
		// A failure during the first load, while the loading layout is showing, switches to the
		// no-internet layout.
		if (loadingLayout.getVisibility() == View.VISIBLE) {
			mRecyclerView.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.GONE);
			noInternetLayout.setVisibility(View.VISIBLE);
		}
		// A failed load-more clears both flags so that a later scroll can retry, and it removes
		// the placeholder row.
		if (startDownloading) {
			startDownloading = false;
			loading = false;
			mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
		}
		getUserProfileActivity().displayToastMessage(error);
	}

	@Override
	public void showUserVideosLayout(List<Video> mUserVideosList, ImageLoadingHelper mImageLoadingHelper) {
		mRecyclerView.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.GONE);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Each call builds a new adapter over the given list and replaces any earlier one; until
		// then getTotalNumberOfItemsInAdapter reports 0.
		mRecyclerViewAdapter = new UserProfileVideoRVAdapter(mUserVideosList,
				mImageLoadingHelper,
				false,
				true,
				this);
		mRecyclerView.setAdapter(mRecyclerViewAdapter);
	}

	@Override
	public void displayEmptyListView() {

	}

	@Override
	public void showNoInternetMessage() {
		mSwipeRefreshLayout.setRefreshing(false);
		mRecyclerView.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
		noInternetLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public String getUserVanity() {
		return mUserVanity;
	}

	@Override
	public int getTotalNumberOfItemsInAdapter() {
		if (mRecyclerViewAdapter != null) {
			return mRecyclerViewAdapter.getItemCount();
		}
		return 0;
	}

	private UserProfileActivity getUserProfileActivity() {
		// Only newInstance sets mBaseActivity, so an instance made another way falls back to the
		// hosting activity; both are cast to UserProfileActivity.
		if (mBaseActivity != null) {
			return (UserProfileActivity) mBaseActivity;
		}
		return (UserProfileActivity) getActivity();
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
	public void onResume() {
		super.onResume();
		// Both branches set the shared static resource URI before the screen-view event, and only
		// the screen names differ between one's own profile and another user's.
		if (isOwnUserProfile()) {
			AnalyticsUtils.sendFirebaseScreenView(getUserProfileActivity(),
					"users/" + getUserVanity(),
					UserProfileActivity.class.getSimpleName() + "" +
							"/my-profile-user-videos");
			SnowPlowTracker.mResourceUri = "users/" + getUserVanity() + "/videos";
			AnalyticsUtils.sendSnowPlowScreenView(UserProfileActivity.class.getSimpleName(),
					UPUserVideosFragment.class.getSimpleName(),
					"my-profile-user-videos");
		} else {
			AnalyticsUtils.sendFirebaseScreenView(getUserProfileActivity(),
					"users/" + getUserVanity(),
					UserProfileActivity.class.getSimpleName() + "" +
							"/user-profile-user-videos");
			SnowPlowTracker.mResourceUri = "users/" + getUserVanity() + "/videos";
			AnalyticsUtils.sendSnowPlowScreenView(UserProfileActivity.class.getSimpleName(),
					UPUserVideosFragment.class.getSimpleName(),
					"user-profile-user-videos");
		}
	}

	@Override
	public void onDestroy() {
		// The adapter's disposables are released, and the presenter drops its view reference and
		// disposes its use case.
		if (mRecyclerViewAdapter != null) {
			mRecyclerViewAdapter.setDisposeCompositeDisposable();
		}
		if (mPresenter != null) {
			mPresenter.onDestroy();
		}
		super.onDestroy();
	}
}
