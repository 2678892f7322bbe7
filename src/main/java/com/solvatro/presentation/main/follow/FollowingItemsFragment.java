/*
 * Shows followed series, topics, genres, channels and countries as one sectioned RecyclerView. It
 * implements the View side of the following contract and the adapter's click callbacks. The
 * presenter is injected in onStart and reaches the screen through the contract methods: the show*
 * methods switch between state layouts, initializeList fills the list and
 * onSwipeRefreshItemsLoadComplete applies a refresh. Both loading paths flatten the response
 * through buildFromResponse, then either create a new adapter or swap items into the existing one.
 * Item taps and checkbox taps share mIsOneItemAlreadyClicked, so only one navigation or follow
 * request is started at a time.
 */
package com.solvatro.presentation.main.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.FollowFragmentBinding;
import com.solvatro.domain.model.following.FollowingBaseElement;
import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.following.FollowingSection;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.internal.di.components.DaggerFollowingItemFragmentComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.FollowItemsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.presentation.adapter.FollowItemRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.features.followable.FollowableItemsActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.main.NavigationFragment;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public final class FollowingItemsFragment extends NavigationFragment implements FollowingItemsContract.View,
        FollowItemRVAdapter.FollowItemAdapterCallback {

    /**
     * Null until onStart has run injection, which is why most callers here check it first.
     */
    @Inject
    public FollowingItemsPresenter mPresenter;

    private RecyclerView mRecyclerView;
    private FollowItemRVAdapter mRecyclerViewAdapter;
    private View followLoadingLayout;
    private View noInternetLayout;
    private View emptyFollowLayout;
    private View notLoggedInLayout;
    private View followListConstraintLayout;

    /**
     * Set when a tap is acted on, so later taps are dropped. onResume and
     * displayFollowUnFollowResponse clear it.
     */
    private boolean mIsOneItemAlreadyClicked;

    public FollowingItemsFragment() {
    }

    /**
     * Stores the activity for getBaseActivity. A fragment created through the empty constructor
     * leaves it null, so the fallback is used.
     */
    public static FollowingItemsFragment newInstance(MainActivity mainActivity) {
        FollowingItemsFragment followingItemsFragment = new FollowingItemsFragment();
        followingItemsFragment.mMainActivity = mainActivity;
        return followingItemsFragment;
    }

    /**
     * Prefers the MainActivity given to newInstance. Otherwise it casts the attached activity,
     * which must then be a BaseActivity or the cast throws.
     */
    private BaseActivity getBaseActivity() {
        return mMainActivity != null ? mMainActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onClickFollowingItemCheckBox(FollowingItem followingItem, boolean isChecked) {
        // An earlier tap is still being handled, so this one is ignored.
        if (mIsOneItemAlreadyClicked) {
            return;
        }

        // The item id is the follow URL with every "/follow" removed, e.g. "/series/42/follow"
        // becomes "/series/42". The numeric value is 1 for follow and 0 for unfollow.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-checkbox",
                "ui/following",
                followingItem.getFollow_url().replace("/follow", ""),
                "following-item",
                "follow", (isChecked ? 1 : 0), -1, null, null);
        if (isChecked) {
            FlurryEvents.actionFollowingCheckBoxFollowEvent(followingItem.getTitle());
        } else {
            FlurryEvents.actionFollowingCheckBoxUnFollowEvent(followingItem.getTitle());
        }

        // With no connection the flag stays false, so the user can tap again after reading the
        // toast.
        if (!isInternetAvailable()) {
            getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            if (mPresenter != null) {
                // Set before the request starts, and cleared only by
                // displayFollowUnFollowResponse, which also hides the progress dialog opened
                // below.
                mIsOneItemAlreadyClicked = true;
                mPresenter.followUnFollowClick(followingItem, isChecked);
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
            }
        }
    }

    @Override
    public void onClickFollowingItem(FollowingItem followingItem) {
        if (mIsOneItemAlreadyClicked) {
            return;
        }

        // content_type picks the destination. Genre, country and topic share one branch because
        // all three open the tag list with their type.
        switch (followingItem.getContent_type()) {
            case "series":
                mIsOneItemAlreadyClicked = true;
                AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                        "ui/following",
                        "series/" + followingItem.getContent_id(),
                        "following-item",
                        null, -1, -1, null, null);
                openSeriesDetailLayout(followingItem.getContent_id());
                break;
            case "genre":
            case "country":
            case "topic":
                mIsOneItemAlreadyClicked = true;
                AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                        "ui/following",
                        followingItem.getContent_type() + "/" + followingItem.getContent_id(),
                        "following-item",
                        null, -1, -1, null, null);
                openTagListActivity(followingItem);
                break;
            case "channel":
                mIsOneItemAlreadyClicked = true;
                AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                        "ui/following",
                        "channel/" + followingItem.getContent_id(),
                        "following-item",
                        null, -1, -1, null, null);
                openChannelDetailLayout(followingItem.getContent_id());
                break;
            // Unknown types only show a toast and leave the flag unset, so other items stay
            // tappable.
            default:
                Toast.makeText(getBaseActivity(), "Please update SOLVATRO app to the latest version", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Completion of a follow toggle: re-enables taps, closes the progress dialog from
     * onClickFollowingItemCheckBox and confirms with a toast.
     */
    @Override
    public void displayFollowUnFollowResponse() {
        mIsOneItemAlreadyClicked = false;
        getBaseActivity().hideDialog();
        getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.following_checkbox_click_updated_txt));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a screen opened by a tap lands here. The login state is checked again
        // and the tap guard is reset, so the list responds again.
        if (mPresenter != null) {
            mPresenter.checkLoggedInUser();
        }

        mIsOneItemAlreadyClicked = false;

        // Static field on the tracker shared by every screen; it is set before this screen's view
        // is sent.
        SnowPlowTracker.mResourceUri = "following";
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(), FollowingItemsFragment.class.getSimpleName(), "followings");
    }

    @Override
    public void onStart() {
        // Injection happens here, after onCreateView, with this fragment passed as the View. A new
        // component is built and injected on every onStart, so mPresenter is replaced each time.
        super.onStart();
        // Build dagger component for Follow Items
        DaggerFollowingItemFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .activityModule(new ActivityModule(getBaseActivity()))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .followItemsModule(new FollowItemsModule())
                .followingItemsViewModule(new FollowingItemsViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding for Views on Layout
        FollowFragmentBinding fragmentBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_follow, container, false);

        mSwipeRefreshLayout = fragmentBinding.followSwipeRefreshLayout;
        mRecyclerView = fragmentBinding.followRecyclerView;
        followLoadingLayout = fragmentBinding.followLoadingLayout;
        noInternetLayout = fragmentBinding.noInternetLayout;
        emptyFollowLayout = fragmentBinding.emptyFollowLayout;
        notLoggedInLayout = fragmentBinding.notLoggedInLayout;
        Button signInBtn = fragmentBinding.signInBtn;
        Button startFollowingBtn = fragmentBinding.startFollowingBtn;
        followListConstraintLayout = fragmentBinding.followListConstraintLayout;
        // End of getting RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity(),
                LinearLayoutManager.VERTICAL, false);
        // The refresh listener set next reloads only when the loading and not-logged-in layouts
        // are hidden and a connection exists. Every other path calls setRefreshing(false) at once
        // so the spinner does not stay on. A started load leaves the spinner for
        // onSwipeRefreshItemsLoadComplete to stop.
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Setup SwipeRefreshLayout
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // If the view is progress view or not logged in view, set swipe refresh layout to false
            if (followLoadingLayout.getVisibility() != View.VISIBLE && notLoggedInLayout.getVisibility() != View.VISIBLE) {
                // Reload following items from network if the internet is available
                if (isInternetAvailable())
                    mPresenter.getRemoteFollowingItems(true);
                else
                    mSwipeRefreshLayout.setRefreshing(false);
            } else
                mSwipeRefreshLayout.setRefreshing(false);
        });
        // End of SwipeRefreshLayout

        // Listener for Buttons
        signInBtn.setOnClickListener(v -> {
            // Each button reports its tap to both analytics services before opening its screen.
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/following", null, null, "sign-in", -1, -1, null, null);
            FlurryEvents.actionFollowingListLoginButtonClickEvent();
            startLoginActivity();
        });

        startFollowingBtn.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/following", null, null, "start-following", -1, -1, null, null);
            FlurryEvents.actionFollowingListStartFollowButtonClickEvent();
            startFollowableItemGridActivity();
        });
        // End of Buttons

        AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), null, MainActivity.class.getSimpleName() + "/following");
        return fragmentBinding.getRoot();
    }

    /**
     * Does not keep the given presenter and only runs its login check; mPresenter comes from
     * injection.
     */
    @Override
    public void setPresenter(FollowingItemsContract.Presenter presenter) {
        presenter.checkLoggedInUser();
    }

    /**
     * Each show* method makes exactly one of the list, loading, no-internet, empty and
     * not-logged-in views visible. followListConstraintLayout is visible in the four status states
     * and gone only when the list is shown.
     */
    @Override
    public void showLoadingIndicator() {
        mRecyclerView.setVisibility(View.GONE);
        followLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptyFollowLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.GONE);
        followListConstraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotLoggedInLayout() {
        mRecyclerView.setVisibility(View.GONE);
        followLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyFollowLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.VISIBLE);
        followListConstraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyMessage() {
        // An empty result can come from a pull-to-refresh, so the spinner is stopped here as well.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.setVisibility(View.GONE);
        followLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyFollowLayout.setVisibility(View.VISIBLE);
        notLoggedInLayout.setVisibility(View.GONE);
        followListConstraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternetMessage() {
        mRecyclerView.setVisibility(View.GONE);
        followLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptyFollowLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.GONE);
        followListConstraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFollowListLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        followLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyFollowLayout.setVisibility(View.GONE);
        notLoggedInLayout.setVisibility(View.GONE);
        followListConstraintLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the adapter rows in a fixed order: series, topics, genres, channels, countries. A
     * section header goes before each group that is non-null and non-empty. E.g. 2 series and 1
     * channel give [series header, s1, s2, channels header, c1], five rows. A response with no
     * items gives an empty list.
     */
    private ArrayList<FollowingBaseElement> buildFromResponse(FollowingAPIResponse followingAPIResponse) {
        ArrayList<FollowingBaseElement> followingBaseElements = new ArrayList<>();
        if (followingAPIResponse.getSeries() != null && followingAPIResponse.getSeries().length > 0) {
            followingBaseElements.add(new FollowingSection(getBaseActivity().getResources().getString(R.string.following_series_section_title_txt)));
            followingBaseElements.addAll(Arrays.asList(followingAPIResponse.getSeries()));
        }
        if (followingAPIResponse.getTopics() != null && followingAPIResponse.getTopics().length > 0) {
            followingBaseElements.add(new FollowingSection(getBaseActivity().getResources().getString(R.string.following_topics_section_title_txt)));
            followingBaseElements.addAll(Arrays.asList(followingAPIResponse.getTopics()));
        }
        if (followingAPIResponse.getGenres() != null && followingAPIResponse.getGenres().length > 0) {
            followingBaseElements.add(new FollowingSection(getBaseActivity().getResources().getString(R.string.following_genres_section_title_txt)));
            followingBaseElements.addAll(Arrays.asList(followingAPIResponse.getGenres()));
        }
        if (followingAPIResponse.getChannels() != null && followingAPIResponse.getChannels().length > 0) {
            followingBaseElements.add(new FollowingSection(getBaseActivity().getResources().getString(R.string.following_channels_section_title_txt)));
            followingBaseElements.addAll(Arrays.asList(followingAPIResponse.getChannels()));
        }
        if (followingAPIResponse.getCountries() != null && followingAPIResponse.getCountries().length > 0) {
            followingBaseElements.add(new FollowingSection(getBaseActivity().getResources().getString(R.string.following_countries_section_title_txt)));
            followingBaseElements.addAll(Arrays.asList(followingAPIResponse.getCountries()));
        }
        return followingBaseElements;
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(FollowingAPIResponse followingAPIResponse,
                                                ImageLoadingHelper imageLoadingHelper) {
        // If the adapter already has items, they are swapped in place, or the empty message is
        // shown when the new response has none. Otherwise initializeList builds the adapter. On
        // every path the spinner is then stopped.
        if (getTotalNumberOfItemsInAdapter() > 0) {
            ArrayList<FollowingBaseElement> followingAPIResponseList = buildFromResponse(followingAPIResponse);
            if (followingAPIResponseList.size() > 0) {
                mRecyclerViewAdapter.swapItems(followingAPIResponseList);
                showFollowListLayout();
            } else {
                showEmptyMessage();
            }
        } else {
            initializeList(followingAPIResponse, imageLoadingHelper);
        }

        // stop swipe refresh
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 before any adapter exists, which sends a refresh to initializeList.
        if (mRecyclerViewAdapter != null)
            return mRecyclerViewAdapter.getItemCount();
        return 0;
    }

    @Override
    public void initializeList(FollowingAPIResponse followingAPIResponse,
                               ImageLoadingHelper imageLoadingHelper) {
        ArrayList<FollowingBaseElement> followingAPIResponseList = buildFromResponse(followingAPIResponse);

        // A non-empty result reuses the adapter only if the list is already visible and an adapter
        // exists. Otherwise the list layout is shown and a new adapter, with a default item
        // animator, replaces any earlier one.
        if (followingAPIResponseList.size() > 0) {
            // Reuse the existing adapter if the list is already shown
            if (mRecyclerView.getVisibility() == View.VISIBLE) {
                if (mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.swapItems(followingAPIResponseList);
                    return;
                }
            }

            showFollowListLayout();
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewAdapter = new FollowItemRVAdapter(followingAPIResponseList, imageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);

        } else {
            showEmptyMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are null-checked because this can run before an adapter was built or before
        // injection ran. The adapter is cleaned up before the presenter's onDestroy.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    private void startFollowableItemGridActivity() {
        FollowableItemsActivity.start(getBaseActivity());
    }

    private void startLoginActivity() {
        LoginScreenActivity.start(getBaseActivity(), "login_from_collection_of_videos", true);
    }

    /**
     * Passes the id together with its content_type, which is genre, country or topic in
     * onClickFollowingItem.
     */
    private void openTagListActivity(FollowingItem followingItem) {
        TagListActivity.start(getBaseActivity(), followingItem.getContent_id(), followingItem.getContent_type());
    }

    private void openChannelDetailLayout(String channelId) {
        // The item's content_id is passed as the channel slug.
        ChannelDetailsActivity.startUsingSlug(getBaseActivity(), channelId);
    }

    private void openSeriesDetailLayout(String seriesId) {
        SeriesDetailsActivity.start(getBaseActivity(), seriesId);
    }
}
