/*
 * Shows one community topic's questions as a scrolling list with pull-to-refresh and load-more
 * paging, acting as the view for DynamicTopicPresenter. Injection in onActivityCreated builds the
 * presenter, which starts the first fetch at once; the presenter then calls back into the display,
 * refresh-complete, load-more and message methods, which switch between the list, the spinner, the
 * empty text and the no-internet layout. The scroll listener and onLoadMore share the loading,
 * previousTotal and startDownloading flags with those callbacks so that one page request runs at a
 * time.
 */
package com.solvatro.presentation.main.community.tab.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.solvatro.databinding.CommunityPostsFragmentBinding;
import com.solvatro.domain.model.community.Question;
import com.solvatro.internal.di.components.DaggerDynamicTopicFragmentComponent;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.features.adapter.CommunityPostRVAdapter;
import com.solvatro.features.community.collection.CommunityCollectionActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.Arrays;

import javax.inject.Inject;

public final class DynamicTopicFragment extends Fragment implements DynamicTopicContract.View, CommunityPostRVAdapter.CommunityPostAdapterCallback {

    private LinearLayout noInternetLinearLayout;
    private ProgressBar loadingProgress;
    private TextView emptyStateTitleTxt;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private CommunityPostRVAdapter mRecyclerViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseActivity mBaseActivity;
    private String mCommunityTopic;

    /**
     * Scroll bookkeeping; previousTotal is the item count seen when the last load-more finished,
     * reset to 0 by a swipe refresh.
     */
    private int totalItemCount, visibleItemCount, firstVisibleItem, previousTotal = 0;
    /**
     * loading is true from a load-more trigger until the item count grows past previousTotal + 1;
     * startDownloading is true from a request until its result or error arrives.
     */
    private boolean loading = true, startDownloading;
    private int visibleThreshold = 1;

    @Inject
    public DynamicTopicPresenter mPresenter;

    /**
     * The activity and topic are kept in fields rather than arguments, so a fragment recreated by
     * the system has neither set.
     */
    public static DynamicTopicFragment getInstance(BaseActivity baseActivity, String communityTopic) {
        DynamicTopicFragment fragment = new DynamicTopicFragment();
        fragment.mBaseActivity = baseActivity;
        fragment.mCommunityTopic = communityTopic;
        return fragment;
    }

