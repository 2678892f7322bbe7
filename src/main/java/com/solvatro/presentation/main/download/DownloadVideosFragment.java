/*
 * Shows the user's downloaded videos with swipe refresh, load-more paging on scroll, restarting
 * and removing downloads, and live progress for each row. Dagger injects the presenter in
 * onActivityCreated, and the presenter then calls back through the View methods: these switch
 * layouts and build the adapter on the first initializeList. The scroll listener uses loading,
 * previousTotal and startDownloading to decide when to ask for the next page, and the completion
 * and error callbacks reset those flags. A broadcast receiver is registered in onResume and
 * unregistered in onDestroy; it updates the row tagged with a video uid to a running, finished or
 * error state.
 */
package com.solvatro.presentation.main.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.exoplayer2.RenderersFactory;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.DownloadVideosBinding;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.internal.di.components.DaggerDownloadVideosComponent;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.FilmDetailsModule;
import com.solvatro.features.adapter.DownloadVideoRVAdapter;
import com.solvatro.presentation.film.VideoSourceUtils;
import com.solvatro.features.video.download.DownloadTracker;
import com.solvatro.features.video.download.DownloadUtil;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;
import com.solvatro.presentation.film.exoplayer2.FilmDownloadService;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.main.NavigationFragment;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.view.widget.DownloadProgressCircle;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class DownloadVideosFragment extends NavigationFragment implements DownloadVideosContract.View, DownloadVideoRVAdapter.DownloadVideosAdapterCallback {

    private RecyclerView mRecyclerView;
    private DownloadVideoRVAdapter mRecyclerViewAdapter;

    //Load more pagination
    private int previousTotal = 0;
    /**
     * True while the scroll listener treats a page as in flight. It starts true, so the first
     * scroll only records the initial row count and does not request a page.
     */
    private boolean loading = true;
    /**
     * How many rows of slack before the end of the list trigger the next page request.
     */
    private int visibleThreshold = 1;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Set while a load-more request and its footer placeholder are pending. It blocks further
     * load-more from scrolling and tells errorLoadingDisableLoading to remove the placeholder.
     */
    private boolean startDownloading;

    private LinearLayoutManager mLayoutManager;
    private View videosLoadingLayout;
    private View videoListConstrainLayout;
    private View emptyVideosLayout;

    /**
     * getBaseActivity prefers this activity over getActivity, and the broadcast receiver is
     * registered on it. With a null activity, no receiver is registered.
     */
    public static DownloadVideosFragment newInstance(MainActivity mainActivity) {
        DownloadVideosFragment fragment = new DownloadVideosFragment();
        fragment.mMainActivity = mainActivity;
        return fragment;
    }

    /**
     * Set by DownloadVideosFragment_MembersInjector during onActivityCreated. It is null before
     * that, which is why the click handlers check it.
     */
    @Inject
    public DownloadVideosPresenter mPresenter;

    @Override
    public void startVideoDetailsFragmentActivity(Video videoItem, int videoPosition) {
        String downloadState = null;
        // Only items whose download state is at or above COMPLETED open the details screen; any
        // other item only logs a click labelled download-pending.
        if (videoItem.getDownloaded() >= Video.DOWNLOAD_STATE.COMPLETED.getDownload()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/downloads", "videos/" + videoItem.getUid(), "video-download-card", null, -1, -1, downloadState, null);
            VideoDetailsActivity.start(getBaseActivity(), videoItem.getUid());
        } else {
            downloadState = "download-pending";
            AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/downloads", "videos/" + videoItem.getUid(), "video-download-card", null, -1, -1, downloadState, null);
        }
    }

    @Override
    public void onClickRemoveDownloadedVideo(Video videoItem) {
        String label = null;
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/downloads", "videos/" + videoItem.getUid(), "video-download-card", "remove", -1, -1, label, null);
        // The stored downloaded source is fetched first, because removeDownloadedVideoSource needs
        // it to delete the local file.
        if (mPresenter != null) {
            mPresenter.getDownloadVideoSource(videoItem);
        }
    }

    @Override
    public void restartDownloading(Video videoItem) {
        String label = null;
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/downloads", "videos/" + videoItem.getUid(), "video-download-card", "restart-download", -1, -1, label, null);
        // The video's sources are looked up first, because startVideoFileDownloadingService needs
        // the full source list and the chosen quality.
        if (mPresenter != null)
            mPresenter.getVideoSourceToStartDownloading(videoItem);
    }

    @Override
    public void displayEmptyListView() {
        showEmptyMessage();
    }

    /**
     * Falls back to the attached activity, cast to BaseActivity, when newInstance was given no
     * activity.
     */
    private BaseActivity getBaseActivity() {
        if (mMainActivity != null)
            return mMainActivity;
        else
            return ((BaseActivity) getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Injection has to finish before super.onActivityCreated and before any use of mPresenter.
        // The view module receives this fragment.
        DaggerDownloadVideosComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .downloadFilmsModule(new DownloadFilmsModule())
                .downloadVideosViewModule(new DownloadVideosViewModule(this))
                .filmDetailsModule(new FilmDetailsModule())
                .build().inject(this);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only binds views and listeners here. The adapter does not exist until the presenter
        // delivers the first list through initializeList.
        DownloadVideosBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_videos, container, false);

        mSwipeRefreshLayout = mBinding.videosSwipeRefreshLayout;
        mRecyclerView = mBinding.videoListRecyclerView;
        videosLoadingLayout = mBinding.videosLoadingLayout;
        emptyVideosLayout = mBinding.emptyVideosLayout;
        videoListConstrainLayout = mBinding.videoListConstraintLayout;

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        //Listener triggered when the user swipes the list down to refresh the list
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // While the full-screen first load is showing, a swipe only stops the spinner;
            // otherwise the presenter reloads from the first page.
            if(videosLoadingLayout.getVisibility()== View.VISIBLE) {
                mSwipeRefreshLayout.setRefreshing(false);
            }else {
                mPresenter.getPaginatedDownloadedVideos(true);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // The +1 allows for the null footer row. Example: previousTotal 10, footer added
                // gives 11, which is not above 11, so loading stays true. When the footer is
                // removed and 10 rows are added, 20 is above 11, so loading clears and
                // previousTotal becomes 20.
                if (loading) {
                    if (totalItemCount > previousTotal + 1) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // End has been reached
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    // Example: 20 rows, 8 attached, first visible 11 gives 20-8=12 <= 11+1, so the
                    // next page is requested. A pending page (startDownloading) blocks this.
                    loading = true;
                    onLoadMore();
                }
            }
        });

        AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), null, MainActivity.class.getSimpleName() + "/downloaded-film-list");

        return mBinding.getRoot();
    }

    /**
     * Returns early when the adapter already holds at least as many videos as the presenter's
     * total. Example: total 25 with 10 rows goes on to load; with 25 rows it stops.
     */
    private void onLoadMore() {

        /*
         * Make sure there are more items to load and start loading.
         * */
        if (mPresenter.getTotalVideos() <= getTotalNumberOfItemsInAdapter()) {
            return;
        }

        // Fewer rows than one page means the pages so far were short, so there is nothing more to
        // load. Example: per page 10 with 7 rows stops.
        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }

        //Display a progress bar in the footer of the list to inform that more items are being loaded
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;

        //Load more items
        mPresenter.getPaginatedDownloadedVideos(false);
    }

    /**
     * Both the refresh listener and errorLoadingDisableLoading read the visibility of
     * videosLoadingLayout set here as the sign that the first load is in progress.
     */
    @Override
    public void showLoadingIndicator() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.VISIBLE);
        emptyVideosLayout.setVisibility(View.GONE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyMessage() {
        // Any swipe spinner is stopped so it doesn't keep spinning over the empty state.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mRecyclerView.setVisibility(View.GONE);
        videosLoadingLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.VISIBLE);
        videoListConstrainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwipeRefreshItemsLoadComplete(List<Video> videosList) {
        mRecyclerViewAdapter.swapItems(videosList);
        // Resetting to 0 makes the scroll listener learn the new row count on the next scroll, so
        // paging works again after the list is replaced.
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreDownloadedVideosCompleted(List<Video> videosList) {
        // Clearing the flag re-enables load-more. The placeholder is removed before appending so
        // the footer row doesn't end up between old and new items.
        startDownloading = false;
        //Remove the item at the bottom(null Object) of the list in order to hide the progress bar and display it disabled
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();

        //Generate and display the new items in the list
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(videosList);
    }

    @Override
    public void noMoreItemsToDisplay() {
        // No page follows, so only the footer placeholder is removed and load-more is unblocked.
        startDownloading = false;
        //Remove the item at the bottom(null Object) of the list in order to hide the progress bar and display it disabled
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
    }

    @Override
    public void errorLoadingDisableLoading() {
        // A failure during the first load switches to the empty state instead of leaving the
        // spinner on screen.
        if (videosLoadingLayout.getVisibility() == View.VISIBLE) {//The initial list was initialised with an error
            showEmptyMessage();
        }
        // Only a failed load-more has a footer placeholder to remove. Clearing loading as well
        // lets a later scroll try again.
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
        disableSwipeRefreshing();
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 until the first list has created the adapter.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        // The flag is also set here, so any caller of this method blocks scroll-driven load-more
        // until a result or error clears it.
        startDownloading = true;
    }

    @Override
    public void showDownloadedListLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        videosLoadingLayout.setVisibility(View.GONE);
        emptyVideosLayout.setVisibility(View.GONE);
        // The constraint container is shown in the loading and empty states and hidden once the
        // list is visible.
        videoListConstrainLayout.setVisibility(View.GONE);
    }

    @Override
    public void initializeList(List<Video> videosList, ImageLoadingHelper imageLoadingHelper) {
        // A visible list with an adapter means this is a reload, so the items are swapped.
        // Otherwise the first list builds the adapter, with this fragment handling its clicks.
        if (mRecyclerView.getVisibility() == View.VISIBLE && mRecyclerViewAdapter != null) {
            onSwipeRefreshItemsLoadComplete(videosList);
        } else {
            showDownloadedListLayout();
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewAdapter = new DownloadVideoRVAdapter(videosList, imageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }

        // Runs after every list delivery, so a download state saved on the activity can produce
        // the restart toast.
        getExoPlayerDownloadNotificationClick();
    }

    @Override
    public void startVideoFileDownloadingService(Video videoItem, VideoSourceResponse videoSourceResponse, long startDownloadTimeInMillis) {

        // Sources are keyed by type, so a later source with the same type replaces an earlier one.
        HashMap<String, VideoSource> videoSourceHashMap = new HashMap<>();

        for (VideoSource source : videoSourceResponse.getSources()) {
            videoSourceHashMap.put(source.getSource_type(), source);
        }

        String vimeoDownloadUrl = VideoSourceUtils.getDownloadVimeoUrl(videoSourceHashMap, videoItem.getDownload_video_quality());
        String hostedDownloadUrl = VideoSourceUtils.getDownloadHostedUrl(videoSourceHashMap, videoItem.getDownload_video_quality());

        // No download URL for the chosen quality: the row stays failed instead of parsing a null URL.
        if (vimeoDownloadUrl == null && hostedDownloadUrl == null)
            return;

        if (mPresenter != null) {
            // The Vimeo URL wins when both exist. The same test sets the tracker type below.
            String videoUrl = vimeoDownloadUrl != null ? vimeoDownloadUrl : hostedDownloadUrl;
            Uri downloadUri = Uri.parse(videoUrl);
            RenderersFactory renderersFactory = ExoPlayerUtil.buildRenderersFactory(getBaseActivity(), false);

            // Both this start and the removal in removeDownloadedVideoSource call toggleDownload
            // with the video uid and the URI.
            DownloadUtil.getDownloadTracker(getBaseActivity()).toggleDownload(videoItem.getUid(), downloadUri, renderersFactory);

            //Save tracker_info
            long downloadTime = System.currentTimeMillis() - startDownloadTimeInMillis;
            // downloadTime is the elapsed milliseconds since the request started; for example, a
            // start at 1000 and a current time of 4500 give 3500. type records which URL was used.
            String type = vimeoDownloadUrl != null ? "vimeo" : "hosted";

            DownloadTrackerInfo downloadTrackerInfo = new DownloadTrackerInfo(videoItem.getTitle(), videoItem.getUid(), downloadTime, type);

            // After the tracker info is saved, the chosen URL and the response's subtitles are
            // stored against the video uid.
            mPresenter.saveDownloadTrackerInfo(downloadTrackerInfo);
            //END - Save tracker_info

            mPresenter.updateDownloadedVideoSource(videoItem.getUid(), downloadUri.toString(), videoSourceResponse.getSubtitles());
        }
    }

    @Override
    public void removeDownloadedVideoSource(DownloadedVideoSource downloadedVideoSource
            , Video videoItem) {
        // Without a stored source there is no file to remove, but the presenter is still asked to
        // mark the video as deleted.
        if (downloadedVideoSource != null && downloadedVideoSource.getDownloaded_source() != null) {
            DownloadTracker downloadTracker = DownloadUtil.getDownloadTracker(getBaseActivity());
            Uri uri = Uri.parse(downloadedVideoSource.getDownloaded_source().getUrl());

            // Toggling happens only when the tracker reports the URI as downloaded, because the
            // same call is used above to start a download.
            if (downloadTracker.isDownloaded(uri))
                downloadTracker.toggleDownload(videoItem.getUid(), uri, null);
        }

        if (mPresenter != null) {
            mPresenter.updateDeletedDownloadedVideo(videoItem);
        }
    }

    /*
        Exo Player - Shows a toast asking to restart the download when the download notification reported state 4.
     */

    private void getExoPlayerDownloadNotificationClick() {

        if (mMainActivity != null) {
            // Needs both a non-empty uid and state 4 on the activity. The toast is shown without
            // checking whether that uid is in this list.
            if ((!TextUtils.isEmpty(mMainActivity.getExoPlayerDownloadVideoUid())) && (mMainActivity.getExoPlayerDownloadState() == 4)) {
                getBaseActivity().displayToastMessage(getBaseActivity().getResources().getString(R.string.restart_downloading_toast_text));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMainActivity != null) {
            // Registered on the activity, not the fragment's context, and removed only in
            // onDestroy.
            mMainActivity.registerReceiver(mReceiver,
                    new IntentFilter("com.solvatro.broadcast.SHOW_VIDEO_DOWNLOAD_PROGRESS"));
        }
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(MainActivity.class.getSimpleName(), DownloadVideosFragment.class.getSimpleName(), "downloaded-film-list");
    }

    /**
     * Each broadcast carries RESULT_CODE and VideoUid. The row is found by a view tag equal to the
     * uid, so a row that is not currently attached to the RecyclerView gets no update from that
     * broadcast.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && mRecyclerView != null) {

                int downloadState = bundle.getInt("RESULT_CODE");
                String videoUid = bundle.getString("VideoUid");

                View view = mRecyclerView.findViewWithTag(videoUid);

                if (view != null) {

                    AppCompatImageButton downloadStatusButton = view.findViewById(R.id.download_state_btn);
                    DownloadProgressCircle downloadProgressCircle = view.findViewById(R.id.downloading_progress);
                    TextView downloadingErrorTextView = view.findViewById(R.id.download_error_info_txt);

                    if (downloadState == FilmDownloadService.DOWNLOADING.STATUS_RUNNING.getStatus()) {
                        int progress = bundle.getInt("video_download_progress");

                        // Each drawable is created once, on first need, and kept in this
                        // receiver's fields for every later broadcast.
                        if (drawableDownloading == null)
                            drawableDownloading = VectorDrawableCompat.create(context.getResources(), R.drawable.avd_ic_download_white, null);
                        downloadStatusButton.setEnabled(false);
                        downloadStatusButton.setImageDrawable(drawableDownloading);
                        downloadProgressCircle.setVisibility(View.VISIBLE);
                        downloadProgressCircle.setPercentage(progress);
                        downloadingErrorTextView.setVisibility(View.GONE);

                    } else if (downloadState == FilmDownloadService.DOWNLOADING.STATUS_FINISHED.getStatus()) {

                        if (drawableDownloaded == null) //If it is null it will be created
                            drawableDownloaded = VectorDrawableCompat.create(context.getResources(), R.drawable.avd_ic_downloaded_black, null);

                        downloadStatusButton.setImageDrawable(drawableDownloaded);
                        downloadProgressCircle.setVisibility(View.GONE);
                        // The action layout is kept in a field so the error branch can hide it. It
                        // stays null until a finished broadcast arrives, and the error branch
                        // skips it while it is null.
                        downloadingProgressLayout = view.findViewById(R.id.download_action_layout);
                        downloadingProgressLayout.setVisibility(View.GONE);
                        downloadingErrorTextView.setVisibility(View.GONE);

                        view.setAlpha(1);

                        // Also marks the item as downloaded in the adapter by uid, beyond changing
                        // the bound view.
                        if (mRecyclerViewAdapter != null)
                            mRecyclerViewAdapter.updateVideoFullyDownloaded(videoUid);
                    } else {
                        // Any status other than running or finished takes this error branch: the
                        // restart button is enabled and the error text is shown.
                        if (drawableErrorDownload == null)
                            drawableErrorDownload = VectorDrawableCompat.create(context.getResources(), R.drawable.avd_ic_restart_download_black, null);

                        downloadStatusButton.setEnabled(true);
                        downloadStatusButton.setImageDrawable(drawableErrorDownload);
                        downloadingErrorTextView.setVisibility(View.VISIBLE);
                        if (downloadingProgressLayout != null)
                            downloadingProgressLayout.setVisibility(View.GONE);

                        downloadProgressCircle.setVisibility(View.GONE);

                        // An optional error message in EXTRA_TEXT is also shown as a toast.
                        String errorMessage = bundle.getString(Intent.EXTRA_TEXT);
                        if (errorMessage != null)
                            getBaseActivity().displayToastMessage(errorMessage);
                    }
                }
            }
        }

        private LinearLayout downloadingProgressLayout;
        private Drawable drawableDownloading;
        private Drawable drawableDownloaded;
        private Drawable drawableErrorDownload;
    };

    @Override
    public void onDestroy() {
        // Adapter subscriptions and presenter work are released first. unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered, for example when
        // onResume never ran, so that exception is caught.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        //Unregister the receiver
        try {
            if (mMainActivity != null && mReceiver != null)
                mMainActivity.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }
}
