/*
 * Drives the screen for one video. It shows a list whose first row holds the video's info, with
 * comment rows after it, and a collapsible drawer that pages through the other videos of a
 * playlist or series in both directions. Each data request goes to a
 * VideoDetailsContract.Presenter. Results come back through the View callbacks, which update the
 * two adapters and forward player, download and review state to VideoDetailsActivity. The current
 * video is held in mVideoV3, which almost every handler reads. So setPresenter, and the
 * setVideoDetails call it leads to, must store a video before any click or callback handler that
 * uses it runs.
 */
package com.solvatro.features.video;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.gms.instantapps.InstantApps;
import com.google.android.material.snackbar.Snackbar;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.DialogForgotPinInfoBinding;
import com.solvatro.databinding.VideoDetailsFragmentBinding;
import com.solvatro.domain.model.Collaborator;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.UserV3;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.FilmReviewQuestions;
import com.solvatro.domain.model.http.response.FilmReviewRequestResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.HasQueuedResponse;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.UserVideoV3Interaction;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.features.adapter.VideoDetailsInfoRVAdapter;
import com.solvatro.features.adapter.VideoDrawerRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.features.dialogs.AddToQueuePlaylistDialog;
import com.solvatro.features.dialogs.CommentMoreOptionDialog;
import com.solvatro.features.dialogs.DownloadQualityDialog;
import com.solvatro.features.dialogs.comment.CommentV3MoreOptionDialog;
import com.solvatro.features.dialogs.comment.EnterCommentBottomSheetDFragment;
import com.solvatro.features.dialogs.comment.FlagUserCommentV3Dialog;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistDialog;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.comment_reply.VideoV3CommentReplyBSDFragment;
import com.solvatro.features.video.download.DownloadUtil;
import com.solvatro.features.video.download.VideoDownloadService;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;
import com.solvatro.widget.NpaLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own presenter view, and also the callback target for the info list adapter
 * and the drawer adapter. Adapter clicks, presenter results and player buttons all meet in the
 * same fields: mVideoV3, mRecyclerViewAdapter and mVideoDrawerRVAdapter.
 */
