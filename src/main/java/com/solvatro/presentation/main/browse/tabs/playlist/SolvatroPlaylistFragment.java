package com.solvatro.presentation.main.browse.tabs.playlist;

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

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.BrowsePlaylistBinding;
import com.solvatro.domain.model.Playlist;
import com.solvatro.features.adapter.BrowsePlaylistRVAdapter;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.internal.di.components.DaggerSolvatroPlaylistFragmentComponent;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * The playlists tab of the browse screen, with swipe-to-refresh and loading more at the end of
 * the scroll.
 */
public final class SolvatroPlaylistFragment extends Fragment implements SolvatroPlaylistContract.View,
        BrowsePlaylistRVAdapter.PlaylistRVAdapterCallback {

    public SolvatroPlaylistPresenter mPresenter;

    private BaseActivity mBaseActivity;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View loadingLayout, noInternetLayout, emptyLayout;
    private LinearLayoutManager mLayoutManager;
    private BrowsePlaylistRVAdapter mAdapter;

    private int previousTotal = 0;
    private boolean loading = true;
    private final int visibleThreshold = 1;
    private boolean startDownloading;

    public static SolvatroPlaylistFragment getInstance(BaseActivity baseActivity) {
        SolvatroPlaylistFragment fragment = new SolvatroPlaylistFragment();
        fragment.mBaseActivity = baseActivity;
        return fragment;
    }

    private BaseActivity getBaseActivity() {
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BrowsePlaylistBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse_playlist, container, false);
        mRecyclerView = binding.playlistRecyclerView;
        mSwipeRefreshLayout = binding.playlistSwipeRefreshLayout;
        loadingLayout = binding.playlistLoadingLayout;
        noInternetLayout = binding.noInternetPlaylistLayout;
        emptyLayout = binding.emptyPlaylistLayout;

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (loadingLayout.getVisibility() != View.VISIBLE && isInternetAvailable() && mPresenter != null) {
                mPresenter.getPaginatedPlaylists(true, true);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (loading && totalItemCount > previousTotal + 1) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    onLoadMore();
                    loading = true;
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        DaggerSolvatroPlaylistFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .solvatroPlaylistViewModule(new SolvatroPlaylistViewModule(this))
                .playlistModule(new PlaylistModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    private void onLoadMore() {
        if (mPresenter == null || mAdapter == null) {
            return;
        }
        int total = isInternetAvailable() ? mPresenter.getTotalPlaylistsRemotely() : mPresenter.getTotalPlaylistsLocally();
        if (getTotalNumberOfItemsInAdapter() >= total || mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        mAdapter.addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedPlaylists(false, isInternetAvailable());
    }

    @Override
    public void startPlaylistDetailsActivity(Playlist playlist) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/browse/tabs/playlists",
                "users/" + SolvatroPlaylistPresenter.SOLVATRO_USER_VANITY + "/playlists/" + playlist.getUid(),
                "playlist-card", null, -1, -1, null, null);
        PlaylistDetailsActivity.startOpenFromInside(getBaseActivity(), playlist.getUid(),
                SolvatroPlaylistPresenter.SOLVATRO_USER_VANITY, playlist.isIs_private(), false);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    private void showOnly(View visible) {
        mRecyclerView.setVisibility(visible == mRecyclerView ? View.VISIBLE : View.GONE);
        loadingLayout.setVisibility(visible == loadingLayout ? View.VISIBLE : View.GONE);
        noInternetLayout.setVisibility(visible == noInternetLayout ? View.VISIBLE : View.GONE);
        emptyLayout.setVisibility(visible == emptyLayout ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        disableSwipeRefreshing();
        showOnly(emptyLayout);
    }

    @Override
    public void showNoInternetMessage() {
        disableSwipeRefreshing();
        showOnly(noInternetLayout);
    }

    @Override
    public void initializeList(List<Playlist> playlists, ImageLoadingHelper imageLoadingHelper) {
        showOnly(mRecyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new BrowsePlaylistRVAdapter(playlists, imageLoadingHelper, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(List<Playlist> playlists) {
        if (mAdapter != null) {
            mAdapter.swapItems(playlists);
        } else {
            // pulled while the empty or no-internet message showed: there is no list yet
            initializeList(playlists, getBaseActivity().getApplicationComponent().exposeImageLoadingHelper());
        }
        previousTotal = 0;
        disableSwipeRefreshing();
    }

    @Override
    public void onLoadMoreCompleted(List<Playlist> playlists) {
        startDownloading = false;
        if (mAdapter != null) {
            mAdapter.removeNullObjectToDisableLoadMoreProgress();
            mAdapter.addMoreItemsAtTheBottomOfTheList(playlists);
        }
    }

    @Override
    public void errorLoadingDisableLoading() {
        startDownloading = false;
        loading = false;
        if (mAdapter != null) {
            mAdapter.removeNullObjectToDisableLoadMoreProgress();
        } else {
            showEmptyMessage();
        }
        disableSwipeRefreshing();
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        return mAdapter != null ? mAdapter.getItemCount() : 0;
    }

    private void disableSwipeRefreshing() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SnowPlowTracker.mResourceUri = "users/" + SolvatroPlaylistPresenter.SOLVATRO_USER_VANITY + "/playlists";
        AnalyticsUtils.sendSnowPlowScreenView(getBaseActivity().getClass().getSimpleName(),
                SolvatroPlaylistFragment.class.getSimpleName(), "browse-playlists");
    }

    @Override
    public void onDestroy() {
        if (mAdapter != null) {
            mAdapter.setDisposeCompositeDisposable();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
