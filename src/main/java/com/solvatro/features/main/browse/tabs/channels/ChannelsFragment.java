/*
 * Shows a pull-to-refresh, endlessly scrolling list of channels whose rows expand into editions,
 * playlists and videos, and routes taps to detail screens after logging an analytics event. Dagger
 * injects the presenter in onActivityCreated, so each presenter call that can come earlier is
 * guarded by a null check. Scrolling near the end adds a progress placeholder row, sets
 * startDownloading and asks the presenter for the next page. onLoadMoreCompleted, or a toast
 * during that request, removes the placeholder and clears the flag. The presenter drives the
 * screen state through the show* methods and fills nested rows through the update* methods, which
 * do nothing until the adapter exists.
 */
package com.solvatro.features.main.browse.tabs.channels;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.solvatro.databinding.FragmentBrowseItemsBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.internal.di.components.DaggerChannelsFragmentComponent;
import com.solvatro.internal.di.modules.ChannelsModule;
import com.solvatro.presentation.adapter.ChannelRVAdapter;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.channel.edition.ChannelEditionDetailsActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

public class ChannelsFragment extends Fragment implements ChannelsContract.View, ChannelRVAdapter.ChannelRVAdapterCallback {

    @Inject
    public ChannelsPresenter mPresenter;

    private BaseActivity mBaseActivity;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ChannelRVAdapter mRecyclerViewAdapter;

    /**
     * These are status layouts toggled by the show* methods. channelsConstrainLayout is visible in
     * every status state and hidden once the list is initialized.
     */
    private View channelsLoadingLayout;
    private View noInternetLayout;
    private View emptyChannelsLayout;
    private View channelsConstrainLayout;

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 1;

    // This keeps track of the number of items loaded so far
    private int previousTotal = 0;
    /**
     * This flag is true from the start until the item count first grows past previousTotal + 1,
     * and is set again after each load-more trigger. While it is true, no new page is requested.
     */
    private boolean loading = true;
    /**
     * These are snapshots refreshed on every scroll event: the rows currently attached, the items
     * in the adapter, and the adapter position of the first visible row.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    /**
     * Set while a page request is in flight and cleared in onLoadMoreCompleted, or in
     * showToastMessage when it fails; blocks duplicate page requests.
     */
    private boolean startDownloading;

    /**
     * Keeps the activity passed in, so getBaseActivity has a value even before the fragment is
     * attached.
     */
    public static ChannelsFragment getInstance(BaseActivity baseActivity) {
        ChannelsFragment fragment = new ChannelsFragment();
        fragment.mBaseActivity = baseActivity;
        return fragment;
    }

    /**
     * Prefers the activity handed to getInstance. A fragment built any other way falls back to the
     * attached activity, which is null before attachment and is cast without a type check.
     */
    private BaseActivity getBaseActivity() {
        if (mBaseActivity != null) {
            return mBaseActivity;
        } else {
            return (BaseActivity) getActivity();
        }
    }