public final class VideoDetailsFragment extends Fragment implements VideoDetailsContract.View,
                                                                    VideoDetailsInfoRVAdapter.VideoDetailsInfoRVAdapterCallback,
                                                                    VideoDrawerRVAdapter.VideoDrawerRVAdapterCallback {

    /**
     * The video id handed to getInstance. It is only read by setPresenter for the first load;
     * later videos are loaded by their own ids and never written back here.
     */
    private String mVideoId;
    /**
     * The display name of the collection the video was opened from. It labels the drawer header
     * and is cleared by resetCurrentVideoDetailsAndViews.
     */
    private String mCollectionTitle;
    /**
     * The collection path passed in by the caller, for example a playlist or series path. When it
     * is empty, getCollectionUri builds one from the current video's series snippet, so this field
     * alone does not decide whether a drawer exists.
     */
    private String mCollectionUri;
    /**
     * Returned to the drawer adapter through getClickedDrawerVideoPosition. setVideoDetails
     * overwrites it with the episode index when the video has no caller-supplied collection but
     * carries a season snippet.
     */
    private int mVideoPositionInCollection;
    /**
     * The video on screen. It is replaced by setVideoDetails and by startNextVideoDrawerToPlay. It
     * is set back to null when cached details have no id.
     */
    private VideoV3 mVideoV3;
    /**
     * The root view height in pixels, captured once by the global layout listener in onCreateView.
     * It stays 0 until that first layout pass, and it is handed to the comment reply sheet.
     */
    private int fragmentContentHeight;

    /**
     * Holds the user only when the presenter reports an id above 0; otherwise it is null. Comment
     * and playlist actions check it before acting, and onResume asks again while it is null.
     */
    private UserInformation mLoggedInUserInformation;
    /**
     * The activity given to getInstance. getBaseActivity prefers it over getActivity(), so it is
     * the context used before and after attachment.
     */
    private VideoDetailsActivity mVideoDetailsActivity;
    private VideoDetailsFragmentBinding videoDetailsFragmentBinding;

    private VideoDetailsContract.Presenter mPresenter;
    private ProgressBar videoDetailsLoadingProgressBar;
    private View noInternetLayout;
    private View videoDetailsNotFoundLayout;

    // Video Info RecyclerView
    private RecyclerView mRecyclerView;
    private NpaLinearLayoutManager mNpaLinearLayoutManager;
    private VideoDetailsInfoRVAdapter mRecyclerViewAdapter;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Item count recorded the last time a comments page arrived. The scroll listener compares
     * against it, and setVideoDetails resets it to 0 for each new video.
     */
    private int previousTotal = 0;
    /**
     * True while a comments page is expected. It starts true so the first scroll only records the
     * current count instead of asking for more.
     */
    private boolean loading = true;
    /**
     * How many rows before the end the list may be when the next page is requested. It is shared
     * by the comments list and the drawer list.
     */
    private final int visibleThreshold = 1;
    /**
     * True while a comments request is in flight. It is set before each request and cleared after
     * the page is appended or an error removes the progress row, which stops the scroll listener
     * from sending a duplicate request.
     */
    private boolean startDownloading;

    // Collection Videos RecyclerView
    private View videoDrawerActionLayout;
    private View videoDrawerExpandLayout;
    private ImageView drawerControlImageView;
    private TextView collectionTitleTextView;
    private TextView collectionNameTextView;

    /**
     * Drawer equivalents of previousTotal and loading. resetCurrentVideoDetailsAndViews resets
     * them together with the presenter's drawer paging.
     */
    private int drawerPreviousTotal = 0;
    private boolean drawerLoading = true;
    /**
     * True while a drawer page, earlier or later, is being fetched. It blocks both the bottom
     * load-more and the top load-previous triggers.
     */
    private boolean drawerStartDownloading;
    private RecyclerView mDrawerVideosRecyclerView;
    private View videoDrawerProgressBar;
    private VideoDrawerRVAdapter mVideoDrawerRVAdapter;
    private LinearLayoutManager mDrawerLinearLayoutManager;

    /**
     * Created in onCreateView and released in onDestroy. Pin results from the presenter reach it
     * through setErrorPin, setErrorPinDialog and isCanWatch.
     */
    private PinDialogHandler pinDialogHandler;
    /**
     * Bridges the pin dialog to the presenter. A typed pin is stored with setPin, and sending it
     * submits the whole logged-in user information, so the presenter must have merged the pin in
     * before sendPin.
     */
    private PinDialogHandler.PinDialogHandlerInterface pinDialogHandlerInterface = new PinDialogHandler.PinDialogHandlerInterface() {
        @Override
        public void setPin(String pin) {
            mPresenter.setPin(pin);
        }

        @Override
        public void sendPin() {
            mPresenter.updateUserInformationRequest(mLoggedInUserInformation);
        }

        @Override
        public void sendResetPin() {
            mPresenter.sendResetPin();
        }
    };

    /**
     * Values are stored straight into fields rather than into an arguments Bundle. The activity
     * reference is kept so getBaseActivity works even before the fragment is attached.
     */
    public static VideoDetailsFragment getInstance(VideoDetailsActivity activity,
                                                   String videoId,
                                                   String collectionTitle,
                                                   String collectionUri,
                                                   int videoPositionInCollection) {
        VideoDetailsFragment videoDetailsFragment = new VideoDetailsFragment();
        videoDetailsFragment.mVideoDetailsActivity = activity;
        videoDetailsFragment.mVideoId = videoId;
        videoDetailsFragment.mCollectionTitle = collectionTitle;
        videoDetailsFragment.mCollectionUri = collectionUri;
        videoDetailsFragment.mVideoPositionInCollection = videoPositionInCollection;
        return videoDetailsFragment;
    }

    /**
     * Clears the current video's state before a different video loads. The loading view and the
     * player reset come first. Both adapters are dropped so the next result rebuilds them, and the
     * collection fields are cleared so getCollectionUri falls back to the next video's series
     * snippet. The drawer counters and the presenter's drawer paging are reset together so the
     * next drawer starts at its first page.
     */
    public void resetCurrentVideoDetailsAndViews() {
        // Show Loading and clear
        showLoadingIndicator();
        ((VideoDetailsActivity) getBaseActivity()).resetPlayerAndDisplayLoading();
        mVideoDrawerRVAdapter = null;
        videoDrawerActionLayout.setVisibility(View.GONE);
        mCollectionTitle = null;
        mCollectionUri = null;
        mRecyclerViewAdapter = null;
        drawerPreviousTotal = 0;
        drawerLoading = true;

        if (mPresenter != null)
            mPresenter.resetVideoDrawerPagination();
    }

    /**
     * A download that previously FAILED is retried at once: it is marked STARTED, the button in
     * row 0 is refreshed, and the can-download check is requested again with the quality already
     * stored on the video. Any other state first asks the presenter whether a download quality is
     * already fixed.
     */
    public void prepareToStartDownloading() {
        if (mVideoV3.getDownloaded_percentage() == Video.DOWNLOAD_STATE.FAILED.getDownload()) {
            mVideoV3.setDownloaded_percentage(Video.DOWNLOAD_STATE.STARTED.getDownload());
            if (mRecyclerViewAdapter != null)
                mRecyclerViewAdapter.updateDownloadButtonStatus(mVideoV3.getDownloaded_percentage(),
                                                                mRecyclerView.findViewHolderForAdapterPosition(0));
            if (mPresenter != null)
                mPresenter.requestForCanDownloadAPI(mVideoV3.getId(), Utils.getDeviceUniqueID(getBaseActivity()));
        } else {
            if (mPresenter != null)
                mPresenter.isDownloadQualityPreDefined();
        }
    }

    /**
     * Handles a broadcast-style Bundle from the download service. Updates for another video, or
     * arriving while no video is loaded, are dropped. STATUS_RUNNING only moves the progress shown
     * in row 0. STATUS_FINISHED marks the video COMPLETED. Every other result code marks it FAILED
     * and shows the Intent.EXTRA_TEXT message when one is present.
     */
    public void updateDownloadProgress(Bundle bundle) {
        int resultCode = bundle.getInt("RESULT_CODE");
        String videoId = bundle.getString("VideoUid");
        if (mVideoV3 == null || TextUtils.isEmpty(videoId) || !videoId.equals(mVideoV3.getId()))
            return;

        // Progress is not stored on mVideoV3, so it is only visible while row 0's view holder is
        // bound.
        if (resultCode == VideoDownloadService.DOWNLOADING.STATUS_RUNNING.getStatus()) {
            if (mRecyclerViewAdapter != null) {
                int progress = bundle.getInt("video_download_progress");
                mRecyclerViewAdapter.updateDownloadingProgress(progress, mRecyclerView.findViewHolderForAdapterPosition(0));
            }
        } else if (resultCode == VideoDownloadService.DOWNLOADING.STATUS_FINISHED.getStatus()) {
            mVideoV3.setDownloaded_percentage(VideoV3.DOWNLOAD_STATE.COMPLETED.getDownload());
            if (mRecyclerViewAdapter != null)
                mRecyclerViewAdapter.updateDownloadButtonStatus(Video.DOWNLOAD_STATE.COMPLETED.getDownload(),
                                                                mRecyclerView.findViewHolderForAdapterPosition(0));
        } else {
            mVideoV3.setDownloaded_percentage(VideoV3.DOWNLOAD_STATE.FAILED.getDownload());
            if (mRecyclerViewAdapter != null)
                mRecyclerViewAdapter.updateDownloadButtonStatus(Video.DOWNLOAD_STATE.FAILED.getDownload(),
                                                                mRecyclerView.findViewHolderForAdapterPosition(0));
            String errorMessage = bundle.getString(Intent.EXTRA_TEXT);
            if (errorMessage != null)
                showToastMessage(errorMessage);
        }
    }

    /**
     * Steps forward from the drawer item marked as playing. For example, with position 3 playing,
     * item 4 is fetched and playback moves from 3 to 4. When the adapter returns null for that
     * position nothing happens, and without a drawer the button does nothing.
     */
    public void onClickPlayerNextButton() {
        if (mVideoDrawerRVAdapter != null) {
            int currentlyPlayingNewVideoPosition = mVideoDrawerRVAdapter.getCurrentlyPlayingDrawerVideoPosition();
            VideoV3 videoV3 = mVideoDrawerRVAdapter.getDrawerVideoV3ByPosition(currentlyPlayingNewVideoPosition + 1);
            if (videoV3 != null)
                startNextVideoDrawerToPlay(videoV3, currentlyPlayingNewVideoPosition, currentlyPlayingNewVideoPosition + 1);
        }
    }

    /**
     * Same as the next button but one position back. For example, playing 0 asks for position -1,
     * and if the adapter returns null there nothing changes.
     */
    public void onClickPlayerPreviousButton() {
        if (mVideoDrawerRVAdapter != null) {
            int currentlyPlayingNewVideoPosition = mVideoDrawerRVAdapter.getCurrentlyPlayingDrawerVideoPosition();
            VideoV3 videoV3 = mVideoDrawerRVAdapter.getDrawerVideoV3ByPosition(currentlyPlayingNewVideoPosition - 1);
            if (videoV3 != null)
                startNextVideoDrawerToPlay(videoV3, currentlyPlayingNewVideoPosition, currentlyPlayingNewVideoPosition - 1);
        }
    }

    /**
     * Lets the activity look ahead at the drawer's following video without starting it. Returns
     * null when no drawer adapter exists.
     */
    public VideoV3 getVideoDrawerNextVideo() {
        if (mVideoDrawerRVAdapter != null) {
            int currentlyPlayingNewVideoPosition = mVideoDrawerRVAdapter.getCurrentlyPlayingDrawerVideoPosition();
            return mVideoDrawerRVAdapter.getDrawerVideoV3ByPosition(currentlyPlayingNewVideoPosition + 1);
        }
        return null;
    }

    // region --> View Life Cycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The data binding holds every view of the layout. Its root is returned and also used for
        // the height listener and for snackbars.
        videoDetailsFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_details, container, false);

        videoDrawerActionLayout = videoDetailsFragmentBinding.videoDrawerActionLayout;
        View openCollectionActionLayout = videoDetailsFragmentBinding.openCollectionActionLayout;
        collectionTitleTextView = videoDetailsFragmentBinding.collectionTitleTextView;
        collectionNameTextView = videoDetailsFragmentBinding.collectionNameTextView;
        drawerControlImageView = videoDetailsFragmentBinding.drawerControlImageView;
        videoDrawerExpandLayout = videoDetailsFragmentBinding.videoDrawerExpandLayout;
        videoDrawerProgressBar = videoDetailsFragmentBinding.videoDrawerProgressBar;
        mDrawerVideosRecyclerView = videoDetailsFragmentBinding.collectionVideosRecyclerView;
        videoDetailsLoadingProgressBar = videoDetailsFragmentBinding.videoDetailsLoadingProgressBar;
        noInternetLayout = videoDetailsFragmentBinding.noInternetLayout;
        videoDetailsNotFoundLayout = videoDetailsFragmentBinding.videoDetailsNotFoundLayout;
        mRecyclerView = videoDetailsFragmentBinding.videoDetailsInfoRecyclerView;
        // The comments list uses NpaLinearLayoutManager while the drawer uses a plain
        // LinearLayoutManager; both feed the same scroll paging arithmetic.
        mNpaLinearLayoutManager = new NpaLinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mNpaLinearLayoutManager);
        // Infinite scroll for comments. A new page counts as arrived once the total is at least
        // two above the last recorded one. For example, previousTotal 2 with 12 items sets loading
        // false and records 12. A load then starts when the rows left below the visible ones are
        // no more than the first visible index plus 1: with 12 items, 5 visible and first 6, 12 -
        // 5 = 7 <= 7, so onLoadMore runs.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mNpaLinearLayoutManager.getItemCount();
                int firstVisibleItem = mNpaLinearLayoutManager.findFirstVisibleItemPosition();

                if (loading && (totalItemCount > previousTotal + 1)) {
                    loading = false;
                    previousTotal = totalItemCount;
                }

                // startDownloading also blocks this trigger, so a page set in flight by
                // setVideoDetails or onLoadMore cannot be requested twice.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    loading = true;
                    onLoadMore();
                }
            }
        });

        // To get Fragment Container height
        videoDetailsFragmentBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        videoDetailsFragmentBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        fragmentContentHeight = videoDetailsFragmentBinding.getRoot().getHeight();
                    }
                });

        // Opens the collection behind the drawer header. The path is classified by substrings,
        // with the channel edition playlist tested first because it also contains "playlists/".
        // For playlists and series, the second segment of the split path is the id or slug; for
        // example "series/abc/seasons/s1" gives "abc". A path matching none of the three does
        // nothing, and analytics reads mVideoV3, so a video must be loaded.
        openCollectionActionLayout.setOnClickListener(v -> {

            if (TextUtils.isEmpty(getCollectionUri()))
                return;

            if (getCollectionUri().contains("channels/")
                    && getCollectionUri().contains("/editions/")
                    && getCollectionUri().contains("/playlists/")) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                                     "ui/video-drawer/header",
                                                     getCollectionUri(),
                                                     null,
                                                     "channel-edition-playlist",
                                                     -1, -1, null,
                                                     "videos/" + mVideoV3.getId());

                ChannelEditionPlaylistActivity.start(getBaseActivity(), getCollectionUri(), null, true);
            } else if (getCollectionUri().contains("playlists/")) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                                     "ui/video-drawer/header",
                                                     getCollectionUri(),
                                                     null,
                                                     "playlist",
                                                     -1, -1, null,
                                                     "videos/" + mVideoV3.getId());

                String[] uriArray = getCollectionUri().split("/");
                PlaylistDetailsActivity.start(getBaseActivity(), uriArray[1], null, false, false, null);
            } else if (getCollectionUri().contains("series/")) {

                AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                                     "ui/video-drawer/header",
                                                     getCollectionUri(),
                                                     null,
                                                     "series",
                                                     -1, -1, null,
                                                     "videos/" + mVideoV3.getId());

                String[] uriArray = getCollectionUri().split("/");
                SeriesDetailsActivity.startUsingSlug(getBaseActivity(), uriArray[1], null);
            }
        });

        // The analytics label is taken from the drawer's visibility before toggling, so it names
        // the action about to happen.
        videoDrawerActionLayout.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents
                    (
                            "click-button",
                            "ui/video-drawer",
                            null,
                            null,
                            videoDrawerExpandLayout.getVisibility() == View.VISIBLE ? "shrink-video-drawer" : "grow-video-drawer",
                            -1,
                            -1,
                            null,
                            null
                    );

            toggleVideoDrawer();
        });

        // Show the drawer header when opened from a collection
        if (isInternetAvailable() && !TextUtils.isEmpty(mCollectionUri)) {
            videoDrawerActionLayout.setVisibility(View.VISIBLE);
            if (mCollectionUri.contains("series")) {
                collectionTitleTextView.setText(getBaseActivity().getResources().getString(R.string.open_series_txt));
            } else {
                collectionTitleTextView.setText(getResources().getString(R.string.open_playlist_txt));
            }
            collectionNameTextView.setText(mCollectionTitle);
        }

        /* For Collection Videos */
        mDrawerLinearLayoutManager = new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
        mDrawerVideosRecyclerView.setLayoutManager(mDrawerLinearLayoutManager);
        mDrawerVideosRecyclerView.setHasFixedSize(true);
        mDrawerVideosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = mDrawerVideosRecyclerView.getChildCount();
                int totalItemCount = mDrawerLinearLayoutManager.getItemCount();
                int firstVisibleItem = mDrawerLinearLayoutManager.findFirstVisibleItemPosition();

                if (drawerLoading && (totalItemCount > drawerPreviousTotal + 1)) {
                    drawerLoading = false;
                    drawerPreviousTotal = totalItemCount;
                }

                // For example, with 20 drawer items, 6 visible and first visible 13: 20 - 6 = 14
                // <= 14, so the next page is requested unless one is already loading.
                if (!drawerLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !drawerStartDownloading) {
                    drawerLoading = true;
                    onLoadMoreDrawerItems();
                }
            }

            // Whenever scrolling changes state at the top of the drawer, an earlier page is
            // requested. The presenter's first-page check inside loadDrawerPreviousItems stops
            // this once page one is present.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (isRecyclerViewAtTop() && !drawerStartDownloading)
                    loadDrawerPreviousItems();
            }
        });

        // Built on each view creation, with the pin interface wired to the presenter.
        pinDialogHandler = PinDialogHandler.getInstance(getContext(), mVideoDetailsActivity, pinDialogHandlerInterface);
        return videoDetailsFragmentBinding.getRoot();
    }

    /**
     * Expanding swaps in the up-arrow icon immediately. Collapsing swaps in the down-arrow only
     * when its animation ends, from the listener in collapseVideoDrawerLayout.
     */
    private void toggleVideoDrawer() {
        if (videoDrawerExpandLayout.getVisibility() == View.VISIBLE) {
            collapseVideoDrawerLayout(videoDrawerExpandLayout);
        } else {
            expandVideoDrawerLayout(videoDrawerExpandLayout);
            drawerControlImageView.setImageDrawable(AppCompatResources.getDrawable(getBaseActivity(),
                                                                                   R.drawable.avd_ic_expand_up_white_24));
        }
    }

    /**
     * Prefers the caller's collection path. Otherwise it derives a series path from the current
     * video, e.g. "series/abc/seasons/s2" with a season snippet or "series/abc" without one. It
     * returns null when there is neither, which callers treat as having no drawer.
     */
    public String getCollectionUri() {
        if (!TextUtils.isEmpty(mCollectionUri))
            return mCollectionUri;
        else {
            if (mVideoV3 != null && mVideoV3.getSeries_snippet() != null) {
                if (mVideoV3.getSeries_snippet().getSeason_snippet() != null) {
                    return "series/" + mVideoV3.getSeries_snippet().getSlug() +
                            "/" + "seasons/" + mVideoV3.getSeries_snippet().getSeason_snippet().getSlug();
                } else {
                    return "series/" + mVideoV3.getSeries_snippet().getSlug();
                }
            }
        }
        return null;
    }

    /**
     * Delegated to the activity. It is checked at each action, not cached, so each branch sees the
     * connection state of that moment.
     */
    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    /**
     * Each of the four state methods (loading, empty, no internet, details) makes exactly one of
     * the progress bar, the no-internet view, the not-found view and the list visible.
     */
    @Override
    public void showLoadingIndicator() {
        videoDetailsLoadingProgressBar.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        videoDetailsNotFoundLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        videoDetailsLoadingProgressBar.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        videoDetailsNotFoundLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Messages are shown through the activity, so they still appear while a child dialog is open
     * over this fragment.
     */
    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void showNoInternetMessage() {
        videoDetailsLoadingProgressBar.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        videoDetailsNotFoundLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showVideoDetails() {
        videoDetailsLoadingProgressBar.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        videoDetailsNotFoundLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDefaultVideoQuality(String quality) {
        ((VideoDetailsActivity) getBaseActivity()).setDefaultVideoQuality(quality);
    }

    /**
     * Receiving the presenter immediately starts loading the video given to getInstance. Since the
     * other View callbacks touch bound views, the view must already exist when the presenter is
     * set.
     */
    @Override
    public void setPresenter(VideoDetailsContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.getVideoDetailsById(mVideoId, isInternetAvailable());
    }

    /**
     * An id of 0 or less is treated as not logged in. The activity still receives the unfiltered
     * object.
     */
    @Override
    public void setLoggedInUserInformation(UserInformation userInformation) {
        if (userInformation.getId() > 0)
            mLoggedInUserInformation = userInformation;
        else
            mLoggedInUserInformation = null;
        ((VideoDetailsActivity) getBaseActivity()).setLoggedInUserInformation(userInformation);
    }

    @Override
    public void setVideoDetailsNotFound() {
        showEmptyMessage();
        ((VideoDetailsActivity) getBaseActivity()).setVideoDetailsNotFound();
    }

    /**
     * Builds the screen for a freshly loaded video. Cached details with no id mean the video was
     * never fetched, so it is cleared and the no-internet state is shown. Otherwise row 0 is the
     * video, and row 1 is one of three markers for the adapter: the "No Internet" string, a null
     * progress row while comments load, or Boolean true when the video has no comments. Related
     * videos, user interactions and the drawer's first page are then requested.
     */
    @Override
    public void setVideoDetails(VideoV3 videoV3, boolean isVideoDetailsDownloadedFromServer, ImageLoadingHelper imageLoadingHelper) {
        this.mImageLoadingHelper = imageLoadingHelper;
        previousTotal = 0;
        mVideoV3 = videoV3;
        ((VideoDetailsActivity) getBaseActivity()).setVideoDetails(videoV3, imageLoadingHelper);
        // The activity receives the video before this check, so the player side is updated even
        // when the fragment falls back to the no-internet view.
        if (!isVideoDetailsDownloadedFromServer && TextUtils.isEmpty(mVideoV3.getId())) {
            mVideoV3 = null;
            showNoInternetMessage();
        } else {
            showVideoDetails();
            // The old adapter is dropped first, so a callback arriving during the rebuild finds
            // null and skips instead of writing into the previous video's rows.
            mRecyclerViewAdapter = null;

            // 1 - New Added Video's Info
            List<Object> dataList = new ArrayList<>();
            dataList.add(0, mVideoV3);

            // 2 - Video comment header
            if (mVideoV3.getComment_count() > 0) {
                if (!isInternetAvailable()) {
                    dataList.add(1, "No Internet");
                } else {
                    if (mPresenter != null) {
                        // The flag is set before the request, so the scroll listener cannot start
                        // a second comments request while the null progress row is showing.
                        startDownloading = true;
                        dataList.add(1, null); // to display progress at bottom
                        mPresenter.getPaginatedVideoComments(false, mVideoV3.getId());
                    }
                }
            } else {
                dataList.add(1, true); // Placeholder for no user comments found;
            }

            mRecyclerViewAdapter = new VideoDetailsInfoRVAdapter(dataList, imageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);

            // Render Related Videos
            if (!isVideoDetailsDownloadedFromServer) {
                mRecyclerViewAdapter.setRelatedVideosNoInternetConnection(mRecyclerView.findViewHolderForAdapterPosition(0));
            } else {
                if (mPresenter != null)
                    mPresenter.getPaginatedRelatedVideos(0, mVideoV3.getId(), true);
            }

            // Get user login interactions related to Video
            if (isInternetAvailable() && mPresenter != null)
                mPresenter.getUserVideoInteractions(mVideoV3.getId());

            // DRAWER - get collection videos of fragment details
            if (isInternetAvailable()) {
                // With no collection passed in, a series video builds its drawer from its own
                // series snippet. This path reads getSeason_snippet().getEpisode_snippet() only
                // when a season snippet is present.
                if (TextUtils.isEmpty(mCollectionUri) && mVideoV3.getSeries_snippet() != null) {
                    // The series header overrides whatever the header showed before, and the
                    // drawer position comes from the episode index so the adapter can mark the
                    // current episode.
                    videoDrawerActionLayout.setVisibility(View.VISIBLE);

                    collectionTitleTextView.setText(getBaseActivity().getResources().getString(R.string.open_series_txt));
                    collectionNameTextView.setText(mVideoV3.getSeries_snippet().getTitle());
                    if (mVideoV3.getSeries_snippet().getSeason_snippet() != null)
                        mVideoPositionInCollection = mVideoV3.getSeries_snippet().getSeason_snippet().getEpisode_snippet().getIndex();
                }

                // getCollectionUri is read after the branch above, so a series-only video also
                // gets its drawer loaded from the derived path.
                if (!TextUtils.isEmpty(getCollectionUri())) {
                    mPresenter.getDrawerPaginatedVideos(getCollectionUri());
                }
            }
        }
    }

    /**
     * Like, queue, watched and playhead values are copied onto the video only for a logged-in
     * user, so anonymous viewers keep the defaults from the details. The reviewed flag reaches the
     * activity either way.
     */
    @Override
    public void setUserVideoInteractions(UserVideoV3Interaction userInteractions) {
        if (mLoggedInUserInformation != null) {
            mVideoV3.setHas_liked(userInteractions.isHas_liked());
            mVideoV3.setHas_queued(userInteractions.isHas_queued());
            mVideoV3.setHas_watched(userInteractions.isHas_watched());
            mVideoV3.setLast_playhead_position(userInteractions.getLast_playhead_position());

            if (mRecyclerViewAdapter != null)
                mRecyclerViewAdapter.setUserVideoInteractions(mRecyclerView.findViewHolderForAdapterPosition(0), userInteractions);
        }

        ((VideoDetailsActivity) getBaseActivity()).setHasReviewed(userInteractions.isHas_reviewed());
    }

    /**
     * The watch-restriction and source callbacks below do no work here. Each casts the base
     * activity to VideoDetailsActivity and passes its arguments on to it.
     */
    @Override
    public void setNeedLoginToWatch(String message) {
        ((VideoDetailsActivity) getBaseActivity()).setNeedLoginToWatch(message);
    }

    @Override
    public void setUserInformationUpdatedSuccessfully() {
        ((VideoDetailsActivity) getBaseActivity()).setUserInformationUpdatedSuccessfully();
    }

    @Override
    public void setNeedBirthOfDateToWatch(String message) {
        ((VideoDetailsActivity) getBaseActivity()).setNeedBirthOfDateToWatch(message);
    }

    @Override
    public void setVideoSourceUnavailable(String message, boolean retry_possible, boolean needs_login) {
        ((VideoDetailsActivity) getBaseActivity()).setVideoSourceUnavailable(message, retry_possible, needs_login);
    }

    @Override
    public void setVideoSourceIsGeoBlocked(String message) {
        ((VideoDetailsActivity) getBaseActivity()).setVideoSourceIsGeoBlocked(message);
    }

    /**
     * Sources and subtitles for streaming go to the activity's player. Downloads use
     * startVideoFileDownloadingService instead.
     */
    @Override
    public void setVideoSourcesAndSubtitles(VideoSourceResponse videoSourceResponse) {
        ((VideoDetailsActivity) getBaseActivity()).setVideoSourceResponse(videoSourceResponse);
    }

    /**
     * For offline playback the activity receives the locally stored source instead of a server
     * response.
     */
    @Override
    public void setDownloadedVideoSource(DownloadedVideoSource downloadedVideoSource) {
        ((VideoDetailsActivity) getBaseActivity()).setDownloadedVideoSource(downloadedVideoSource);
    }

    /**
     * The event is logged before the pin dialog is shown, so a shown event is recorded for every
     * open.
     */
    public void openDialogEnterPin(){
        AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/dialog/enter-pin", null, "enter-pin-dialog", null, -1, -1, null, null);
        pinDialogHandler.showDialog();
    }

    /**
     * Forwards a successful pin check to the dialog handler, which decides how the dialog reacts.
     */
    public void isCanWatch() {
        pinDialogHandler.isSuccessPin();
    }

    public void setErrorPinDialog(String message){
        pinDialogHandler.setErrorMessage(message);
    }

    /**
     * Full-screen information dialog shown after a pin reset was sent. Because attachToRoot is
     * false, the parent looked up from the window only supplies layout parameters; setContentView
     * does the attaching. The transparent background and MATCH_PARENT size let the layout draw its
     * own card over the screen.
     */
    public void openDialogInfoForgotPin(){
        AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/dialog/forgot-pin", null, "forgot-pin-dialog", null, -1, -1, null, null);
        Dialog dialog = new Dialog(getContext());
        DialogForgotPinInfoBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(),
                R.layout.dialog_forgot_pin_info,
                dialog.getWindow().findViewById(R.id.forgot_pin_info_parent_layout),
                false);
        dialog.setContentView(binding.getRoot());
        binding.setBodyText(getString(R.string.pin_reset_info_txt));
        binding.okBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }
    // endregion

    // region <-- VideoDetailsInfoRVAdapterCallback -->
    @Override
    public void getPaginatedRelatedVideos(int startIndex) {
        if (mPresenter != null)
            mPresenter.getPaginatedRelatedVideos(startIndex, mVideoV3.getId(), true);
    }

    /**
     * Related videos live inside row 0's view holder, so they are delivered to whatever holder is
     * bound at position 0.
     */
    @Override
    public void setPaginatedRelatedVideos(PaginatedV3Videos paginatedV3Videos) {
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.setRelatedV3Videos(mRecyclerView.findViewHolderForAdapterPosition(0), paginatedV3Videos);
    }

    /**
     * Analytics is sent before the reset because getParentUriBaseString reads the old mVideoV3.
     * The clicked video then loads in this same fragment instead of a new screen.
     */
    @Override
    public void onClickVideoFromRelatedVideos(VideoV3 video) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                                             "ui/related",
                                             "videos/" + video.getId(),
                                             "video-list-item",
                                             null,
                                             -1, -1, null,
                                             getParentUriBaseString());

        resetCurrentVideoDetailsAndViews();
        if (mPresenter != null)
            mPresenter.getVideoDetailsById(video.getId(), isInternetAvailable());
    }

    /**
     * A collaborator with a profile opens that profile by vanity name. One without a profile
     * starts a search for the name, and the analytics target follows the same split.
     */
    @Override
    public void onClickCollaborator(Collaborator collaborator) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                                             "ui/collaborators",
                                             null,
                                             "collaborator-item",
                                             collaborator.isHas_profile() ? "users/" + collaborator.getVanity() : collaborator.getName(),
                                             -1, -1, null,
                                             getParentUriBaseString());

        if (collaborator.isHas_profile())
            UserProfileActivity.start(getBaseActivity(), collaborator.getVanity());
        else
            SearchResultActivity.start(getBaseActivity(), collaborator.getName());
    }

    @Override
    public void onClickLanguageTag(String tag) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                                             "ui/tags",
                                             tag,
                                             "video-page-tag",
                                             null,
                                             -1, -1, null,
                                             getParentUriBaseString());

        SearchResultActivity.start(getBaseActivity(), tag);
    }

    /**
     * Series slug comes from the video's series snippet, so this callback assumes the adapter only
     * shows the series tag when a snippet exists.
     */
    @Override
    public void onClickSeriesTag() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                                             "ui/tags",
                                             "series/" + mVideoV3.getSeries_snippet().getSlug(),
                                             "video-page-tag",
                                             null,
                                             -1, -1, null,
                                             getParentUriBaseString());

        SeriesDetailsActivity.startUsingSlug(getBaseActivity(),
                                             mVideoV3.getSeries_snippet().getSlug(),
                                             null);
    }

    /**
     * Analytics records the tag as "type/value", and the tag list opens with value and type in
     * that order.
     */
    @Override
    public void onClickTagType(String type, String value) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                                             "ui/tags",
                                             type + "/" + value,
                                             "video-page-tag",
                                             null,
                                             -1, -1, null,
                                             getParentUriBaseString());

        TagListActivity.start(getBaseActivity(), value, type);
    }

    // region --> RecyclerView Comments Related logic
    private void onLoadMore() {
        if (isInternetAvailable() && mRecyclerViewAdapter != null && mPresenter != null && !mPresenter.isLastCommentPageLoaded()) {
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            startDownloading = true;
            mPresenter.getPaginatedVideoComments(false, mVideoV3.getId());
        }
    }

    /**
     * Retry tapped on the offline comments row. The row is removed, and only in the adapter's
     * completion callback is the progress row added and comments requested, passing true unlike
     * the automatic loads. Offline, it only shows a toast.
     */
    @Override
    public void onClickNoInternetLoadComments() {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }

        mRecyclerViewAdapter.removeNoInternetLoadMoreComments(() -> {
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            if (mPresenter != null)
                mPresenter.getPaginatedVideoComments(true, mVideoV3.getId());
        });
    }

    /**
     * Users without a profile get a toast instead of navigation. The analytics target includes the
     * comment id under the video path.
     */
    @Override
    public void onClickCommentUserProfile(UserV3 userV3, CommentV3 commentV3) {
        if (userV3.isHas_profile()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                                                 "ui/comment-section/comment-item/profile",
                                                 "users/" + userV3.getVanity(),
                                                 "comment-item",
                                                 "profile",
                                                 -1, 0, null,
                                                 getParentUriBaseString() + "/comments/" + commentV3.getId());

            UserProfileActivity.start(getBaseActivity(), userV3.getVanity());
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.profile_is_not_found_txt));
        }
    }

    /**
     * Comment likes need a user with a positive id and a connection. Each blocked case logs its
     * reason ("login-required" or "no-internet") before returning. The list position travels with
     * the request so updateVideoV3CommentHasLiked can refresh that same row.
     */
    @Override
    public void onClickLikeOrUnlikeComment(CommentV3 commentV3, int position) {
        if (mLoggedInUserInformation == null || mLoggedInUserInformation.getId() <= 0) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                                 "ui/comment-section/comments",
                                                 getParentUriBaseString() + "/comments/" + commentV3.getId(),
                                                 "comment-item",
                                                 commentV3.isHas_liked() ? "unlike" : "like",
                                                 -1, -1, "login-required",
                                                 getParentUriBaseString());


            LoginScreenActivity.start(getContext(), "login_from_comments_screen", true);
            return;
        } else if (!isInternetAvailable()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                                 "ui/comment-section/comments",
                                                 getParentUriBaseString() + "/comments/" + commentV3.getId(),
                                                 "comment-item",
                                                 commentV3.isHas_liked() ? "unlike" : "like",
                                                 -1, -1, "no-internet",
                                                 getParentUriBaseString());

            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }

        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                             "ui/comment-section/comments",
                                             getParentUriBaseString() + "/comments/" + commentV3.getId(),
                                             "comment-item",
                                             commentV3.isHas_liked() ? "unlike" : "like",
                                             -1, -1, null,
                                             getParentUriBaseString());

        if (mPresenter != null) {
            mPresenter.requestVideoV3CommentHasLiked(mVideoV3.getId(), commentV3, position);
        }
    }

    /**
     * Replies open in a bottom sheet sized with fragmentContentHeight. When the sheet reports an
     * updated comment, the row at the original position is replaced, and the adapter null check
     * covers a video switch while the sheet is open.
     */
    @Override
    public void onClickCommentReply(CommentV3 commentV3, int position) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                             "ui/comment-section/comments",
                                             getParentUriBaseString() + "/comments/" + commentV3.getId(),
                                             "comment-item",
                                             "reply",
                                             -1, -1, null,
                                             getParentUriBaseString());

        VideoV3CommentReplyBSDFragment.getInstance(mLoggedInUserInformation,
                                                   mVideoV3,
                                                   commentV3,
                                                   getBaseActivity(),
                                                   updatedCommentV3 -> {
                                                       if (mRecyclerViewAdapter != null) {
                                                           mRecyclerViewAdapter.updateVideoV3Comment(updatedCommentV3, position, () -> {
                                                           });
                                                       }
                                                   },
                                                   fragmentContentHeight,
                                                   mImageLoadingHelper)
                                           .show(getChildFragmentManager(), VideoV3CommentReplyBSDFragment.TAG);
    }

    /**
     * Stores the server's total on the video and updates the header count in row 0.
     */
    @Override
    public void updateTotalCommentCount(int totalCommentCount) {
        mVideoV3.setComment_count(totalCommentCount);
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.updateCommentCount(totalCommentCount, mRecyclerView.findViewHolderForAdapterPosition(0));
    }

    /**
     * Order matters: the bottom progress row is removed first, and only then are new comments
     * appended. startDownloading clears once the append completes, so paging cannot restart
     * between removal and insertion. The adapter is rechecked inside the callback because a video
     * switch can null it meanwhile.
     */
    @Override
    public void addPaginatedV3Comments(PaginatedV3Comments paginatedV3Comments) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress(() -> {
                if (mRecyclerViewAdapter != null)
                    mRecyclerViewAdapter.addMoreV3Comments(Arrays.asList(paginatedV3Comments.getItems()), () -> startDownloading = false);
            });
        }
    }

    /**
     * The options dialog opens only for a logged-in user with a connection, with the same
     * analytics reasons as comment likes. Its callback supplies the user so the dialog can decide
     * which options to offer. Each option logs under a "/commentV3/" path before handing off to
     * the flag, edit or delete helpers below.
     */
    @Override
    public void displayCommentV3MoreOptionDialog(CommentV3 commentV3, int position) {

        if (mLoggedInUserInformation == null || mLoggedInUserInformation.getId() <= 0) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                                 "ui/comment-section/comments",
                                                 getParentUriBaseString() + "/comments/" + commentV3.getId(),
                                                 "comment-item",
                                                 "more-options",
                                                 -1, -1, "login-required",
                                                 getParentUriBaseString());

            LoginScreenActivity.start(getContext(), "login_from_comments_screen", true);
            return;
        } else if (!isInternetAvailable()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                                 "ui/comment-section/comments",
                                                 getParentUriBaseString() + "/comments/" + commentV3.getId(),
                                                 "comment-item",
                                                 "more-options",
                                                 -1, -1, "no-internet",
                                                 getParentUriBaseString());

            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }

        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                             "ui/comment-section/comments",
                                             getParentUriBaseString() + "/comments/" + commentV3.getId(),
                                             "comment-item",
                                             "more-options",
                                             -1, -1, null,
                                             getParentUriBaseString());

        CommentV3MoreOptionDialog.getInstance(getBaseActivity(),
                                              new CommentV3MoreOptionDialog.CommentV3MoreOptionCallback() {
                                                  @Override
                                                  public UserInformation getUserInformation() {
                                                      return mLoggedInUserInformation;
                                                  }

                                                  @Override
                                                  public void flagComment() {
                                                      AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                                                                           "ui/comment-section/comments",
                                                                                           getParentUriBaseString() + "/commentV3/" + commentV3.getId(),
                                                                                           "comment-item",
                                                                                           "flag",
                                                                                           -1, -1, null,
                                                                                           getParentUriBaseString());

                                                      flagCommentClick(commentV3);
                                                  }

                                                  @Override
                                                  public void editComment() {
                                                      AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                                                                           "ui/comment-section/comments",
                                                                                           getParentUriBaseString() + "/commentV3/" + commentV3.getId(),
                                                                                           "comment-item",
                                                                                           "edit",
                                                                                           -1, -1, null,
                                                                                           getParentUriBaseString());

                                                      editCommentClick(commentV3, position);
                                                  }

                                                  @Override
                                                  public void deleteComment() {
                                                      AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                                                                           "ui/comment-section/comments",
                                                                                           getParentUriBaseString() + "/commentV3/" + commentV3.getId(),
                                                                                           "comment-item",
                                                                                           "delete",
                                                                                           -1, -1, null,
                                                                                           getParentUriBaseString());

                                                      deleteCommentClick(commentV3, position);
                                                  }
                                              },
                                              commentV3)
                                      .show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
    }

    @Override
    public void setCommentFlaggedSuccessfully(CommentV3FlagResponse commentV3FlagResponse) {
        showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
    }

    /**
     * On a failed comments load the progress row is removed, and startDownloading clears only
     * after that removal, so a later scroll can try again.
     */
    @Override
    public void setVideoCommentLoadingError() {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress(() -> startDownloading = false);
        }
    }

    /**
     * The holder at the same position is passed along so a visible row can refresh in place; the
     * adapter gets the position for the data update.
     */
    @Override
    public void updateVideoV3CommentHasLiked(HasLikedV3Response response, int position) {
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.updateVideoV3CommentHasLiked(response, position, mRecyclerView.findViewHolderForAdapterPosition(position));
    }

    /**
     * Deleted comments stay in the list with a placeholder body from resources rather than being
     * removed.
     */
    @Override
    public void setVideoV3CommentDeletedSuccessfully(int position) {
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.updateDeletedComment(position,
                                                      getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt),
                                                      mRecyclerView.findViewHolderForAdapterPosition(position));
    }

    /**
     * A new comment is inserted by the adapter, and the list then scrolls to position 1, the first
     * row after the video info. The activity is told as well.
     */
    @Override
    public void newCommentAddedSuccessfully(CommentV3 commentV3) {
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.insertNewlyAddedComment(commentV3, () -> {
                if (mRecyclerView != null)
                    mRecyclerView.scrollToPosition(1);
            });

        ((VideoDetailsActivity) getBaseActivity()).setNewCommentAddedSuccessfully();
    }

    /**
     * After an edit the list scrolls back to the edited comment's position once the adapter has
     * replaced it.
     */
    @Override
    public void setVideoV3CommentUpdatedSuccessfully(CommentV3 updatedCommentV3, int position) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateVideoV3Comment(updatedCommentV3,
                                                      position,
                                                      () -> {
                                                          if (mRecyclerView != null)
                                                              mRecyclerView.scrollToPosition(position);
                                                      });
        }
    }
    // endregion

    @Override
    public void onClickCommentCountLayout() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                             "ui/video-action-bar",
                                             null,
                                             null,
                                             "jump-to-comment",
                                             -1, -1, null,
                                             getParentUriBaseString());

        // Jumps to row 1, the start of the comments, and only when the list has more than the
        // single video-info row.
        if (mRecyclerViewAdapter != null && mRecyclerViewAdapter.getItemCount() > 1)
            mNpaLinearLayoutManager.scrollToPositionWithOffset(1, 0);
    }

    /**
     * A missing user opens login; the check is for null only, unlike the id check in comment
     * actions. With a connection it asks for the opposite of the current like state. The analytics
     * label also reads that state, e.g. has_liked true logs "unlike".
     */
    @Override
    public void onClickLikeOrUnlikeVideo() {
        if (mLoggedInUserInformation == null) {
            LoginScreenActivity.start(getBaseActivity(), "login_from_video_details_screen", true);

            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                                 "ui/video-action-bar",
                                                 null,
                                                 null,
                                                 mVideoV3.has_liked() ? "unlike" : "like",
                                                 -1, -1, "login-required",
                                                 getParentUriBaseString());

        } else if (!isInternetAvailable()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                                 "ui/video-action-bar",
                                                 null,
                                                 null,
                                                 mVideoV3.has_liked() ? "unlike" : "like",
                                                 -1, -1, "no-internet",
                                                 getParentUriBaseString());

            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                                 "ui/video-action-bar",
                                                 null,
                                                 null,
                                                 mVideoV3.has_liked() ? "unlike" : "like",
                                                 -1, -1, null,
                                                 getParentUriBaseString());

            if (mPresenter != null)
                mPresenter.requestVideoHasLiked(mVideoV3.getId(), !mVideoV3.has_liked());
        }
    }

    /**
     * Sharing is handled by the activity, which holds the video and player details needed for it.
     */
    @Override
    public void onClickShareVideoDetails() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                             "ui/video-action-bar",
                                             null,
                                             null,
                                             "share",
                                             -1, -1, null,
                                             getParentUriBaseString());

        ((VideoDetailsActivity) getBaseActivity()).shareVideoDetails();
    }

    @Override
    public void onClickAddToButton() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                             "ui/video-action-bar",
                                             null,
                                             null,
                                             "add-to",
                                             -1, -1, null,
                                             getParentUriBaseString());

        // Watch later goes through the queue request even without a user, passing whether one is
        // logged in. Playlists need a user with a positive id, otherwise login opens. Its
        // analytics reason is decided by a null check alone.
        AddToQueuePlaylistDialog.getInstance(getBaseActivity(), mVideoV3, new AddToQueuePlaylistDialog.AddToQueuePlaylistCallBack() {
            @Override
            public void onClickWatchLaterLayout() {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                                     "ui/dialog/choose-to-add",
                                                     null,
                                                     null,
                                                     "watch-later",
                                                     -1, -1, null,
                                                     getParentUriBaseString());

                onClickAddToWatchLater();
            }

            @Override
            public void onClickAddToPlaylist() {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                                     "ui/dialog/choose-to-add",
                                                     null,
                                                     null,
                                                     "playlist",
                                                     -1, -1, mLoggedInUserInformation != null ? null : "login-required",
                                                     getParentUriBaseString());

                if (mLoggedInUserInformation != null && mLoggedInUserInformation.getId() > 0) {
                    onClickChoosePlaylist();
                } else {
                    LoginScreenActivity.start(getBaseActivity(),
                                              "login_from_collection_of_videos", true);
                }
            }
        }).show(getChildFragmentManager(), AddToQueuePlaylistDialog.TAG);
    }

    @Override
    public void onClickDownloadVideo() {
        // Analytics gives "no-internet" precedence over "instant-app" as the reason, matching the
        // order of the checks below.
        boolean isInstantApp = InstantApps.getPackageManagerCompat(getBaseActivity()).isInstantApp();
        String isInstantAppValue = isInstantApp ? "instant-app" : null;
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/action-bar", null, null,
                                             "download", -1, -1,
                                             !isInternetAvailable() ? "no-internet" : isInstantAppValue,
                                             getParentUriBaseString());

        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }

        // Instant apps cannot download, so they get the install prompt with an intent that reopens
        // this video after install.
        if (isInstantApp) {
            Intent postInstallIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shortfilms.example/video/" + mVideoV3.getSlug() + "/" + mVideoV3.getId()))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            InstantApps.showInstallPrompt(getBaseActivity(), postInstallIntent, 0, "InstantApp");

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getBaseActivity(),
                                                  new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                  1485);
            } else {
                prepareToStartDownloading();
            }
        } else {
            prepareToStartDownloading();
        }
    }

    /**
     * The dialog reads and writes the quality on mVideoV3. Choosing "fixed" saves both a flag and
     * the quality to shared preferences, so later downloads can skip the dialog through
     * isDownloadQualityPreDefined. The chosen quality then starts the same flow as a predefined
     * one.
     */
    @Override
    public void displayDownloadQualityDialog() {
        DownloadQualityDialog.getInstance(
                new DownloadQualityDialog.DownloadQualityDialogCallback() {
                    @Override
                    public String getDownloadQuality() {
                        return mVideoV3.getDownload_video_quality();
                    }

                    @Override
                    public void setDownloadQualityValues(boolean fixed, String quality) {
                        AnalyticsUtils.sendAnalyticsNonUIEvent("video-action",
                                                               "start-download",
                                                               getParentUriBaseString(),
                                                               quality);

                        mVideoV3.setDownload_video_quality(quality);
                        if (fixed && mPresenter != null) {
                            mPresenter.setSharedPreferenceBoolean("extra_downloaded_video_quality_fixed", true);
                            mPresenter.setSharedPreferenceString("extra_selected_download_video_quality", mVideoV3.getDownload_video_quality());
                        }

                        setDownloadVideoInfo(quality);
                    }
                },
                getBaseActivity())
                .show(getChildFragmentManager(), DownloadQualityDialog.TAG);
    }

    /**
     * Marks the download STARTED with its quality and network mode ("wifi" when on Wi-Fi,
     * otherwise "3G"), then informs the activity and stores the video in the local repository.
     * That store's success callback, setDownloadVideoUpdatedSuccessfully, triggers the
     * can-download check.
     */
    @Override
    public void setDownloadVideoInfo(String quality) {
        mVideoV3.setDownloaded_percentage(VideoV3.DOWNLOAD_STATE.STARTED.getDownload());
        mVideoV3.setDownload_video_quality(quality);
        if (Utils.isConnectedToWiFi())
            mVideoV3.setDownload_mode("wifi");
        else
            mVideoV3.setDownload_mode("3G");

        ((VideoDetailsActivity) getBaseActivity()).setUpdateVideoDownloadInfo(mVideoV3);
        if (mPresenter != null)
            mPresenter.updateDownloadVideoInLocalRepository(mVideoV3);
    }

    @Override
    public void setDownloadVideoSourceError() {
    }

    /**
     * Second step of the download chain: once the local record exists, the server is asked whether
     * this device may download the video.
     */
    @Override
    public void setDownloadVideoUpdatedSuccessfully() {
        if (mPresenter != null)
            mPresenter.requestForCanDownloadAPI(mVideoV3.getId(), Utils.getDeviceUniqueID(getBaseActivity()));
    }

    /**
     * Last step of the download chain. Sources are indexed by type, and when two share a type the
     * later one in the response replaces the earlier. The vimeo URL is preferred over the hosted
     * one for the stored quality.
     */
    @Override
    public void startVideoFileDownloadingService(VideoSourceResponse videoSourceResponse, long requestSendingTime) {
        HashMap<String, VideoSource> sourceHashMap = new HashMap<>();

        for(VideoSource videoSource : videoSourceResponse.getSources()){
            sourceHashMap.put(videoSource.getSource_type(), videoSource);
        }

        String vimeoVideoUrl = VideoSourceUtils.getDownloadVimeoUrl(sourceHashMap, mVideoV3.getDownload_video_quality());
        String hostedVideoUrl = VideoSourceUtils.getDownloadHostedUrl(sourceHashMap, mVideoV3.getDownload_video_quality());

        // Neither URL exists for this quality: the download is marked failed instead of parsing
        // a null URL.
        if (vimeoVideoUrl == null && hostedVideoUrl == null) {
            mVideoV3.setDownloaded_percentage(VideoV3.DOWNLOAD_STATE.FAILED.getDownload());
            if (mRecyclerViewAdapter != null)
                mRecyclerViewAdapter.updateDownloadButtonStatus(Video.DOWNLOAD_STATE.FAILED.getDownload(),
                                                                mRecyclerView.findViewHolderForAdapterPosition(0));
            return;
        }

        if (mPresenter != null) {
            String finalVideoUrl = vimeoVideoUrl != null ? vimeoVideoUrl : hostedVideoUrl;
            Uri url = Uri.parse(finalVideoUrl);
            RenderersFactory renderersFactory = ExoPlayerUtil.buildRenderersFactory(getBaseActivity(), true);
            DownloadUtil.getDownloadTracker(getBaseActivity()).toggleDownload(mVideoV3.getId(), url, renderersFactory);
            // totalTime is the milliseconds from the caller's request timestamp to this point,
            // saved with the chosen source name for download tracking.
            long totalTime = System.currentTimeMillis() - requestSendingTime;
            String source = vimeoVideoUrl != null ? "vimeo" : "hosted";
            DownloadTrackerInfo trackerInfo = new DownloadTrackerInfo(mVideoV3.getTitle(), mVideoV3.getId(), totalTime, source);
            mPresenter.saveDownloadTrackerInfo(trackerInfo);
            // The stored source uses the same URL handed to the tracker, together with the
            // response's subtitles, so offline playback can find both.
            mPresenter.updateDownloadedVideoSource(mVideoV3.getId(), url.toString(), videoSourceResponse.getSubtitles());
        }
    }
    // endregion

    // region --> Add To Playlist Logic

    private void onClickAddToWatchLater() {
        AnalyticsUtils.sendAnalyticsNonUIEvent("video-action", "add-to-watch-later", getParentUriBaseString(), null);
        if (mPresenter != null)
            mPresenter.requestHasQueued(mVideoV3.getId(), !mVideoV3.has_queued(), mLoggedInUserInformation != null);
    }

    /**
     * The server's like state and count replace the local ones, and row 0 shows them.
     */
    @Override
    public void updateHasLikedVideo(HasLikedV3Response response) {
        mVideoV3.setHas_liked(response.isHas_liked());
        mVideoV3.setLike_count(response.getLike_count());
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.setHasLikedVideoResponse(mRecyclerView.findViewHolderForAdapterPosition(0), response);
    }

    /**
     * A toast confirms only additions; removal from the queue changes the flag silently.
     */
    @Override
    public void updateHasQueuedResponse(HasQueuedResponse response) {
        mVideoV3.setHas_queued(response.isIs_queued());
        if (response.isIs_queued()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.added_to_queue_confirmation_toast_msg));
        }
    }

    /**
     * Reached only after the positive-id check in onClickAddToPlaylist, since it reads the user's
     * vanity name. Creating a playlist switches to the create dialog, and both dialogs report
     * through the same snackbar.
     */
    private void onClickChoosePlaylist() {
        ChoosePlaylistDialog.getInstance(mLoggedInUserInformation.getVanity(),
                                         getBaseActivity(),
                                         new ChoosePlaylistDialog.ChoosePlaylistDialogCallback() {
                                             @Override
                                             public void onClickCreateNewPlaylist() {
                                                 displayCreateNewPlaylistDialog();
                                             }

                                             @Override
                                             public String getVideoUID() {
                                                 return mVideoV3.getId();
                                             }

                                             @Override
                                             public void displaySnackBarMessage(String msg) {
                                                 displaySnackBar(msg);
                                             }
                                         })
                                 .show(getChildFragmentManager(), ChoosePlaylistDialog.TAG);
    }

    /**
     * The dialog pulls the vanity name and video id through callbacks when it needs them.
     */
    private void displayCreateNewPlaylistDialog() {
        CreateNewPlaylistDialog.getInstance(getBaseActivity(), new CreateNewPlaylistDialog.CreateNewPlaylistCallback() {
            @Override
            public String getUserVanity() {
                return mLoggedInUserInformation.getVanity();
            }

            @Override
            public void reloadPlaylist() {

            }

            @Override
            public String getVideoUID() {
                return mVideoV3.getId();
            }

            @Override
            public void displaySnackBarMessage(String msg) {
                displaySnackBar(msg);
            }
        }).show(getChildFragmentManager(), CreateNewPlaylistDialog.TAG);
    }
    // endregion

    // region --> Comment Item - Edit/Delete Logic
    private void flagCommentClick(CommentV3 commentV3) {
        FlagUserCommentV3Dialog.getInstance(getBaseActivity(),
                                            commentV3,
                                            selectedFlagReason -> sendFlagCommentRequest(commentV3, selectedFlagReason))
                               .show(getChildFragmentManager(), FlagUserCommentV3Dialog.TAG);
    }

    /**
     * Opens the comment editor prefilled with the current body. The send callback updates the
     * comment at its list position, and the result returns through
     * setVideoV3CommentUpdatedSuccessfully.
     */
    private void editCommentClick(CommentV3 commentV3, int position) {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "edit", getParentUriBaseString(), null);
            EnterCommentBottomSheetDFragment.getInstance(getBaseActivity(), new EnterCommentBottomSheetDFragment.EnterCommentBSDFragmentCallback() {
                @Override
                public void onClickSendComment(String commentContent) {
                    if (mPresenter != null)
                        mPresenter.updateVideoV3Comment(mVideoV3.getId(),
                                                        commentV3.getId(),
                                                        position,
                                                        new UpdateV3CommentRequest(commentContent));
                }

                @Override
                public void onKeyBoardClose(String commentBody) {

                }
            }, commentV3.getBody(), true).show(getChildFragmentManager(), EnterCommentBottomSheetDFragment.TAG);
        }
    }

    /**
     * The position goes with the request so setVideoV3CommentDeletedSuccessfully can update the
     * same row.
     */
    private void deleteCommentClick(CommentV3 commentV3, int position) {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "delete", getParentUriBaseString(), null);
            if (mPresenter != null)
                mPresenter.deleteVideoV3Comment(mVideoV3.getId(), commentV3, position);
        }
    }

    private void sendFlagCommentRequest(CommentV3 commentV3, String selectedFlagReason) {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "flag", getParentUriBaseString(), null);
            if (mPresenter != null)
                mPresenter.flagVideoV3Comment(mVideoV3.getId(),
                                              commentV3,
                                              selectedFlagReason);
        }
    }

    /**
     * Anchored to the fragment's root so the message appears over this screen.
     */
    private void displaySnackBar(String message) {
        Snackbar.make(videoDetailsFragmentBinding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }
    // endregion

    // region --> VideoDrawerRVAdapterCallback - PAGINATION
    @Override
    public String getCurrentlyPlayingVideoId() {
        return mVideoV3.getId();
    }

    @Override
    public void onClickDrawerVideo(VideoV3 videoV3, int currentPlayingPosition, int newPlayingPosition) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                                             "ui/drawer",
                                             "videos/" + videoV3.getId(),
                                             "video-card",
                                             null,
                                             -1, -1, null,
                                             getParentUriBaseString());

        startNextVideoDrawerToPlay(videoV3, currentPlayingPosition, newPlayingPosition);
    }

    /**
     * The activity receives the drawer size and playing position to set its previous and next
     * button states. For example, position 0 of 10 is the first item.
     */
    @Override
    public void setPlayingDrawerVideoPosition(int position) {
        if (mVideoDrawerRVAdapter != null)
            ((VideoDetailsActivity) getBaseActivity()).setPlayerPreviousAndNextButtonState(mVideoDrawerRVAdapter.getItemCount(), position);
    }

    /**
     * Loads the page before the earliest drawer page, with a progress row added at the top. It
     * skips when there is no drawer adapter, no connection, no collection path, or page one is
     * already loaded.
     */
    private void loadDrawerPreviousItems() {
        if (mVideoDrawerRVAdapter == null)
            return;

        if (isInternetAvailable() && !TextUtils.isEmpty(getCollectionUri()) && !mPresenter.isDrawerItemFirstPageLoaded()) {
            mVideoDrawerRVAdapter.addTopNullObjectToEnableLoadMoreProgress();
            drawerStartDownloading = true;
            mPresenter.loadPreviousDrawerPaginatedVideos(getCollectionUri());
        }
    }

    /**
     * Bottom counterpart of loadDrawerPreviousItems, stopped once the presenter reports the last
     * page.
     */
    private void onLoadMoreDrawerItems() {
        if (!TextUtils.isEmpty(getCollectionUri()) && isInternetAvailable() && mVideoDrawerRVAdapter != null && !mPresenter.isDrawerItemLastPageLoaded()) {
            mVideoDrawerRVAdapter.addBottomNullObjectToEnableLoadMoreProgress();
            drawerStartDownloading = true;
            mPresenter.getDrawerPaginatedVideos(getCollectionUri());
        }
    }

    /**
     * An empty drawer counts as the top. Otherwise the first attached child must sit less than 2
     * px below the list's top edge.
     */
    private boolean isRecyclerViewAtTop() {
        if (mDrawerVideosRecyclerView.getChildCount() == 0)
            return true;
        return mDrawerVideosRecyclerView.getChildAt(0).getTop() < 2;
    }

    /**
     * The first page to arrive, whether from above or below, creates the adapter. Later pages
     * first remove the matching progress row and then insert. drawerStartDownloading is cleared
     * right away, not in the completion callback.
     */
    @Override
    public void addDrawerVideosAtTheTopOfTheList(VideoV3[] videos) {
        if (mVideoDrawerRVAdapter == null) {
            initialiseVideoDrawerAdapter(videos);
        } else {
            mVideoDrawerRVAdapter.removeTopNullObjectToDisableLoadMoreProgress(() -> mVideoDrawerRVAdapter.addMoreItemsAtTheTopOfTheList(Arrays.asList(videos)));
        }
        drawerStartDownloading = false;
    }

    @Override
    public void addDrawerVideosAtTheBottomOfTheList(VideoV3[] videos) {
        if (mVideoDrawerRVAdapter == null) {
            initialiseVideoDrawerAdapter(videos);
        } else {
            mVideoDrawerRVAdapter.removeBottomNullObjectToDisableLoadMoreProgress(() -> mVideoDrawerRVAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(videos)));
        }
        drawerStartDownloading = false;
    }

    /**
     * The drawer opens automatically if collapsed, and the list replaces the progress bar. The
     * current video's index is found by id, and the list scrolls there after 500 ms, giving the
     * new adapter time to lay out. A first page under 6 videos, e.g. 4, also asks for the earlier
     * page so the drawer fills up.
     */
    private void initialiseVideoDrawerAdapter(VideoV3[] videos) {
        if (videoDrawerExpandLayout.getVisibility() != View.VISIBLE)
            toggleVideoDrawer();

        mVideoDrawerRVAdapter = new VideoDrawerRVAdapter(Arrays.asList(videos), this, mImageLoadingHelper);
        mDrawerVideosRecyclerView.setAdapter(mVideoDrawerRVAdapter);
        mDrawerVideosRecyclerView.setVisibility(View.VISIBLE);
        videoDrawerProgressBar.setVisibility(View.GONE);

        // Find the current video's index - Scroll to the video item position
        for (int i = 0; i < videos.length; ++i) {
            if (videos[i].getId().equals(mVideoV3.getId())) {
                int position = i;
                mDrawerVideosRecyclerView.postDelayed(() -> mDrawerLinearLayoutManager.scrollToPositionWithOffset(position, 0), 500);
                break;
            }
        }

        if (videos.length < 6) {
            loadDrawerPreviousItems();
        }
    }
    // endregion

    @Override
    public int getClickedDrawerVideoPosition() {
        return mVideoPositionInCollection;
    }

    /**
     * The analytics parent path for the current video, e.g. "videos/123"; it needs mVideoV3 to be
     * set.
     */
    private String getParentUriBaseString() {
        return "videos/" + mVideoV3.getId();
    }

    /**
     * Unlike a related-video click, the drawer adapter is kept so the drawer survives the switch.
     * Only the playing highlight moves, from the holder at the old position to the new one.
     * mVideoV3 is swapped before the reload, so getCurrentlyPlayingVideoId already reports the new
     * video.
     */
    private void startNextVideoDrawerToPlay(VideoV3 videoV3, int currentPlayingPosition, int newPlayingPosition) {
        showLoadingIndicator();
        ((VideoDetailsActivity) getBaseActivity()).resetPlayerAndDisplayLoading();
        mVideoV3 = videoV3;
        mVideoDrawerRVAdapter.updateVideoDrawerClickPlaying(
                mDrawerVideosRecyclerView.findViewHolderForAdapterPosition(currentPlayingPosition),
                mDrawerVideosRecyclerView.findViewHolderForAdapterPosition(newPlayingPosition),
                newPlayingPosition
        );
        mRecyclerViewAdapter = null;

        if (mPresenter != null)
            mPresenter.getVideoDetailsById(videoV3.getId(), isInternetAvailable());
    }

    /**
     * The cast of getActivity() assumes this fragment is only ever hosted by VideoDetailsActivity,
     * as the other casts in this class do.
     */
    private BaseActivity getBaseActivity() {
        if (mVideoDetailsActivity != null) {
            return mVideoDetailsActivity;
        } else {
            return (VideoDetailsActivity) getActivity();
        }
    }

    /**
     * Returning from login leaves mLoggedInUserInformation null, so the user is fetched again
     * here; the result arrives in setLoggedInUserInformation.
     */
    @Override
    public void onResume() {
        if (mPresenter != null && mLoggedInUserInformation == null)
            mPresenter.getLoggedInUserInformation();
        super.onResume();
    }

    /**
     * After the reset request succeeds, the info dialog explains the pin reset.
     */
    @Override
    public void setSuccessSendResetPin() {
        openDialogInfoForgotPin();
    }

    @Override
    public void setErrorPin() {
        pinDialogHandler.setErrorPin();
    }

    @Override
    public void setFilmReviewQuestions(FilmReviewQuestions reviewQuestions) {
        ((VideoDetailsActivity) getBaseActivity()).setFilmReviewQuestions(reviewQuestions);
    }

    @Override
    public void setFilmReviewSubmittedSuccessfully(FilmReviewRequestResponse response) {
    }

    /**
     * The loading dialog belongs to the activity, so it covers the whole screen, not just this
     * fragment.
     */
    @Override
    public void showLoadingDialog(boolean show) {
        if (show)
            ((VideoDetailsActivity) getBaseActivity()).showDialog(getString(R.string.loading));
        else
            ((VideoDetailsActivity) getBaseActivity()).hideDialog();
    }

    /**
     * Releases the pin dialog handler before the fragment goes, since the handler was built with
     * this fragment's context.
     */
    @Override
    public void onDestroy() {
        pinDialogHandler.onDesTroy();
        super.onDestroy();
    }

    // endregion

    // region --> Video Drawer Animation

    private void expandVideoDrawerLayout(final View v) {
        // Measures the drawer at exactly its parent's width and height, so the target height
        // equals the parent's height when the animation starts.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                  View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getHeight(), View.MeasureSpec.EXACTLY));
        final int targetHeight = v.getMeasuredHeight();

        // Start at 1px, then animate up to the measured height
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.MATCH_PARENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks from the current measured height to 0. On the last frame the view is set GONE
     * instead of being given height 0, and the listener then swaps in the down-arrow icon. The
     * duration follows the same one millisecond per dp rule as the expansion.
     */
    private void collapseVideoDrawerLayout(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                drawerControlImageView.setImageDrawable(AppCompatResources.getDrawable(getBaseActivity(),
                                                                                       R.drawable.avd_ic_expand_down_white_24));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    // endregion

}
