/*
 * Displays the weekly curated video list as the View half of the contract. onCreateView binds the
 * layouts and installs a swipe-to-refresh listener, and onActivityCreated then builds the
 * injection component that supplies the presenter, wired with this fragment as its view. The
 * presenter calls back to switch between the loading, no-internet and list states and to fill the
 * adapter. Item taps open the video details screen. Lifecycle hooks open and close the analytics
 * session, send a screen view on resume, and on destroy release the adapter's disposables and the
 * presenter.
 */
package com.solvatro.presentation.main.home.tabs.curated;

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
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.WeeklyCurationFragmentBinding;
import com.solvatro.domain.model.Video;
import com.solvatro.internal.di.components.DaggerWeeklyCurationComponent;
import com.solvatro.internal.di.modules.RecommendedFilmsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.presentation.adapter.WeeklyCuratedRVAdapter;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

public class WeeklyCurationFragment extends Fragment implements WeeklyCurationContract.View,
        WeeklyCuratedRVAdapter.WeeklyCurationAdapterCallback {


    /**
     * Left public so the injector can assign it directly; it is null until onActivityCreated has
     * run.
     */
    @Inject
    public WeeklyCurationPresenter mPresenter;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private RecyclerView mRecyclerView;

    private View videosLoadingLayout;

    private View noInternetLayout;

    private View videoListConstrainLayout;

    private WeeklyCuratedRVAdapter mRecyclerViewAdapter;

    /**
     * Set only through newInstance and not saved in the arguments, so it is null when the system
     * recreates the fragment; getBaseActivity covers that case.
     */
    private MainActivity mMainActivity;

    /**
     * Defaults to false until the presenter reports otherwise, and is read only in onResume to
     * pick the tracker resource URI.
     */
    private boolean mIsLoggedInUser;

    public static WeeklyCurationFragment newInstance(MainActivity mainActivity) {
        WeeklyCurationFragment fragment = new WeeklyCurationFragment();
        fragment.mMainActivity = mainActivity;
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The page view is counted only when the tab becomes visible, not when it is hidden.
        if (isVisibleToUser) {
            FlurryAgent.onPageView();
            com.solvatro.FlurryEvents.actionThisWeekScreenFlurryEvent();
        }
    }

    @Override
    public void startVideoDetailsActivity(Video video, int videoFrameNumber) {


        com.solvatro.AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/feed/weekly-curation",
                "videos/" + video.getUid(),
                "video-card",
                null,
                -1,
                -1,
                null,
                "me/recommended");

        // The analytics event is sent before navigation, and the details screen receives only the
        // video id, while the event carries the uid.
        VideoDetailsActivity.start(getBaseActivity(), video.getId());

    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(getBaseActivity());
    }

    /**
     * The cast assumes any host activity is a BaseActivity; without newInstance's reference, the
     * attached activity is used.
     */
    private BaseActivity getBaseActivity() {
        if (mMainActivity != null) {
            return mMainActivity;
        } else {
            return (BaseActivity) getActivity();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection runs here, after onCreateView, so the presenter may be null while the views
        // exist. The refresh listener only dereferences it on a user swipe, which comes after this
        // point.
        DaggerWeeklyCurationComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .weeklyCurationViewModule(new WeeklyCurationViewModule(this))
                .recommendedFilmsModule(new RecommendedFilmsModule()).build().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        WeeklyCurationFragmentBinding weeklyCurationFragmentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_weekly_curation, container, false);

        mSwipeRefreshLayout = weeklyCurationFragmentBinding.videosSwipeRefreshLayout;
        mRecyclerView = weeklyCurationFragmentBinding.weeklyCurationRecyclerView;
        videosLoadingLayout = weeklyCurationFragmentBinding.weeklyCurationLoadingLayout;
        noInternetLayout = weeklyCurationFragmentBinding.noInternetLayout;
        videoListConstrainLayout = weeklyCurationFragmentBinding.weeklyCurationConstraintLayout;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh is ignored while the loading layout is showing or the device is offline. The
            // spinner must then be cleared by hand, or it would keep turning with no request
            // pending.
            if (videosLoadingLayout.getVisibility() != View.VISIBLE && isInternetAvailable()) {
                mPresenter.getCurrentWeeklyCuration();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        return weeklyCurationFragmentBinding.getRoot();

    }

    private void stopSwipeRefreshing() {
        // A no-op before onCreateView has bound the layout, or when no refresh is in progress.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        if (mRecyclerViewAdapter != null) {
            return mRecyclerViewAdapter.getItemCount();
        } else {
            return 0;
        }
    }


    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void displayToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
        // An error that arrives while the loading state is shown swaps it for the no-internet
        // state, so the spinner does not stay up indefinitely. A toast arriving over a visible
        // list leaves the list in place.
        if (videosLoadingLayout.getVisibility() == View.VISIBLE) {
            showNoInternetMessage();
        }
    }

    @Override
    public void showLoadingIndicator() {
        stopSwipeRefreshing();
        // Loading state: the recycler and the no-internet layout are gone, and the loading layout
        // and its container are visible.
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternetMessage() {
        stopSwipeRefreshing();
        // No-internet state: only the no-internet layout and the container are visible.
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWeeklyCurationListLayout() {
        stopSwipeRefreshing();
        // List state: the recycler is visible and the container holding the other two layouts is
        // gone.
        mRecyclerView.setVisibility(View.VISIBLE);
        videosLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.GONE);
    }

    @Override
    public void initializeList(List<Video> listVideo, ImageLoadingHelper imageLoadingHelper) {
        // A second load while the list is showing, such as after a refresh, reuses the adapter
        // through swapItems. If the recycler is hidden, for instance because the loading state was
        // shown first, a fresh adapter is built and attached even if one existed.
        if (mRecyclerView.getVisibility() == View.VISIBLE && (mRecyclerViewAdapter != null)) {
            stopSwipeRefreshing();
            mRecyclerViewAdapter.swapItems(listVideo);
        } else {
            showWeeklyCurationListLayout();
            // The list state is shown before the adapter is attached, so the recycler is already
            // visible when it gets its items.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewAdapter = new WeeklyCuratedRVAdapter(listVideo, imageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }
    }

    @Override
    public void setNextWeeklyCurationNotification(long nextWeeklyCurationNotificationTime) {
        ActivityUtils.setNewWeeklyCurationNotification(getBaseActivity(), nextWeeklyCurationNotificationTime);
    }

    @Override
    public void setInactiveUserNotification(int inactiveUserSnackbarNumber, int mockNumberOfWeeks) {
        ActivityUtils.setInactiveUserNotification(getBaseActivity(), inactiveUserSnackbarNumber, mockNumberOfWeeks);
    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        mIsLoggedInUser = isLoggedInUser;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsLoggedInUser) {
            // Assigns a static tracker field shared across the app, so whichever screen resumes
            // last decides its value; here it is set before the screen-view event is sent.
            com.solvatro.SnowPlowTracker.mResourceUri = "me/recommended";
        } else {
            com.solvatro.SnowPlowTracker.mResourceUri = "browse/recommendations";
        }
        com.solvatro.AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(),
                WeeklyCurationFragment.class.getSimpleName(),
                "this-week-list");
    }

    @Override
    public void onStop() {
        // Ends the analytics session opened in onStart, before the fragment's own stop handling.
        FlurryAgent.onEndSession(getBaseActivity());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Both guards matter: the adapter exists only after initializeList, and the presenter only
        // after onActivityCreated.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