    //region ChannelRVAdapterCallback
    @Override
    public void onClickChannel(Channel channel) {
        // Every click handler logs a click-item event tagged with its card type and the tapped
        // item's URI before opening the matching screen. The channel card passes no parent URI;
        // the deeper cards pass their parent's URI as the last argument.
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/browse/tabs/channels",
                channel.getUri(), "channel-card", null,
                -1, -1,
                null, null
        );
        ChannelDetailsActivity.start(getBaseActivity(), channel.getUri());
    }

    @Override
    public void onClickChannelEdition(ChannelEdition channelEdition, Channel channel) {
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/browse/tabs/channels",
                channelEdition.getUri(), "channel-edition-card", null,
                -1, -1,
                null, channel.getUri()
        );
        ChannelEditionDetailsActivity.start(getBaseActivity(), channelEdition.getUri(), null, true);
    }

    @Override
    public void onClickChannelEditionPlaylist(ChannelEditionPlaylist channelEditionPlaylist, ChannelEdition channelEdition) {
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/browse/tabs/channels",
                channelEditionPlaylist.getUri(), "channel-edition-playlist-card", null,
                -1, -1,
                null, channelEdition.getUri()
        );
        ChannelEditionPlaylistActivity.start(getBaseActivity(), channelEditionPlaylist.getUri(), null, true);
    }

    @Override
    public void onClickVideoV3(VideoV3 videoV3, Channel channel, ChannelEdition channelEdition, ChannelEditionPlaylist channelEditionPlaylist, int videoPosition) {
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item",
                "ui/browse/tabs/channels",
                videoV3.getUri(), "video-card", null,
                -1, -1,
                null, channelEditionPlaylist.getUri()
        );

        // The screen title falls back from the playlist title to the edition title to the channel
        // title, then to an empty string. For example, a playlist with an empty title inside an
        // edition titled "Season 2" opens the video under "Season 2". Only channel is
        // null-checked, so the playlist and the edition must be non-null.
        String toTitle;
        if (!TextUtils.isEmpty(channelEditionPlaylist.getTitle()))
            toTitle = channelEditionPlaylist.getTitle();
        else if (!TextUtils.isEmpty(channelEdition.getTitle()))
            toTitle = channelEdition.getTitle();
        else if (channel != null)
            toTitle = channel.getTitle();
        else
            toTitle = "";
        VideoDetailsActivity.start(getBaseActivity(), videoV3.getId(), toTitle, channelEditionPlaylist.getUri(), videoPosition);
    }

    /**
     * The three adapter callbacks forward lazy loads of nested rows to the presenter, and the
     * results come back through the matching update* method with the same positions. Before
     * injection these requests are dropped.
     */
    @Override
    public void getChannelEditions(int channelPosition, Channel channel) {
        if (mPresenter != null) {
            mPresenter.getChannelEditions(channelPosition, channel);
        }
    }

    @Override
    public void getChannelEditionPlaylists(int channelPosition, int editionPosition, String channelEditionUri) {
        if (mPresenter != null) {
            mPresenter.getChannelEditionPlaylists(channelPosition, editionPosition, channelEditionUri);
        }
    }

    @Override
    public void getChannelEditionPlaylistVideos(int channelPosition, int editionPosition, ChannelEditionPlaylist channelEditionPlaylist) {
        if (mPresenter != null) {
            mPresenter.getChannelEditionPlaylistVideos(channelPosition, editionPosition, channelEditionPlaylist);
        }
    }
    //endregion

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Builds the component from the activity's application component, hands this fragment to
        // the view module and injects mPresenter. This runs before super.onActivityCreated.
        DaggerChannelsFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .channelsViewModule(new ChannelsViewModule(this))
                .channelsModule(new ChannelsModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBrowseItemsBinding fragmentBrowseChannelsBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_browse_items, container, false);

        mSwipeRefreshLayout = fragmentBrowseChannelsBinding.itemsSwipeRefreshLayout;
        mRecyclerView = fragmentBrowseChannelsBinding.itemListRecyclerView;

        channelsLoadingLayout = fragmentBrowseChannelsBinding.itemsLoadingLayout;
        noInternetLayout = fragmentBrowseChannelsBinding.noInternetLayout;
        emptyChannelsLayout = fragmentBrowseChannelsBinding.emptyItemsLayout;
        channelsConstrainLayout = fragmentBrowseChannelsBinding.itemListConstraintLayout;

        // Set LayoutManager to RecyclerView
        mLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // SwipeRefreshLayout on Swiping down
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh is refused, and the spinner stopped, while the full-screen loading layout
            // is showing or the device is offline. Otherwise the presenter is asked for channels
            // with both flags true.
            if (channelsLoadingLayout.getVisibility() == View.VISIBLE || !isInternetAvailable())
                mSwipeRefreshLayout.setRefreshing(false);
            else if (mPresenter != null)
                mPresenter.getPaginatedChannels(true, true);
        });

        // OnScrollListener on the List for LoadMore functionality (downloading and adding more data)
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // For example, with 10 items loaded the first scroll sets previousTotal to 10. The
                // placeholder added by a load-more raises the count to 11, which is not above 11,
                // so loading stays true until the page lands and the count reaches, say, 20. The
                // +1 keeps the placeholder alone from ending the wait.
                if (loading) {
                    if (totalItemCount > previousTotal + 1) {
                        // The previous load has finished
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // This fires when the rows not yet scrolled past fit within the threshold: with 20
                // items, 5 attached and the first visible at 14, 20 − 5 = 15 ≤ 14 + 1, so it
                // fires. loading is set even when onLoadMore sends nothing, so after the last page
                // no request is tried again until the count grows by more than one.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    // Near the end of the list: load the next page
                    onLoadMore();

                    loading = true;
                }
            }
        });

        return fragmentBrowseChannelsBinding.getRoot();
    }

    private void onLoadMore() {
        // A request is made only while the presenter reports more items than the adapter holds.
        // The null placeholder is added before the request, so the progress row is already showing
        // when the call starts.
        if (mPresenter != null && mPresenter.getTotalItemsCount() > getTotalNumberOfItemsInAdapter()) {
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            }
            startDownloading = true;
            mPresenter.getPaginatedChannels(false, isInternetAvailable());
        }
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showToastMessage(String message) {
        // Besides showing the message, this rolls back the load-more state if a page request is
        // pending: clearing both flags lets the next scroll retry, and the placeholder row is
        // removed. A toast with no pending request leaves the list alone.
        getBaseActivity().displayToastMessage(message);
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
            }
        }
    }

    @Override
    public void showLoadingIndicator() {
        // Each show* method stops the refresh spinner, then makes one status layout visible and
        // hides the others inside the visible container.
        mSwipeRefreshLayout.setRefreshing(false);

        mRecyclerView.setVisibility(View.GONE);
        channelsLoadingLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        emptyChannelsLayout.setVisibility(View.GONE);
        channelsConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyMessage() {
        mSwipeRefreshLayout.setRefreshing(false);

        channelsLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyChannelsLayout.setVisibility(View.VISIBLE);
        channelsConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInternetMessage() {
        mSwipeRefreshLayout.setRefreshing(false);

        mRecyclerView.setVisibility(View.GONE);
        channelsLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        emptyChannelsLayout.setVisibility(View.GONE);
        channelsConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwipeRefreshLoadComplete(List<Channel> result, ImageLoadingHelper imageLoadingHelper) {
        // A refresh replaces the adapter's items if the list exists; otherwise it builds the list.
        // previousTotal goes back to 0, so the next scroll re-baselines the paging counters on the
        // new count.
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.swapItems(result);
        else
            initializeList(result, imageLoadingHelper);
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initializeList(List<Channel> result, ImageLoadingHelper imageLoadingHelper) {
        // Shows the list and hides every status layout. It then replaces any earlier adapter with
        // a new one over result, with this fragment as both the click callback and the nested-load
        // callback.
        mRecyclerView.setVisibility(View.VISIBLE);
        channelsLoadingLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        emptyChannelsLayout.setVisibility(View.GONE);
        channelsConstrainLayout.setVisibility(View.GONE);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new ChannelRVAdapter(result, this, imageLoadingHelper);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onLoadMoreCompleted(List<Channel> result) {
        // Clears the in-flight flag and removes the placeholder before appending, so the progress
        // row does not end up above the new items. The adapter must already exist at this point.
        startDownloading = false;
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(result);
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 before the first list is built, so onLoadMore then requests a page whenever
        // the presenter's total is positive.
        if (mRecyclerViewAdapter != null) {
            return mRecyclerViewAdapter.getItemCount();
        } else {
            return 0;
        }
    }

    // Methods called by Presenter
    @Override
    public void updateChannelEditions(int channelPosition, ChannelEdition[] channelEditions) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateChannelEditions(channelPosition, channelEditions);
        }
    }

    @Override
    public void updateChannelEditionPlaylists(int channelPosition, int editionPosition, ChannelEditionPlaylist[] channelEditionPlaylists) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateChannelEditionPlaylists(channelPosition, editionPosition, channelEditionPlaylists);
        }
    }

    @Override
    public void updateChannelEditionPlaylistVideos(int channelPosition, int editionPosition, VideoV3[] videoV3s) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateChannelEditionPlaylistVideos(channelPosition, editionPosition, videoV3s);
        }
    }

    //region Resume Fragment
    @Override
    public void onResume() {
        // Runs on every resume, so returning from a detail screen logs another channel-list screen
        // view.
        SnowPlowTracker.mResourceUri = "/channels";
        AnalyticsUtils.sendSnowPlowScreenView(
                MainActivity.class.getSimpleName(),
                ChannelsFragment.class.getSimpleName(),
                "channel-list"
        );
        super.onResume();
    }
    //endregion

    @Override
    public void onDestroy() {
        // Tells the presenter to release its work and disposes the adapter's composite disposable
        // before the fragment is destroyed.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }
        super.onDestroy();
    }
}
