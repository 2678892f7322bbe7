package com.solvatro.presentation.collection.channel.playlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.ChannelEditionPlaylistActivityBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.internal.di.components.DaggerChannelEditionPlaylistActivityComponent;
import com.solvatro.internal.di.modules.ChannelsModule;
import com.solvatro.presentation.adapter.ChannelEditionPlaylistVideoRVAdapter;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * A channel edition playlist: the playlist's title, its edition and channel, and its videos, paged
 * in as the list is scrolled to the end. The playlist URI has the form
 * "channels/<slug>/editions/<id>/playlists/<id>".
 */
public class ChannelEditionPlaylistActivity extends BaseActivity implements ChannelEditionPlaylistContract.View,
        ChannelEditionPlaylistVideoRVAdapter.ChannelEditionPlaylistVideoAdapterCallback {
    /**
     * Keys for the extras that start() writes and onCreate reads back.
     */
    private static final String EXTRAS_CHANNEL_EDITION_PLAYLIST_URI = "extras_channel_edition_playlist_uri";
    private static final String EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP = "extras_is_open_from_inside_the_app";

    @Inject
    public ChannelEditionPlaylistPresenter mPresenter;

    private ChannelEditionPlaylistContract.Presenter mContractPresenter;
    private ChannelEditionPlaylistActivityBinding binding;
    private ChannelEditionPlaylist mChannelEditionPlaylist;
    private ChannelEditionPlaylistVideoRVAdapter mAdapter;
    private String mChannelEditionPlaylistUri;
    private boolean mIsOpenFromInsideTheApp;
    private boolean startDownloading;

    /**
     * Launches from another screen; isOpenFromInsideTheApp decides whether back also opens
     * MainActivity.
     */
    public static void start(Context context, String channelEditionPlaylistUri, String pageUrl, boolean isOpenFromInsideTheApp) {
        Intent intent = new Intent(context, ChannelEditionPlaylistActivity.class);
        intent.putExtra(EXTRAS_CHANNEL_EDITION_PLAYLIST_URI, channelEditionPlaylistUri);
        intent.putExtra("extras_url_query_string", pageUrl);
        intent.putExtra(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, isOpenFromInsideTheApp);
        context.startActivity(intent);
    }

    /**
     * Used from a non-activity context, so NEW_TASK is required.
     */
    public static void startNewTask(Context context, String channelEditionPlaylistUri, String pageUrl) {
        // The inside-the-app extra is not set here, so onCreate reads false and back may open
        // MainActivity.
        Intent intent = new Intent(context, ChannelEditionPlaylistActivity.class);
        intent.putExtra(EXTRAS_CHANNEL_EDITION_PLAYLIST_URI, channelEditionPlaylistUri);
        intent.putExtra("extras_url_query_string", pageUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void resolveDaggerDependency() {
        // Fills mPresenter only; mContractPresenter is set separately, through setPresenter.
        DaggerChannelEditionPlaylistActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .channelEditionPlaylistViewModule(new ChannelEditionPlaylistViewModule(this))
                .channelsModule(new ChannelsModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before setActionBarTitle and showLoading below, which both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_edition_playlist);
        Bundle extras = getIntent().getExtras();
        // With no extras the URI stays null, setPresenter requests nothing, and the loading bar
        // stays up.
        if (extras != null) {
            mChannelEditionPlaylistUri = extras.getString(EXTRAS_CHANNEL_EDITION_PLAYLIST_URI);
            mIsOpenFromInsideTheApp = extras.getBoolean(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, false);
        }
        setActionBarTitle(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.videosRecyclerView.setLayoutManager(layoutManager);
        binding.videosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Pages only on a downward scroll with the last row visible and more items on the
                // server. With 20 rows and a total of 45, reaching row 19 asks for the next page;
                // paging stops once the adapter holds 45. startDownloading blocks repeat requests
                // until a completion or toast callback clears it.
                if (dy > 0 && !startDownloading && mAdapter != null && mContractPresenter != null
                        && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1
                        && mContractPresenter.getTotalItems() > mAdapter.getItemCount()) {
                    startDownloading = true;
                    mContractPresenter.getChannelEditionPlaylistVideos(mChannelEditionPlaylistUri, false, isInternetAvailable());
                }
            }
        });
        // The list stays hidden until a callback picks videos, empty or no-internet.
        showLoading();
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void setPresenter(ChannelEditionPlaylistContract.Presenter presenter) {
        mContractPresenter = presenter;
        // An empty or missing URI loads nothing.
        if (presenter != null && !TextUtils.isEmpty(mChannelEditionPlaylistUri)) {
            presenter.getChannelEditionPlaylistDetailsByUri(mChannelEditionPlaylistUri);
            presenter.getChannelEditionPlaylistVideos(mChannelEditionPlaylistUri, false, isInternetAvailable());
            // "channels/<slug>/editions/<id>/playlists/<id>": the edition and channel are loaded
            // for the subtitle lines.
            String[] parts = mChannelEditionPlaylistUri.split("/");
            if (parts.length > 3) {
                // For "channels/abc/editions/7/playlists/9" the split gives 6 parts, the edition
                // URI "channels/abc/editions/7" and the slug "abc".
                presenter.getChannelEditionDetailsByUri(parts[0] + "/" + parts[1] + "/" + parts[2] + "/" + parts[3]);
            }
            if (parts.length > 1) {
                presenter.getChannelDetailsBySlug(parts[1]);
            }
        }
    }

    private void showLoading() {
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.noInternetTxt.setVisibility(View.GONE);
        binding.emptyVideosTxt.setVisibility(View.GONE);
        binding.videosRecyclerView.setVisibility(View.GONE);
    }

    private void showVideos() {
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.noInternetTxt.setVisibility(View.GONE);
        binding.emptyVideosTxt.setVisibility(View.GONE);
        binding.videosRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setChannelEditionPlaylistDetails(ChannelEditionPlaylist channelEditionPlaylist) {
        mChannelEditionPlaylist = channelEditionPlaylist;
        // An empty title falls back to the app name.
        setActionBarTitle(channelEditionPlaylist.getTitle());
        binding.channelEditionPlaylistFilmCountTxt.setText(getString(R.string.film_count_text, channelEditionPlaylist.getVideo_count()));
        AnalyticsUtils.sendFirebaseScreenView(this, channelEditionPlaylist.getUri(), ChannelEditionPlaylistActivity.class.getSimpleName());
    }

    @Override
    public void setChannelEditionDetails(ChannelEdition channelEdition) {
        binding.channelEditionTitleTxt.setText(channelEdition.getTitle());
    }

    @Override
    public void setChannelDetails(Channel channel) {
        binding.channelTitleTxt.setText(channel.getTitle());
    }

    @Override
    public void showEmptyVideosLayout() {
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.noInternetTxt.setVisibility(View.GONE);
        binding.emptyVideosTxt.setVisibility(View.VISIBLE);
        binding.videosRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetMessageToLoadVideos() {
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.noInternetTxt.setVisibility(View.VISIBLE);
        binding.emptyVideosTxt.setVisibility(View.GONE);
        binding.videosRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void initializeChannelEditionPlaylistVideos(List<VideoV3> videos, ImageLoadingHelper imageLoadingHelper) {
        showVideos();
        // mChannelEditionPlaylist is still null if the details have not arrived; onClickVideo
        // copes with that.
        mAdapter = new ChannelEditionPlaylistVideoRVAdapter(mChannelEditionPlaylist, videos, imageLoadingHelper, this);
        binding.videosRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(List<VideoV3> videos, ImageLoadingHelper imageLoadingHelper) {
        // Clears the paging guard so the next scroll to the end may load again.
        startDownloading = false;
        if (mAdapter != null) {
            mAdapter.swapItems(videos);
        } else {
            initializeChannelEditionPlaylistVideos(videos, imageLoadingHelper);
        }
    }

    @Override
    public void onLoadMoreChannelEditionPlaylistVideosCompleted(List<VideoV3> videos) {
        startDownloading = false;
        // A page that arrives before any adapter exists is dropped.
        if (mAdapter != null) {
            mAdapter.addMoreItemsAtTheBottomOfTheList(videos);
        }
    }

    @Override
    public void showToastMessage(String message) {
        // Also clears the paging guard, so a failed page can be retried by scrolling again.
        startDownloading = false;
        displayToastMessage(message);
    }

    @Override
    public void onClickVideo(VideoV3 videoV3, ChannelEditionPlaylist channelEditionPlaylist, int adapterPosition) {
        // Uses the adapter's playlist, else this screen's, else only the raw URI with an empty
        // title.
        ChannelEditionPlaylist playlist = channelEditionPlaylist != null ? channelEditionPlaylist : mChannelEditionPlaylist;
        String uri = playlist != null ? playlist.getUri() : mChannelEditionPlaylistUri;
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/channel", "videos/" + videoV3.getId(), "video-card", null, -1, -1, null, uri);
        VideoDetailsActivity.start(this, videoV3.getId(), playlist != null ? playlist.getTitle() : "", uri, adapterPosition);
    }

    public void setActionBarTitle(String title) {
        binding.toolbar.setTitle(!TextUtils.isEmpty(title) ? title : getResources().getString(R.string.app_name));
        // The toolbar is re-registered on every title change, and the back arrow is shown again.
        setSupportActionBar(binding.toolbar);
        showBackArrow();
    }

    /**
     * When the screen was reached from outside the app and MainActivity is not running, the browse
     * tab is opened so that back does not leave the user with no app screen.
     */
    private void onBackPressHandle() {
        // Only when MainActivity is not alive and the screen came from outside the app.
        if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get() && !mIsOpenFromInsideTheApp)
            MainActivity.start(this, R.id.bottom_nav_browse);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // MainActivity is started before finish, while this activity can still start it.
            onBackPressHandle();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        onBackPressHandle();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The adapter's subscriptions and the presenter are released before the activity goes.
        if (mAdapter != null) {
            mAdapter.setDisposeCompositeDisposables();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