    private BaseActivity getBaseActivity() {
        // Falls back to the host activity when the field is null, as after such a recreation.
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onClickCommunityPost(int position, Question question) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/community/post-list",
                "community/questions/" + question.getId(), "community-list-item", null, -1,
                -1, null, "community/topics/" + mCommunityTopic);
        CommunityCollectionActivity.start(getBaseActivity(), mCommunityTopic, position);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the view fields already exist when the first fetch, started
        // during injection, reports back; the topic must already be set because the request
        // parameters read it.
        DaggerDynamicTopicFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .dynamicTopicViewModule(new DynamicTopicViewModule(this))
                .communityModule(new CommunityModule())
                .build()
                .inject(this);

        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommunityPostsFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_posts, container, false);
        this.noInternetLinearLayout = binding.noInternetLinearLayout;
        this.loadingProgress        = binding.communityPostsProgress;
        this.emptyStateTitleTxt     = binding.emptyStateTitleTxt;

        mSwipeRefreshLayout = binding.communityPostsSwipeRefreshLayout;
        mRecyclerView = binding.communityPostsRecyclerView;

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Without internet the refresh spinner is just stopped; otherwise a hidden list is
        // replaced by the loading layout and page 0 is requested again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if(isInternetAvailable()) {
                if(mRecyclerView.getVisibility() != View.VISIBLE)
                    showLoadingLayout();
                mPresenter.getPaginatedDynamicCommunityPosts(true, isInternetAvailable());
            }else
                mSwipeRefreshLayout.setRefreshing(false);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    // The + 1 skips the placeholder row added by onLoadMore. Example:
                    // previousTotal 10, the placeholder makes 11, which is not above 11, so
                    // loading stays true until the next page lands and the count reaches 20.
                    if (totalItemCount > previousTotal + 1) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Loads more once the rows below the visible ones fall within the threshold of the
                // first visible position. Example: 10 items, 5 visible, first visible 4 gives 5 <=
                // 5, so a load starts.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    loading = true;
                    onLoadMore();
                }
            }
        });

        return binding.getRoot();
    }

    private void showLoadingLayout() {
        if(mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
        noInternetLinearLayout.setVisibility(View.GONE);
        emptyStateTitleTxt.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * @return the number of items in the current adapter, or 0 if there is no adapter yet
     */
    private int getTotalNumberOfItemsInAdapter(){
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    private void onLoadMore() {
        // Offline, stop once every cached disk page has been requested.
        if(!isInternetAvailable() && mPresenter.getDiskTotalPages() <= mPresenter.getCurrentPage())
            return;

        // A remote total of 0 means none has arrived yet, so this check applies only after a
        // remote page.
        if(mPresenter.getRemoteTotalPages() > 0 && mPresenter.getRemoteTotalPages() <= mPresenter.getCurrentPage())
            return;

        // Stop when the list already holds as many rows as all pages can give; with 10 per page
        // and 3 pages, 30 rows ends paging. Before any total is known the product is 0, so nothing
        // loads.
        if((mPresenter.getPerPage() * mPresenter.getTotalPages()) <= getTotalNumberOfItemsInAdapter())
            return;

        // The null placeholder shows the bottom progress row and is taken out again by
        // onLoadMoreCompleted or displayToastMessage.
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedDynamicCommunityPosts(false, isInternetAvailable());
    }

    @Override
    public String getCommunityTopic() {
        return mCommunityTopic;
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void displayEmptyMessage() {
        if(mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
        emptyStateTitleTxt.setVisibility(View.VISIBLE);
        noInternetLinearLayout.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void displayNoInternetMessage() {
        if(mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
        noInternetLinearLayout.setVisibility(View.VISIBLE);
        emptyStateTitleTxt.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void displayToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
        // A failed load-more clears both flags and the placeholder so the next scroll can try that
        // page again.
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void displayDynamicCommunityPosts(Question[] communityFullCollections, ImageLoadingHelper imageLoadingHelper) {
        if(mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
        loadingProgress.setVisibility(View.GONE);
        noInternetLinearLayout.setVisibility(View.GONE);
        emptyStateTitleTxt.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A new adapter replaces the old one, dropping its previous rows and placeholder.
        mRecyclerViewAdapter = new CommunityPostRVAdapter(imageLoadingHelper, Arrays.asList(communityFullCollections), this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(Question[] communityFullCollections, ImageLoadingHelper imageLoadingHelper) {
        // Page 0 was fetched again, so the scroll listener measures growth from scratch.
        previousTotal = 0;
        startDownloading = false;
        // The list may still be hidden behind the loading, empty or no-internet layout, or never
        // have had an adapter, so the full display path is used instead of a swap.
        if(mRecyclerView.getVisibility() != View.VISIBLE || mRecyclerViewAdapter == null){
            displayDynamicCommunityPosts(communityFullCollections, imageLoadingHelper); return;
        }
        mRecyclerViewAdapter.swapItems(Arrays.asList(communityFullCollections));
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreCompleted(Question[] communityFullCollections) {
        if(mRecyclerViewAdapter != null){
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
            if(communityFullCollections.length > 0)
                mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(communityFullCollections),
                        () -> startDownloading = false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SnowPlowTracker.mResourceUri = "community/topics/" + mCommunityTopic;
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(), DynamicTopicFragment.class.getSimpleName(), "community-posts");
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's disposables, then lets the presenter drop its view reference and
        // dispose its use case.
        if(mRecyclerViewAdapter != null) mRecyclerViewAdapter.setDisposeCompositeDisposable();
        if(mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
