/*
 * Shows one film's details page and plays that film, either in a local ExoPlayer view or on a Cast
 * device, through a PlayerManager. The page holds a banner, directors, festivals, tags, download
 * state, like and comment counts, and a paged comment list. Tapping play either resumes an
 * existing manager, plays a downloaded file or stored source, or asks the presenter for stream and
 * subtitle sources; startToPlayVideo then hands these to initializePlayer, which builds a media
 * source merged with subtitle tracks and starts playback. Streaming starts on the vimeo sources.
 * On errors, or on long buffering reported by timer callbacks, it steps down the quality and then
 * moves to the hosted sources, with the shared fields videoSource, selectedStreamingQuality and
 * isVimeoFailOver deciding each rebuild. Lifecycle callbacks pause or release the player, and
 * playback events go to Snowplow, FlurryEvents, Intercom, Crashlytics and the presenter's tracker
 * events.
 */
package com.solvatro.presentation.film;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.internal.FlowLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.snowplowanalytics.snowplow.tracker.events.Structured;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.FilmDetailsFragmentBinding;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.TrackerParamsObject;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.internal.di.components.DaggerFilmDetailsFragmentComponent;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.FilmCommentModule;
import com.solvatro.internal.di.modules.FilmDetailsModule;
import com.solvatro.internal.di.modules.LikedFilmsModule;
import com.solvatro.internal.di.modules.QueuedFilmsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.TrackerEventModule;
import com.solvatro.features.adapter.CommentRVAdapter;
import com.solvatro.features.video.download.DownloadUtil;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;
import com.solvatro.presentation.adapter.ExpandableDirectorsAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.dialogs.MessageAlertDialog;
import com.solvatro.presentation.dialogs.NoInternetConnectionDialog;
import com.solvatro.features.dialogs.ServerConnectionErrorDialog;
import com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity;
import com.solvatro.presentation.film.comment.FilmCommentDialogFrag;
import com.solvatro.presentation.film.comment_reply.ReplyCommentDialogFragment;
import com.solvatro.presentation.film.details.FilmDetailsActivity;
import com.solvatro.presentation.film.exoplayer2.DefaultReceiverPlayerManager;
import com.solvatro.presentation.film.exoplayer2.PlayerManager;
import com.solvatro.presentation.film.timer.EverySecPlayerPlayingTimerTask;
import com.solvatro.features.video.timer.PlayerBufferingMoreThan5Second;
import com.solvatro.presentation.film.timer.PlayerBufferingOnHosted15Sec;
import com.solvatro.features.video.timer.PlayerPlayTrackerTimer;
import com.solvatro.features.video.timer.SeekBarScrubBufferingMoreThan5Second;
import com.solvatro.presentation.film.timer.StartDownloadingComments;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.presentation.model.Tag;
import com.solvatro.utils.AlertAppRatingUtils;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.RandomString;
import com.solvatro.utils.TrackerEventUtil;
import com.solvatro.utils.Utils;
import com.solvatro.view.widget.DownloadProgressCircle;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the player-controller visibility listener, the PlayerView retry preparer, the comment
 * adapter callback, the play-tracker timer callback, the presenter's view and the PlayerManager
 * listener, so most public methods here are entry points called from those collaborators.
 */
public final class FilmDetailsFragment extends Fragment implements PlayerControlView.VisibilityListener, PlaybackPreparer,
    CommentRVAdapter.CommentAdapterCallback, PlayerPlayTrackerTimer.PlayerPlayTrackerTimerCallback,
    FilmDetailsFragmentContract.View, PlayerManager.Listener {

    private PlayerView mLocalPlayerView;
    private PlayerControlView mCastControlView;
    private MediaRouteButton mMediaRouteButton;
    /**
     * The single manager for local and cast playback; it is null until initializePlayer first runs
     * and again after releasePlayer, and most player calls below check for null first.
     */
    private PlayerManager playerManager;
    /** Up to API 23, the player that onPause released, kept for the position it saved. */
    private PlayerManager releasedPlayerManager;
    private NestedScrollView mRootNestedScrollView;
    private FrameLayout exoPlayerRootLayout;
    private RecyclerView mRecyclerView;
    private CommentRVAdapter mRecyclerViewAdapter;
    /**
     * True while a page of comments is being fetched; it blocks onLoadMore and
     * startTimerToLoadComments from starting a second fetch, and is cleared when the adapter
     * reports that the new items were added.
     */
    private boolean startDownloading;
    /**
     * Set when stream sources are requested, so that onActivityResult replays the play tap once;
     * it is then cleared.
     */
    private boolean isSourceRequested;
    /**
     * Marks a completed download with no local file, which plays from the source the presenter
     * stores under the "downloaded" key.
     */
    private boolean isOfflineExoPlayer;
    private File mDownloadedVideoFile;
    /**
     * Marks playback of the local ".vid" file in the app's files directory.
     */
    private boolean isPlayingOfflineVideo;
    private Uri mUri;
    /**
     * Total root comments reported by the last loaded page; onLoadMore stops asking for pages once
     * the adapter holds this many items.
     */
    private int totalComments = 0;
    private Video mVideo;
    private boolean mIsInBackground;
    private BaseActivity mActivity;
    public FilmDetailsFragmentPresenter mPresenter;
    private CastStateListener mCastStateListener;
    /**
     * Stream sources keyed by their source type, such as "hosted_hls" or "downloaded"; a later
     * source with the same type replaces an earlier one.
     */
    private HashMap<String, VideoSource> videoSourceHashMap = new HashMap<>();
    /**
     * Subtitle sources keyed by subtitle name, so two subtitles sharing a name keep only the last
     * one.
     */
    private HashMap<String, SubtitleSource> subtitleSourceHashMap = new HashMap<>();
    /**
     * Video slot plus subtitle slots built on the first subtitle merge; later rebuilds replace
     * only slot 0 with the new video source.
     */
    private MediaSource[] mediaSources;
    /**
     * Language of the last selected text track, used to mark the matching subtitle as the default
     * when the subtitle sources are built.
     */
    private String selectedSubtitleLang;
    private int textRendererIndex = 0;
    private TrackGroupArray lastSeenTrackGroupArray;
    /**
     * Current quality label; buildVideoSource overwrites it with the part of the chosen source
     * type after its first underscore.
     */
    private String selectedStreamingQuality = "mo";
    private PlayerPlayTrackerTimer playerPlayTrackerTimer;
    private PlayerBufferingMoreThan5Second playerBufferingMoreThan5Second;
    private PlayerBufferingOnHosted15Sec playerBufferingOnHosted15Sec;
    private SeekBarScrubBufferingMoreThan5Second seekBarScrubBufferingMoreThan5Second;
    private AppCompatImageButton mDownloadButton;
    private Drawable drawableDownloading;
    /**
     * Read by the failover helpers, which do nothing while this is true.
     */
    private AtomicBoolean initialBuffering = new AtomicBoolean(true);
    /**
     * Read by the failover and tooltip methods, which act only while playback is buffering.
     */
    private AtomicBoolean isCurrentlyBuffering = new AtomicBoolean(false);
    private EverySecPlayerPlayingTimerTask mEverySecPlayerPlayingTimerTask;
    private boolean isVimeoOrHostedStartLoading = false;
    private AtomicBoolean isTrackerEventSend = new AtomicBoolean(false);
    private boolean isPlayerPlayTrackerSend;
    private boolean isPlayerStopTrackerSend;
    private AtomicBoolean isDisplayToolTipOne = new AtomicBoolean(false);
    private AtomicBoolean isDisplayToolTipTwo = new AtomicBoolean(false);
    /**
     * Holds the same AtomicBoolean instance as the application-wide IS_VIMEO_HOST_SWITCHED, so
     * setting this field also sets that flag for every other holder of it, and the reverse.
     */
    private AtomicBoolean isVimeoFailOver = SolvatroApplication.IS_VIMEO_HOST_SWITCHED;
    private AtomicBoolean isHostedFailOver = new AtomicBoolean(false);
    /**
     * One of "downloaded", "vimeo" or "hosted", or the stored source type when playing an offline
     * source; it controls the cast button, failover branches and tracker fields.
     */
    private String videoSource = "downloaded";
    /**
     * Re-buffering count reported in the player-time event; it is reset on resume and on every
     * quality switch.
     */
    private AtomicInteger countBuffering = new AtomicInteger(0);
    private boolean isPlayerPause = false;
    private long bufferingStartTime = 0L;
    private long bufferingDuration = 0L;
    /**
     * Subtracted from the playhead in the stop event, so the stop message is the watched span
     * after this position.
     */
    private long scrubPlayerPosition = 0L;
    private double lastSnowPlowPingPlayerTime = 0.0;
    private boolean shareDialogPopUp = false;
    private TextView downloadErrorTxt;
    private DownloadProgressCircle mDownloadProgressCircle;
    private AtomicBoolean isSeekTriggered = new AtomicBoolean(false);
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * A cookie manager that keeps cookies only from the server that set them, configured once in
     * the static block.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    /**
     * Snow Plow Tracker related objects declaration and initialisation
     */
    private SnowPlowTracker snowPlowTracker;
    /**
     * Created once by initializePlayer; its first tick comes after 1000 ms and then one every 600
     * ms, until onDestroy cancels it.
     */
    private Timer mSnowPlowPingTimer;
    /**
     * One random 32-character id, created lazily and shared by every Snowplow event this fragment
     * sends.
     */
    private String snowPlowPlayingSession;
    /**
     * Lazily created by getBackgroundHandler on its own HandlerThread; onDestroy quits its looper.
     */
    private Handler mBackgroundHandler;
    private Handler creditEndHandler;
    private Runnable endCreditRunnable;

    private boolean watchNextFilmLayoutDisplay;
    private TextView watchNextFilmName;
    private ImageView watchNextFilmImg;
    private ViewGroup endCreditWatchNextLayout;
    private ImageButton watchNextCloseImgBtn;
    private boolean isDisplayedNavigationNextVideo;
    private CountDownTimer nextFilmNavCountDown;
    private FilmDetailsFragmentBinding binding;
    private LinearLayout controlRootView;
    private AppCompatImageView videoQualityBtn;
    private AppCompatImageView subTitleBtn;
    private AppCompatImageView fullScreenToggleBtn;
    private LinearLayout playerFailureMsgLayout;
    private TextView playerFailureTxt;
    private View videoBannerLayout;
    private View videoPlayBtn;
    private RecyclerView mDirectorsRecyclerView;
    private FlowLayout tagsContainer;
    private View downloadVideoLayout;
    private LinearLayout festivalContainer;
    private boolean shouldAutoPlay;
    private boolean inErrorState;
    private TextView noOfLikesTxt;
    private TextView noOfCommentsTxt;
    private boolean mIsVisibleToUser;
    /**
     * Pending countdown that triggers the first comment load; at most one is kept, and a new
     * visibility change cancels the old one.
     */
    private StartDownloadingComments mStartDownloadingComments;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * The fragment argument is based on the BaseActivity for Film Details a Screen is
     * being used, any other Activity reference is not used with this Fragment.
     */

    public static FilmDetailsFragment getInstance(BaseActivity activity, Video video, ImageLoadingHelper imageLoadingHelper) {
        // The fields are set directly, not through fragment arguments, so an instance that the
        // system re-creates through the no-arg constructor has a null mActivity and mVideo;
        // getBaseActivity then falls back to getActivity.
        if (activity instanceof FilmDetailsFragmentActivity || activity instanceof FilmDetailsActivity) {
            FilmDetailsFragment mFilmDetailFragment = new FilmDetailsFragment();
            mFilmDetailFragment.mActivity = activity;
            mFilmDetailFragment.mVideo = video;
            mFilmDetailFragment.mImageLoadingHelper = imageLoadingHelper;
            return mFilmDetailFragment;
        }
        // Any other host is rejected, which lets getCastContext and closeActivityWithResultOK cast
        // to one of these two host types.
        throw new IllegalArgumentException("Base Activity either FilmDetailsFragmentActivity/FilmDetailsActivity");
    }

    private BaseActivity getBaseActivity() {
        // Falls back to the attached activity when the fragment was not built through getInstance.
        return mActivity != null ? mActivity : (BaseActivity) getActivity();
    }

    public FilmDetailsFragment() {
        // The tracker is fetched at construction, so it exists even before the view or
        // dependencies are set up.
        snowPlowTracker = SolvatroApplication.getSnowPlowTracker();
    }

    /**
     * Looks up the download button and progress circle by id once a view exists, and caches them
     * in the two fields declared just below.
     */
    public void updateDownloadingProgress(int position, Bundle bundle) {
        if (null == downloadStateBtn && getView() != null) {
            downloadStateBtn = getView().findViewById(R.id.download_video_btn);
        }
        if (downloadProgressCircle == null && getView() != null) {
            downloadProgressCircle = (DownloadProgressCircle) getView().findViewById(R.id.downloading_progress);
        }
    }

    private AppCompatImageButton downloadStateBtn;
    private DownloadProgressCircle downloadProgressCircle;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mIsVisibleToUser = isVisibleToUser;
        // Any pending comment countdown is dropped first, so a quick swipe away and back does not
        // leave two loads queued.
        if (mStartDownloadingComments != null) {
            mStartDownloadingComments.cancel();
            mStartDownloadingComments = null;
        }
        if (isVisibleToUser) {
            // Resumes an existing player; if no player exists yet, nothing starts until play is
            // tapped.
            playPlayer();
            if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
                FilmDetailsFragmentActivity activity = (FilmDetailsFragmentActivity) getBaseActivity();
                // Syncs the host's heart icon with this film, since the pager host shares one
                // heart view across pages.
                activity.setLikeHeartView(mVideo.isLiked(), activity.getCurrentFragmentPosition());
                startTimerToLoadComments();
                // An impression event is sent each time this page becomes visible in the pager
                // host, labelled with the film uid.
                Structured impression = Structured.builder()
                    .action("impression")
                    .category("video")
                    .property(getSnowPlowTrackerProperty().toString())
                    .label(mVideo.getUid()).build();
                snowPlowTracker.getSnowPlowTracker().track(impression);
            }
            setNextAndPreviousButton();
        } else {
            // Pausing saves the resume position and shows the banner again, unless a cast session
            // is connected.
            pausePlayer();
            // The watch-next overlay is hidden so it is not still shown when the user swipes back.
            if (endCreditWatchNextLayout != null && endCreditWatchNextLayout.getVisibility() == View.VISIBLE) {
                endCreditWatchNextLayout.setVisibility(View.GONE);
            }
        }
        // Comment loading is started here a second time, which is skipped if a load is already
        // pending.
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity && mVideo != null) {
            ((FilmDetailsFragmentActivity) getBaseActivity()).setFireBaseAppIndexing(isVisibleToUser, mVideo);
            if (isVisibleToUser && mStartDownloadingComments == null) {
                startTimerToLoadComments();
            }
        }
    }

    /**
     * Fragment life cycle calls
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every new instance starts with auto-play on and no saved resume position.
        super.onCreate(savedInstanceState);
        shouldAutoPlay = true;
        clearResumePosition();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is data-bound with this fragment as its listener, so binding expressions can
        // call the public onClick methods here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_film_details, container, false);
        binding.setListener(this);

        mRootNestedScrollView = binding.rootNestedScrollView;
        exoPlayerRootLayout = binding.rootExoPlayerLayout;
        mRecyclerView = binding.filmDetailsRecyclerView;
        controlRootView = binding.controlsRoot;
        videoBannerLayout = binding.videoBannerLayout;
        videoPlayBtn = binding.videoPlayBtn;
        ImageView videoBannerImg = binding.videoBannerImg;
        endCreditWatchNextLayout = (ViewGroup) binding.endCreditWatchNextLayout;
        watchNextFilmImg = binding.watchNextFilmImg;
        watchNextFilmName = binding.watchNextFilmNameTxt;
        watchNextCloseImgBtn = binding.watchNextCloseLoginBtn;
        mDirectorsRecyclerView = binding.directorsRecyclerView;
        mDownloadProgressCircle = binding.downloadingProgress;
        downloadVideoLayout = binding.downloadVideoLayout;
        mDownloadButton = binding.downloadVideoBtn;
        festivalContainer = binding.festivalContainer;
        tagsContainer = binding.tagsContainer;
        downloadErrorTxt = binding.downloadErrorInfoTxt;
        noOfLikesTxt = binding.noOfLikesTxt;
        noOfCommentsTxt = binding.noOfCommentsTxt;

        // The video variable is bound only when a film was given, and pending bindings run at once
        // so the views are filled before the code below reads them.
        if (mVideo != null) {
            // The video binding variable holds the video model for the layout.
            binding.setVariable(com.solvatro.BR.video, mVideo);
            binding.executePendingBindings();
        }

        PlayerView localPlayerView = binding.localPlayerView;
        mLocalPlayerView = localPlayerView;
        localPlayerView.setControllerVisibilityListener(this);
        // Both the local and the cast controls share one dispatcher, so play, pause, next and
        // previous behave the same whichever view is showing.
        localPlayerView.setControlDispatcher(playerButtonClickDispatcher);
        localPlayerView.requestFocus();
        PlayerControlView castControlView = binding.castControlView;
        mCastControlView = castControlView;
        mMediaRouteButton = binding.mediaRouteButton;
        castControlView.setControlDispatcher(playerButtonClickDispatcher);
        // The route button is wired to the Cast framework before the state listener below decides
        // whether it is visible.
        CastButtonFactory.setUpMediaRouteButton(getBaseActivity(), mMediaRouteButton);
        // With no cast context the listener is never made, so onResume and onPause skip adding and
        // removing it as well.
        if (getCastContext() != null) {
            mCastStateListener = new CastStateListener() {
                @Override
                public void onCastStateChanged(final int newState) {
                    // With no devices the button is hidden; otherwise it is shown again only for
                    // streamed sources, because a downloaded file cannot be cast.
                    if (newState == CastState.NO_DEVICES_AVAILABLE) {
                        mMediaRouteButton.setVisibility(View.GONE);
                    } else {
                        if (!videoSource.equals("downloaded") && mMediaRouteButton.getVisibility() == View.GONE) {
                            mMediaRouteButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            getCastContext().addCastStateListener(mCastStateListener);
        }
        // These controls sit inside the custom player layout, so they are found under the player
        // root view rather than through the binding.
        fullScreenToggleBtn = exoPlayerRootLayout.findViewById(R.id.full_screen_btn);
        subTitleBtn = exoPlayerRootLayout.findViewById(R.id.sub_title_btn);
        videoQualityBtn = exoPlayerRootLayout.findViewById(R.id.video_quality_btn);
        playerFailureMsgLayout = exoPlayerRootLayout.findViewById(R.id.player_fail_over_msg_layout);
        playerFailureTxt = exoPlayerRootLayout.findViewById(R.id.failure_txt);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The detail sections need mVideo, so they are skipped when the fragment was created
        // without a film.
        if (mVideo != null) {
            setVideoDetailsDisplayLayout();
        }
        setButtonClicks();
        // Sets the player's next and previous buttons now, because setUserVisibleHint may have run
        // before the player view existed.
        setNextAndPreviousButton();

        // The banner image is loaded only when a video is set, like the checks just above.
        if (mVideo != null && !TextUtils.isEmpty(mVideo.getPhoto_medium_url())) {
            mImageLoadingHelper.load(mVideo.getPhoto_medium_url(), videoBannerImg);
        } else if (mVideo != null && !TextUtils.isEmpty(mVideo.getPhoto_large_url())) {
            mImageLoadingHelper.load(mVideo.getPhoto_large_url(), videoBannerImg);
        }

        // Pages in more comments when the scroll reaches the bottom: with the last child 3000 px
        // tall and the viewport 1200 px, a downward scroll to 1800 or more triggers a load, unless
        // one is already running.
        mRootNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (NestedScrollView v, int scrollX, int scrollY, int oldscrollX, int oldscrollY) -> {
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                    scrollY > oldscrollY && !startDownloading) {
                    onLoadMore();
                }
            }
        });

        // The film-page event is sent here only for the single-film host; the pager host sends its
        // impression in setUserVisibleHint instead.
        if (getBaseActivity() instanceof FilmDetailsActivity && mVideo != null) {
            FlurryEvents.actionFilmPageFlurryEvent(mVideo.getTitle());
        }

        // Applies the player layout for the orientation in effect when the view is created, for
        // example after a rotation.
        handleExoPlayerOrientationConfig(getResources().getConfiguration().orientation);
        return binding.getRoot();
    }

    /**
     * Shows previous only when the page index is above 0, and next only when it is below the last
     * index; with 5 pages and index 4, only previous is shown. Hosts other than the pager, and
     * calls made before the view exists, leave the buttons as they are.
     */
    private void setNextAndPreviousButton() {
        if (mLocalPlayerView != null && getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            FilmDetailsFragmentActivity activity = (FilmDetailsFragmentActivity) getBaseActivity();
            int currentFragmentPosition = activity.getCurrentFragmentPosition();
            if (currentFragmentPosition > 0) {
                mLocalPlayerView.setShowPreviousButton(true);
            } else {
                mLocalPlayerView.setShowPreviousButton(false);
            }
            if (currentFragmentPosition < activity.getTotalItems() - 1) {
                mLocalPlayerView.setShowNextButton(true);
            } else {
                mLocalPlayerView.setShowNextButton(false);
            }
        }
    }

    /**
     * Fills the directors, festival and tag sections from mVideo and refreshes the download button
     * state; the containers are cleared first, so running this again does not duplicate rows.
     */
    private void setVideoDetailsDisplayLayout() {

        updateDownloadButtonStatus();

        if (mVideo.getDirectors() != null && mVideo.getDirectors().length > 0) {
            List<ExpandableDirectorsAdapter.Item> list = new ArrayList<>();
            // The first director becomes the single header row and every later director is added
            // as a hidden child, so the list starts collapsed to one entry.
            ExpandableDirectorsAdapter.Item item = new ExpandableDirectorsAdapter.Item(ExpandableDirectorsAdapter.ViewType.HEADER.getType(), mVideo.getDirectors()[0]);
            for (int i = 0; i < mVideo.getDirectors().length; i++) {
                if (i != 0) {
                    item.addInvisibleChildrenItem(new ExpandableDirectorsAdapter.Item(ExpandableDirectorsAdapter.ViewType.CHILD.getType(), mVideo.getDirectors()[i]));
                }
            }
            mDirectorsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false));
            list.add(item);
            ExpandableDirectorsAdapter expandableDirectorsAdapter = new ExpandableDirectorsAdapter(list, getBaseActivity(), mImageLoadingHelper, mVideo);
            mDirectorsRecyclerView.setAdapter(expandableDirectorsAdapter);
        }
        if (mVideo.getFestivals() != null && mVideo.getFestivals().length() > 0) {
            festivalContainer.setVisibility(View.VISIBLE);
            festivalContainer.removeAllViews();
            // The festivals arrive as an HTML list: "<ul><li>A</li><li>B</li></ul>" loses its ul
            // tags, splits on "</li>" into "<li>A" and "<li>B", and each row removes "<li>" and
            // renders the rest as HTML.
            String festivalLayoutTag = mVideo.getFestivals().replaceAll("</ul>", "").replaceAll("<ul>", "");
            festivalContainer.setTag(festivalLayoutTag);
            String[] festivalList = festivalLayoutTag.split("</li>");
            for (String festival : festivalList) {
                View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.festival_detail_row, null);
                view.setTag(R.id.festival_container_row, false);
                TextView festivalName = view.findViewById(R.id.festival_description_txt);
                festivalName.setText(Html.fromHtml(festival.replaceAll("<li>", "").trim()));
                festivalContainer.addView(view);
            }
        } else {
            festivalContainer.setVisibility(View.GONE);
        }

        tagsContainer.removeAllViews();

        // Each tag becomes a clickable row that sends a UI analytics event with "type/value" and
        // then opens the tag list for that tag.
        for (Tag tag : Utils.getTags(mVideo)) {
            View flagRow = LayoutInflater.from(getBaseActivity()).inflate(R.layout.tags_view, null);
            flagRow.setTag(R.id.video_country_tag_row, false);
            TextView tagsText = flagRow.findViewById(R.id.tags_txt);
            tagsText.setText(tag.getValue());
            tagsText.setTag(R.id.video_details_tag_item, tag);
            tagsText.setOnClickListener(view -> {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/tags", tag.getType() + "/" + tag.getValue(), "video-page-tag", null, -1, -1, null, null);
                onClickFlowLayoutTags(tag);
            });
            tagsContainer.addView(flagRow);
        }

        // In the pager host, the host is asked to run its download-button guide once the download
        // button is in place.
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            ((FilmDetailsFragmentActivity) getBaseActivity()).downloadButtonTourGuide();
        }
    }

    /**
     * Maps the film's download value to the button: completed shows the downloaded icon and
     * disables the button; a value from 0 to 99, such as 42, is in progress and shows the progress
     * circle; anything else enables the button, with the restart icon and error text only for the
     * failed state.
     */
    private void updateDownloadButtonStatus() {
        // The layout is tagged with the film uid, which lets it be matched to this film by that
        // tag.
        downloadVideoLayout.setTag(mVideo.getUid());
        if (mVideo.getDownloaded() == Video.DOWNLOAD_STATE.COMPLETED.getDownload()) {
            VectorDrawableCompat downloaded = VectorDrawableCompat.create(
                getBaseActivity().getResources(), R.drawable.avd_ic_downloaded_black, null);
            mDownloadButton.setImageDrawable(downloaded);
            mDownloadButton.setEnabled(false);
            mDownloadProgressCircle.setVisibility(View.GONE);
            downloadErrorTxt.setVisibility(View.GONE);
        } else {
            // The completed state is tested first, so it wins even if its value falls inside this
            // 0–99 range.
            if (mVideo.getDownloaded() > -1 && mVideo.getDownloaded() < 100) {
                mDownloadButton.setEnabled(false);
                mDownloadProgressCircle.setVisibility(View.VISIBLE);
                downloadErrorTxt.setVisibility(View.GONE);
            } else {
                if (mVideo.getDownloaded() == Video.DOWNLOAD_STATE.FAILED.getDownload()) {
                    VectorDrawableCompat downloaded = VectorDrawableCompat.create(
                        getBaseActivity().getResources(), R.drawable.avd_ic_restart_download_black, null);
                    mDownloadButton.setImageDrawable(downloaded);
                    downloadErrorTxt.setVisibility(View.VISIBLE);
                } else {
                    downloadErrorTxt.setVisibility(View.GONE);
                }
                mDownloadButton.setEnabled(true);
                mDownloadProgressCircle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the next comment page only when online, with a presenter and an adapter, and while
     * the adapter holds fewer items than totalComments; the adapter count can include the null
     * progress row.
     */
    private void onLoadMore() {
        if (!isInternetAvailable()) {
            return;
        }
        if (mPresenter != null) {
            if (mRecyclerViewAdapter != null && mRecyclerViewAdapter.getItemCount() < totalComments) {
                // Set before the request so that more scroll events do nothing until
                // onLoadCommentsCompleted clears it.
                startDownloading = true;
                mPresenter.getPaginatedComments();
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void setButtonClicks() {
        // Closing the watch-next overlay logs an event only when the pager has a next film.
        watchNextCloseImgBtn.setOnClickListener(view -> {
            if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
                FilmDetailsFragmentActivity activity = (FilmDetailsFragmentActivity) getBaseActivity();
                Video nextVideo = activity.
                    getVideoDetailsBasedOnViewPagerPosition(activity.getCurrentFragmentPosition() + 1);
                if (nextVideo != null) {
                    FlurryEvents.actionWatchNextClosed(mVideo.getTitle());
                }
            }
            endCreditWatchNextLayout.setVisibility(View.GONE);
        });

        // Tapping the overlay asks the pager host to move to the next film; in the single-film
        // host the tap does nothing.
        endCreditWatchNextLayout.setOnClickListener(view -> {
            if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
                FilmDetailsFragmentActivity activity = (FilmDetailsFragmentActivity) getBaseActivity();
                Video nextVideo = activity.
                    getVideoDetailsBasedOnViewPagerPosition(activity.getCurrentFragmentPosition() + 1);
                if (nextVideo != null) {
                    FlurryEvents.actionWatchNextTapped(mVideo.getTitle());
                }
                activity.navigateToNextFilm(activity.getCurrentFragmentPosition(), false);
            }
        });

        // Forces the opposite orientation and applies the matching player layout at once, without
        // waiting for onConfigurationChanged.
        fullScreenToggleBtn.setOnClickListener(view -> {
            if (getBaseActivity().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
                getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                handleExoPlayerOrientationConfig(Configuration.ORIENTATION_PORTRAIT);
            } else {
                getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                handleExoPlayerOrientationConfig(Configuration.ORIENTATION_LANDSCAPE);
            }
        });

        videoPlayBtn.setOnClickListener(view -> {
            clickToPlayVideo();
        });
    }

    /**
     * Starts or resumes playback, choosing between an existing manager, a local downloaded file, a
     * stored downloaded source and a fresh stream request; when it is offline and must stream, it
     * shows the no-connection dialog and returns before hiding the banner or sending play events.
     */
    public void clickToPlayVideo() {

        // A connected cast session is ended so that the tap plays on this device.
        if (getCastContext() != null && getCastContext().getCastState() == CastState.CONNECTED) {
            getCastContext().getSessionManager().endCurrentSession(false);
        }

        // Counts this watch for the app-rating prompt, including a tap that ends in the
        // no-connection dialog.
        AlertAppRatingUtils.setNumberOfTimesWatchVideo();

        // Takes the streaming quality from the host, so the quality chosen earlier in that host
        // carries over to this film.
        if (getBaseActivity() instanceof FilmDetailsActivity) {
            FilmDetailsActivity filmDetailsActivity = (FilmDetailsActivity) getBaseActivity();
            selectedStreamingQuality = filmDetailsActivity.getSelectedStreamingQuality();
        }

        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            FilmDetailsFragmentActivity filmDetailsFragmentActivity = (FilmDetailsFragmentActivity) getBaseActivity();
            selectedStreamingQuality = filmDetailsFragmentActivity.getSelectedStreamingQuality();
        }

        // The local copy is looked for at the app files path plus "/" plus the film id plus
        // ".vid"; film id 42 maps to ".../files/42.vid".
        mDownloadedVideoFile = new File(getBaseActivity().getFilesDir().getAbsolutePath() + "/" + (mVideo.getId()) + ".vid");
        if (playerManager != null) {
            // An existing manager is only resumed, without rebuilding its source.
            playerManager.setPlayWhenPlayerReady(true);
        } else {
            if (mVideo.getDownloaded() == Video.DOWNLOAD_STATE.COMPLETED.getDownload() && mDownloadedVideoFile != null && mDownloadedVideoFile.exists()) {
                isPlayingOfflineVideo = true;
                initializePlayer();
            } else if (mVideo.getDownloaded() == Video.DOWNLOAD_STATE.COMPLETED.getDownload()) {
                isOfflineExoPlayer = true;
                if (mPresenter != null) {
                    mPresenter.getDownloadedVideoSource();
                }
            } else {
                if (isInternetAvailable()) {
                    // The presenter answers with startToPlayVideo, which then starts the player.
                    getVideoAndSubtitleSources();
                } else {
                    DialogFragment newFragment = NoInternetConnectionDialog.getInstance();
                    newFragment.show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
                    return;
                }
            }
        }

        Map<String, String> eventData = new HashMap<>();
        eventData.put("VideoUid", mVideo.getUid());
        // Intercom is used only after the application has set its initialized flag.
        if (SolvatroApplication.IS_INTERCOM_INITIALIZED.get()) {
            Intercom.client().logEvent("android-player-play", eventData);
        }
        // The banner is swapped for the player view at once, even while the sources are still
        // being requested.
        videoBannerLayout.setVisibility(View.GONE);
        mLocalPlayerView.setVisibility(View.VISIBLE);

        // Both offline paths report the play as "download"; every other path reports "stream".
        if (isPlayingOfflineVideo || isOfflineExoPlayer) {
            AnalyticsUtils.sendAnalyticsNonUIEvent("video", "play", getCommentBaseUri(), "download");
        } else {
            AnalyticsUtils.sendAnalyticsNonUIEvent("video", "play", getCommentBaseUri(), "stream");
        }
        FlurryEvents.actionWatchedFlurryEvent(getBaseActivity(), mVideo.getId(), mVideo.getUid(), mVideo.getTitle());
    }

    /**
     * method which is call once activity is created and for to inject dependencies
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // injection of Dependency Injection Module
        DaggerFilmDetailsFragmentComponent.
            builder()
            .applicationComponent(
                getBaseActivity().getApplicationComponent())
            .downloadFilmsModule(new DownloadFilmsModule())
            .queuedFilmsModule(new QueuedFilmsModule())
            .likedFilmsModule(new LikedFilmsModule())
            .sharedPreferenceModule(new SharedPreferenceModule())
            .filmDetailsFragmentModule(new FilmDetailsFragmentModule(this))
            .syncUserActivityModule(new SyncUserActivityModule())
            .filmDetailsModule(new FilmDetailsModule())
            .filmCommentModule(new FilmCommentModule())
            .trackerEventModule(new TrackerEventModule())
            .build()
            .inject(this);

        // Dependencies are injected before super.onActivityCreated, so they are ready when the
        // rest of the creation callbacks run.
        super.onActivityCreated(savedInstanceState);

        //Retain all its instance during screen rotation
        setRetainInstance(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Replays the play tap once when request 648 returns OK after sources were requested, then
        // clears the flag so a later result does not replay it.
        if (resultCode == Activity.RESULT_OK && requestCode == 648 && isSourceRequested) {
            clickToPlayVideo();
            isSourceRequested = false;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The manifest has to route orientation changes to the fragment for this to run in place
        // of re-creating the view.
        handleExoPlayerOrientationConfig(newConfig.orientation);
    }

    /**
     * In landscape it hides the details scroll view and lets the player fill the screen; in
     * portrait it sizes the player to 0.5625 times the screen width, so 1080 px wide gives 607 px
     * tall after truncation. It does nothing before the view exists.
     */
    private void handleExoPlayerOrientationConfig(int orientation) {
        if (mRootNestedScrollView != null && exoPlayerRootLayout != null) {
            VectorDrawableCompat fullscreenBtn;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                fullscreenBtn = VectorDrawableCompat.create(
                    getBaseActivity().getResources(), R.drawable.ic_fullscreen_exit_white_24dp, null);
                mRootNestedScrollView.setVisibility(View.GONE);
                exoPlayerRootLayout.setLayoutParams(new ConstraintLayout.
                    LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));

            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                // From API 17 the real metrics include the system bars, so the width is the full
                // display width.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    getBaseActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                } else {
                    getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                }
                exoPlayerRootLayout.setLayoutParams(new ConstraintLayout.
                    LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    (int) (0.5625f * (double) metrics.widthPixels)));
                fullscreenBtn = VectorDrawableCompat.create(getBaseActivity().getResources(),
                    R.drawable.ic_fullscreen_white_24dp, null);
                mRootNestedScrollView.setVisibility(View.VISIBLE);
            }
            fullScreenToggleBtn.setImageDrawable(fullscreenBtn);

            // A system auto-rotate value of 1 means it is on, and only then is the orientation
            // forced by the full-screen button handed back to the sensor later.
            if (Settings.System.getInt(
                getBaseActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                // auto-rotate is enabled, hand orientation back to the sensor
                activateOrientationSensor();
            }
        }
    }

    /**
     * Runs on a java.util.Timer thread and sets the sensor orientation after 2000 ms, so the
     * forced orientation holds until then.
     */
    private void activateOrientationSensor() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }, 2000);
    }

    /**
     * Drops the current player and its resume position so that a new intent starts playback fresh
     * with auto-play on.
     */
    public void onNewIntent() {
        releasePlayer();
        shouldAutoPlay = true;
        clearResumePosition();
    }

    @Override
    public void onResume() {
        // Cleared here and set in onStop; the player manager reads it through
        // isFragmentInBackground.
        mIsInBackground = false;
        super.onResume();
        // The re-buffering count starts over each time the page returns to the foreground.
        countBuffering.set(0);
        // Re-registers the cast listener that onPause removed.
        if (getCastContext() != null && mCastStateListener != null) {
            getCastContext().addCastStateListener(mCastStateListener);
        }
        if (playerManager != null && playerManager.haveResumePosition()) {
            if (getCastContext() != null) {
                // While casting, only the banner is hidden; the cast session keeps playing and is
                // not rebuilt.
                if (getCastContext().getCastState() == CastState.CONNECTED) {
                    if (videoBannerLayout != null) {
                        videoBannerLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                initializePlayer();
            }
        } else if (playerManager == null && releasedPlayerManager != null) {
            // Up to API 23 onPause released the player; it is rebuilt at the position it saved.
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getCastContext() != null && mCastStateListener != null) {
            getCastContext().removeCastStateListener(mCastStateListener);
        }

        // Up to API 23 the player is released in onPause; later versions only pause it, since they
        // can keep several windows visible at once.
        if (Util.SDK_INT <= 23) {
            releasedPlayerManager = playerManager;
            releasePlayer();
        } else {
            pausePlayer();
        }
    }

    @Override
    public void onStop() {
        // Set before super.onStop so the player manager sees the background state as soon as the
        // fragment stops.
        mIsInBackground = true;
        super.onStop();
        // A second release on these API levels does nothing when onPause has already cleared the
        // manager.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        playerManager = null;
        mDownloadedVideoFile = null;
        sendTrackerPlayerTime(false);
        sendTrackerPlayerStop();
        releasePlayer();
        if (playerPlayTrackerTimer != null) {
            playerPlayTrackerTimer.cancel();
            playerPlayTrackerTimer = null;
        }

        if (mBackgroundHandler != null) {
            // From API 18, quitSafely lets messages already due, such as a posted dialog, run
            // before the thread ends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBackgroundHandler.getLooper().quitSafely();
            } else {
                mBackgroundHandler.getLooper().quit();
            }
            mBackgroundHandler = null;
        }
        // Stopping the ping timer ends the every-600 ms player pings, and the task is cancelled
        // too so it cannot be scheduled again.
        if (mSnowPlowPingTimer != null) {
            mSnowPlowPingTimer.cancel();
            mSnowPlowPingTimer = null;
        }
        if (mEverySecPlayerPlayingTimerTask != null) {
            mEverySecPlayerPlayingTimerTask.cancel();
            mEverySecPlayerPlayingTimerTask = null;
        }
        // The presenter is told last so it can drop its own work after the player and timers are
        // stopped.
        if (mPresenter != null)
            mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Any request code is accepted, and only the first result decides whether playback starts
        // or the denied message is shown.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initializePlayer();
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.storage_permission_denied));
        }
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returns false when there is no player, so the host handles the key itself.
        return (playerManager != null && playerManager.dispatchKeyEvent(event));
    }

    // PlayerControlView.VisibilityListener implementation

    @Override
    public void onVisibilityChange(int i) {
        // Mirrors the controller's visibility on the host toolbar and on the custom control row,
        // so all of them show and hide together.
        if (getBaseActivity() instanceof FilmDetailsActivity) {
            ((FilmDetailsActivity) getBaseActivity()).setToolBarVisibility(i);
        }

        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            ((FilmDetailsFragmentActivity) getBaseActivity()).setToolBarVisibility(i);
        }
        controlRootView.setVisibility(i);
        // The route button stays hidden for downloaded playback and follows the controller only
        // while some cast device is available.
        if (videoSource.equals("downloaded")) {
            mMediaRouteButton.setVisibility(View.GONE);
        } else if (getCastContext() != null && getCastContext().getCastState() != CastState.NO_DEVICES_AVAILABLE) {
            mMediaRouteButton.setVisibility(i);
        }
    }

    // Player button clicks, passed on by the players' ControlDispatcher

    private final ControlDispatcher playerButtonClickDispatcher = new DefaultControlDispatcher() {
        @Override
        public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            // The callback runs before the default call, so a connected cast session is ended
            // before local playback resumes.
            if (playWhenReady) onClickPlayerPlay(); else onClickPlayerPause();
            return super.dispatchSetPlayWhenReady(player, playWhenReady);
        }

        @Override
        public boolean dispatchNext(Player player) {
            onClickPlayerNextButton();
            // Returning true without calling super keeps the player from seeking by itself.
            return true;
        }

        @Override
        public boolean dispatchPrevious(Player player) {
            onClickPlayerPreviousButton();
            return true;
        }
    };

    /**
     * When the local player is resumed while a cast session is connected, that session is ended so
     * the film does not play in two places.
     */
    public void onClickPlayerPlay() {
        if (playerManager != null) {
            if (!playerManager.getPlayerType().equals("CAST")) {
                if (getCastContext() != null) {
                    if (getCastContext().getCastState() == CastState.CONNECTED) {
                        getCastContext().getSessionManager().endCurrentSession(false);
                    }
                }
            }
        }
    }

    public void onClickPlayerPause() {
    }

    /**
     * Only the pager host can move between films; in the single-film host the button does nothing.
     */
    public void onClickPlayerNextButton() {
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            FilmDetailsFragmentActivity activity = (FilmDetailsFragmentActivity) getBaseActivity();
            activity.navigateToNextFilm(activity.getCurrentFragmentPosition(), true);
        }
    }

    public void onClickPlayerPreviousButton() {
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            FilmDetailsFragmentActivity activity = (FilmDetailsFragmentActivity) getBaseActivity();
            activity.navigateToPreviousFilm(activity.getCurrentFragmentPosition(), true);
        }
    }

    public boolean isBannerLayoutVisible() {
        // Reports whether the banner, rather than the player, is showing.
        return videoBannerLayout.getVisibility() == View.VISIBLE;
    }

    // PlaybackPreparer implementation

    @Override
    public void preparePlayback() {
        // Called by the player view's retry control; it rebuilds the source on the existing
        // manager.
        initializePlayer();
    }

    // Internal methods

    private void initializePlayer() {
        // Playback depends on the cast context: without one this returns without creating a
        // player.
        if (getCastContext() == null) {
            return;
        }
        if (playerManager == null) {
            // The cast options must name the fixed receiver id written here; any other id throws
            // IllegalStateException before a manager is created.
            String receiverApplicationId = getCastContext().getCastOptions().getReceiverApplicationId();
            if (!"CC1AD845".equals(receiverApplicationId)) {
                throw new IllegalStateException("Illegal receiver app id: " + receiverApplicationId);
            }
            // The manager is created only once and is then reused across quality switches and
            // failovers, which only rebuild its source.
            playerManager = new DefaultReceiverPlayerManager(this, mLocalPlayerView, mCastControlView, getBaseActivity(), mVideo);
            if (getCastContext().getCastState() == CastState.CONNECTED) {
                getCastContext().getSessionManager().endCurrentSession(false);
            }
            // A manager that onPause released up to API 23 passes its saved position to the new
            // one, and is then dropped.
            if (releasedPlayerManager != null && releasedPlayerManager.haveResumePosition()) {
                playerManager.setResumePosition(releasedPlayerManager.getResumePosition());
            }
            releasedPlayerManager = null;
        }
        // buildVideoSource sets mUri, mimeType and videoSource, so it has to run before the cast
        // media item is built from them.
        MediaSource mediaSource = buildVideoSource();
        playerManager.prepareMediaSource(mediaSource);
        playerManager.buildCastPlayerMediaItem(mUri.toString(), mimeType, subtitleSourceHashMap);
        // A watched action is synced only for a fresh start; a resumed or rebuilt player already
        // has a resume position.
        if (!playerManager.haveResumePosition()) {
            sendWatchedUserAction();
        }
        playerManager.setPlayWhenPlayerReady(shouldAutoPlay);
        playerManager.startPlayback();
        isVimeoOrHostedStartLoading = true;
        // The ping task and the timer are made once; later rebuilds reuse them, so the init event
        // below is sent only once per fragment.
        if (mEverySecPlayerPlayingTimerTask == null) {
            mEverySecPlayerPlayingTimerTask = new EverySecPlayerPlayingTimerTask(this);
        }
        if (mSnowPlowPingTimer == null) {
            mSnowPlowPingTimer = new Timer();
            mSnowPlowPingTimer.schedule(mEverySecPlayerPlayingTimerTask, 1000, 600);
            JSONObject snowPlowTrackerProperty = getSnowPlowTrackerProperty();
            try {
                // Quality is reported only for streamed sources, since a downloaded file has no
                // streaming quality.
                if (!videoSource.equalsIgnoreCase("downloaded")) {
                    snowPlowTrackerProperty.put("video_quality", selectedStreamingQuality);
                }
                snowPlowTrackerProperty.put("video_source", videoSource);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Structured event = Structured.builder()
                .action("init")
                .category("video")
                .property(snowPlowTrackerProperty.toString())
                .label(mVideo.getUid()).build();
            snowPlowTracker.getSnowPlowTracker().track(event);
        }
    }

    /**
     * MIME type of the current source, set by buildMediaSource and read when the cast media item
     * is built.
     */
    private String mimeType;

    /**
     * Picks the URI for the current mode, updates the cast button, and returns the video source
     * merged with any subtitle sources; a streamed source also rewrites selectedStreamingQuality
     * from its source type.
     */
    private MediaSource buildVideoSource() {
        if (isPlayingOfflineVideo) {
            videoSource = "downloaded";
            mUri = Uri.parse(mDownloadedVideoFile.getPath());
        } else if (isOfflineExoPlayer) {
            // The offline path reports the stored source's own type as videoSource, so this value
            // is not "downloaded".
            videoSource = videoSourceHashMap.get("downloaded").getSource_type();
            mUri = Uri.parse(videoSourceHashMap.get("downloaded").getUrl());
        } else {
            VideoSource videoSource_item;
            // Vimeo is used until a fail over to the hosted sources has happened
            if (!isVimeoFailOver.get()) {
                videoSource_item = VideoSourceUtils.getSelectedVideoQualityVimeoVideoSource(videoSourceHashMap, selectedStreamingQuality);
                videoSource = "vimeo";
                if (playerPlayTrackerTimer != null) {
                    // Set Playing type to 2 for vimeo
                    playerPlayTrackerTimer.eventPlayerPlay(2);
                }
            } else {
                videoSource_item = VideoSourceUtils.getSelectedVideoQualityHostedVideoSource(videoSourceHashMap, selectedStreamingQuality);
                videoSource = "hosted";
                if (playerPlayTrackerTimer != null) {
                    // Set Playing type to 3 for Hosted
                    playerPlayTrackerTimer.eventPlayerPlay(3);
                }
            }
            mUri = Uri.parse(videoSource_item.getUrl());
            // The quality is the part of the source type after the first underscore: "vimeo_360"
            // gives "360" and "hosted_hls" gives "hls".
            selectedStreamingQuality = videoSource_item.getSource_type().split("_")[1];
        }
        if (videoSource.equals("downloaded")) {
            mMediaRouteButton.setVisibility(View.GONE);
        } else {
            // initializePlayer has already returned when there is no cast context, so this call
            // has a context to read.
            if (getCastContext().getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                mMediaRouteButton.setVisibility(View.VISIBLE);
            } else {
                mMediaRouteButton.setVisibility(View.GONE);
            }
        }
        DataSource.Factory mediaDataSourceFactory = buildDataSourceFactory();
        MediaSource mediaSource = buildMediaSource(mUri, mediaDataSourceFactory);
        if (subtitleSourceHashMap.size() > 0) {
            subTitleBtn.setVisibility(View.VISIBLE);
            // After the first build, the subtitle sources made then are reused and only the video
            // slot is replaced, so a quality switch keeps the same subtitle tracks.
            if (mediaSources != null) {
                mediaSources[0] = mediaSource;
                mediaSource = new MergingMediaSource(mediaSources);
            } else {
                mediaSource = buildVideoSourceWithSubtitle(mediaSource, mediaDataSourceFactory);
            }
        } else {
            subTitleBtn.setVisibility(View.GONE);
        }
        return mediaSource;
    }

    /**
     * Collects the three signed-access values from the "hosted_hls" source, when there is one, and
     * hands them to ExoPlayerUtil with the context; without that source the map is empty.
     */
    private DataSource.Factory buildDataSourceFactory() {
        HashMap<String, String> assetIncludeKeyPairs = new HashMap<>();
        VideoSource hlsVideoSource = videoSourceHashMap.get("hosted_hls");
        if (hlsVideoSource != null) {
            assetIncludeKeyPairs.put("CloudFront-Signature", hlsVideoSource.getCloud_front_signature());
            assetIncludeKeyPairs.put("CloudFront-Key-Pair-Id", hlsVideoSource.getCloud_front_key_pair_id());
            assetIncludeKeyPairs.put("CloudFront-Policy", hlsVideoSource.getCloud_front_policy());
        }

        return ExoPlayerUtil.getDataSourceFactory(getBaseActivity(), assetIncludeKeyPairs);
    }

    /**
     * A URI that the download tracker has a request for is built from that request as MP4.
     * Otherwise the URI decides the type: a ".m3u8" URI becomes an HLS source, a plain file such
     * as ".mp4" becomes a progressive source, and DASH or SmoothStreaming URIs throw
     * IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri, DataSource.Factory mediaDataSourceFactory) {
        MediaSource mediaSource = null;
        DownloadRequest downloadRequest = DownloadUtil.getDownloadTracker(getBaseActivity()).getDownloadRequest(uri);
        if (downloadRequest != null) {
            // mimeType is stored as a side effect so the cast item built next uses the same type.
            mimeType = "video/mp4";
            mediaSource = DownloadHelper.createMediaSource(downloadRequest, mediaDataSourceFactory);
        } else {
            int type = Util.inferContentType(uri);
            switch (type) {
                case C.TYPE_HLS:
                    mimeType = MimeTypes.APPLICATION_M3U8;
                    mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
                    break;

                case C.TYPE_OTHER:
                    mimeType = MimeTypes.VIDEO_MP4;
                    mediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
                    break;

                default:
                    throw new IllegalStateException("Unsupported type: " + type);
            }
        }
        return mediaSource;
    }

    private MediaSource buildVideoSourceWithSubtitle(MediaSource mediaSource, DataSource.Factory mediaDataSourceFactory) {
        // The array has one slot for the video and one per subtitle. Subtitles with an unknown
        // extension are skipped, and the array is trimmed to the filled slots.
        mediaSources = new MediaSource[subtitleSourceHashMap.size() + 1];
        mediaSources[0] = mediaSource;
        int index = 1;
        // Each subtitle takes its language from the locale, or from the name when there is no
        // locale, and its index as the format id.
        for (Map.Entry<String, SubtitleSource> entry : subtitleSourceHashMap.entrySet()) {
            String subTitleUrl = entry.getValue().getFile_url();
            Uri subtitleUri = Uri.parse(subTitleUrl);
            Format subTitleFormat = null;
            String lang;
            if (entry.getValue().getLocale() != null)
                lang = entry.getValue().getLocale();
            else
                lang = entry.getValue().getName();
            boolean isDefault = false;
            // Only the subtitle whose language matches the earlier selection is flagged as
            // default; the rest are auto-select.
            if (!TextUtils.isEmpty(selectedSubtitleLang) && lang.equals(selectedSubtitleLang)) {
                isDefault = true;
            }
            // The format is chosen from ".vtt" or ".srt" appearing anywhere in the URL; any other
            // URL shows a toast and takes no slot.
            if (subTitleUrl.contains(".vtt")) {
                subTitleFormat = Format.createTextSampleFormat(String.valueOf(index), MimeTypes.TEXT_VTT, isDefault ? C.SELECTION_FLAG_DEFAULT : C.SELECTION_FLAG_AUTOSELECT, lang);
            } else if (subTitleUrl.contains(".srt")) {
                subTitleFormat = Format.createTextSampleFormat(String.valueOf(index), MimeTypes.APPLICATION_SUBRIP, isDefault ? C.SELECTION_FLAG_DEFAULT : C.SELECTION_FLAG_AUTOSELECT, lang);
            } else {
                showToastMessage("Error in loading subtitle");
            }
            if (subTitleFormat != null) {
                mediaSources[index] = new SingleSampleMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(subtitleUri, subTitleFormat, C.TIME_UNSET);
                index++;
            }
        }
        // With three subtitles and one unknown extension, the 4-slot array ends with index 3 and
        // is trimmed to the video plus two subtitles.
        mediaSources = Arrays.copyOf(mediaSources, index);
        // The video is merged only when at least one subtitle was added; otherwise the plain video
        // source is returned.
        if (index > 1) {
            mediaSource = new MergingMediaSource(mediaSources);
        }
        return mediaSource;
    }

    private void pausePlayer() {
        // Nothing happens while a cast session is connected, so casting keeps playing when the
        // page is hidden or a dialog opens.
        if (playerManager != null && getCastContext() != null && CastState.CONNECTED != getCastContext().getCastState()) {
            // The pause flag is reported later in the player-time event.
            isPlayerPause = true;
            // The position is saved before the player is stopped, so a later resume or rebuild
            // continues from here.
            playerManager.updateResumePosition();
            playerManager.setPlayWhenPlayerReady(false);
            if (videoBannerLayout != null) {
                videoBannerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void playPlayer() {
        // Only an existing player is resumed; playPlayer never creates one.
        if (playerManager != null) {
            playerManager.setPlayWhenPlayerReady(true);
            if (videoBannerLayout != null) {
                videoBannerLayout.setVisibility(View.GONE);
            }
        }
    }

    private void releasePlayer() {
        if (playerManager != null) {
            // The play-when-ready state is kept so a later initializePlayer resumes in the same
            // play or pause state.
            shouldAutoPlay = playerManager.getPlayWhenReady();
            // While a cast session is connected the manager is kept, so the cast playback goes on
            // and the same manager is reused later.
            if (getCastContext() != null && getCastContext().getCastState() != CastState.CONNECTED) {
                playerManager.release();
                playerManager = null;
            }
        }
    }

    /**
     * Clears the saved position on the live manager and forgets any manager released in onPause,
     * so the next start begins at 0.
     */
    private void clearResumePosition() {
        if (playerManager != null) {
            playerManager.clearResumePosition();
        }
        releasedPlayerManager = null;
    }

    // Player.EventListener implementation

    @Override
    public void onPositionDiscontinuity(int reason) {
        if (inErrorState) {
            // This will only occur if the user has performed a seek whilst in the error state. Update
            // the resume position so that if the user then retries, playback resumes from the position to
            // which they seeked.
            if (playerManager != null) {
                playerManager.updateResumePosition();
            }
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    // PlayerManager.Listener implementation
    //To display the error message to user in the UI

    @Override
    public void onPlayerError(Exception e, String error) {
        // Every error is shown as a toast and recorded in Crashlytics before one recovery path is
        // chosen.
        showToastMessage(error);
        FirebaseCrashlytics.getInstance().log("onEventLoggerPlayerError : " + mVideo.getTitle() + " Source : " + videoSource + " Error String : " + error);
        FirebaseCrashlytics.getInstance().recordException(e);
        // A failing downloaded file is not retried; the fragment only enters the error state.
        if (videoSource.equals("downloaded")) {
            inErrorState = true;
            downloadedFileOnErrorAlertBox();
        } else if (!getBaseActivity().isInternetAvailable()) {
            inErrorState = true;
            // When offline, the server-error dialog is posted on the background handler thread,
            // and any exception from showing it is only printed.
            getBackgroundHandler("server_error").post(() -> {
                try {
                    DialogFragment serverConnectionDialogFrag =
                        ServerConnectionErrorDialog.getInstance(() -> {
                        });
                    serverConnectionDialogFrag.show(getChildFragmentManager(),
                        ServerConnectionErrorDialog.TAG);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            });
        } else if (e instanceof ExoPlaybackException && isBehindLiveWindow((ExoPlaybackException) e)) {
            clearResumePosition();
            releasePlayer();
            initializePlayer();
        } else if (isVimeoFailOver.get() && !videoSource.contains("vimeo")) {
            if (e instanceof HttpDataSource.HttpDataSourceException) {

                int[] allHostedVideoQualityArray = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, false);
                if (!selectedStreamingQuality.equals(String.valueOf(allHostedVideoQualityArray[0]))) {
                    selectedStreamingQuality = VideoSourceUtils.getNextHostedVideoQuality(videoSourceHashMap, selectedStreamingQuality);
                    initializePlayer();
                } else {
                    inErrorState = true;
                    updatePlayerButtonVisibilities();
                    showPlayerControls();
                }
            } else {
                // Any other hosted error stops playback and shows a device-not-supported dialog,
                // posted on the background handler thread.
                inErrorState = true;
                updatePlayerButtonVisibilities();
                releasePlayer();
                pausePlayer();

                showPlayerControls();
                getBackgroundHandler("can_not_play").post(() -> {
                    try {
                        DialogFragment network =
                            MessageAlertDialog.getInstance(getBaseActivity().getResources().getString(R.string.error_device_not_support),
                                () -> {
                                });
                        network.show(getChildFragmentManager(), MessageAlertDialog.TAG);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                });
            }
        } else {
            // On vimeo, each error steps down one vimeo quality until the first entry of that
            // list, and then falls back to the hosted sources.
            int[] allHostedVideoQualityArray = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, true);
            if (!selectedStreamingQuality.equals(String.valueOf(allHostedVideoQualityArray[0]))) {
                switchToNextLowestVimeoVideoQuality(true);
            } else {
                initiateVimeoToHostedFallBack();
            }
        }
        // Both events are sent for every error, and the error flag lets the player-time event go
        // out even if a normal one was already sent.
        sendTrackerEventLog(videoSource, error, true);
        sendTrackerPlayerTime(true);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        if (playerManager == null) {
            return;
        }
        updatePlayerButtonVisibilities();
        // The selection at index 2 is treated as the text renderer, and its first format's
        // language becomes the selected subtitle.
        TrackSelection selection = trackSelections.get(2);
        // Every tracks change that has a text selection sends the subtitle analytics and Snowplow
        // events again, even if the language is the same.
        if (selection != null) {
            selectedSubtitleLang = selection.getFormat(0).language;
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/subtitle", null, null, selection.getFormat(0).language, -1, -1, null, null);
            playerManager.setSelectedSubTitle(selectedSubtitleLang, getBaseActivity().getResources());
            JSONObject snowPlowTrackerProperty = getSnowPlowTrackerProperty();
            try {
                snowPlowTrackerProperty.put("video_subtitle", selectedSubtitleLang);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Structured subtitle = Structured.builder()
                .action("subtitle")
                .category("video")
                .property(snowPlowTrackerProperty.toString())
                .label(mVideo.getUid()).build();
            snowPlowTracker.getSnowPlowTracker().track(subtitle);
        }
        // The unsupported-track warnings run only when the track groups object changes, which is
        // checked by reference, so a repeated callback does not toast twice.
        if (trackGroups != lastSeenTrackGroupArray) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                playerManager.getTrackSelector().getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                    == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToast(R.string.error_unsupported_video);
                }
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO)
                    == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToast(R.string.error_unsupported_audio);
                }
            }
            lastSeenTrackGroupArray = trackGroups;
        }
    }

    @Override
    public void onSeekProcessed() {
        isSeekTriggered.set(true);
    }

    @Override
    public boolean isFragmentInBackground() {
        return mIsInBackground;
    }

    @Override
    public boolean isFragmentVisibleToUser() {
        // Check whether Film fragment called from FilmDetailsActivity or FilmDetailsFragmentActivity
        // if called from FilmDetailsActivity - Return True as Fragment is always visible in Details Page
        if (getBaseActivity() instanceof FilmDetailsActivity) {
            return true;
        }
        return mIsVisibleToUser;
    }

    /**
     * Helper Methods for handling Video Quality Switches
     */

    private void switchToNextLowestVimeoVideoQuality(boolean errorThrown) {
        if (!errorThrown) {
            if ((initialBuffering.get() || !isCurrentlyBuffering.get())) {
                return;
            }
        }

        // Once on hosted sources, or after a vimeo failover, the next step down is a hosted
        // quality rather than a vimeo one.
        if (videoSource.equals("hosted") || isVimeoFailOver.get()) {
            switchToNextLowestHostedVideoQuality();
        } else {
            videoSource = "vimeo";
            switchVideoQuality(VideoSourceUtils.getNextVimeoVideoQuality(videoSourceHashMap, selectedStreamingQuality), true);
        }
    }

    /**
     * Switches a buffering Vimeo playback to the matching hosted source,
     * or steps down the hosted quality if already on hosted
     */

    public void switchVimeoToHosted() {
        // Timer-driven: it is ignored during the initial buffering, after the fragment is
        // detached, or once buffering has stopped.
        if (initialBuffering.get()) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (!isCurrentlyBuffering.get()) {
            return;
        }
        if (videoSource.equals("hosted") || isVimeoFailOver.get()) {
            switchToNextLowestHostedVideoQuality();
        } else {
            if (playerPlayTrackerTimer != null) {
                playerPlayTrackerTimer.setVimeoToHosted(true);
            }
            // The application-wide flag is set, so later films start straight on hosted sources;
            // isVimeoFailOver is the same object and is set again just below.
            SolvatroApplication.IS_VIMEO_HOST_SWITCHED.set(true);
            isVimeoOrHostedStartLoading = true;
            // Set Play Tracker as Hosted
            if (playerPlayTrackerTimer != null) {
                playerPlayTrackerTimer.eventPlayerPlay(3);
            }
            isVimeoFailOver.set(true);
            videoSource = "hosted";
            // The hosted quality is the one matched to the current vimeo quality, and the rebuild
            // keeps the current position.
            switchVideoQuality(VideoSourceUtils.getVimeoToHostedSwitchMatchingVideoQuality(videoSourceHashMap, selectedStreamingQuality), true);
        }
    }


    /**
     * Steps one hosted quality down while playback is buffering; at the first entry of the
     * available hosted list it only marks the lowest-quality case on the tracker and keeps the
     * current quality.
     */
    public void switchToNextLowestHostedVideoQuality() {
        if (initialBuffering.get()) {
            return;
        }
        //check added if fragment is not attached
        if (!isAdded()) {
            return;
        }
        // Checking if player is currently buffering,
        if (!isCurrentlyBuffering.get()) {
            return;
        }
        // If no more low quality hosted video is available do nothing
        int[] allHostedVideoQualityArray = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, false);
        if (videoSource.equals("hosted") && selectedStreamingQuality.equals(String.valueOf(allHostedVideoQualityArray[0]))) {
            // Set Tracker play Event for low quality failed
            if (playerPlayTrackerTimer != null) {
                playerPlayTrackerTimer.setHostedLowestQuality(true);
            }
            return;
        }
        SolvatroApplication.IS_VIMEO_HOST_SWITCHED.set(true);
        // The first hosted failover sets both failover flags and switches the tracker to the
        // hosted play type once; later calls only step down the quality.
        if (!isHostedFailOver.get()) {
            isVimeoFailOver.set(true);
            isHostedFailOver.set(true);
            videoSource = "hosted";
            isVimeoOrHostedStartLoading = true;
            // Set Play Tracker as Hosted
            if (playerPlayTrackerTimer != null) {
                playerPlayTrackerTimer.eventPlayerPlay(3);
            }
        }
        switchVideoQuality(VideoSourceUtils.getNextHostedVideoQuality(videoSourceHashMap, selectedStreamingQuality), true);
    }

    /**
     * Shows the second buffering message once per quality level, since switchVideoQuality clears
     * the shown flag, and hides it 5000 ms later on the UI thread.
     */
    public void toolTipTwoMessage() {
        if (videoSource.equals("downloaded")) {
            return;
        }
        if (!isCurrentlyBuffering.get()) {
            return;
        }
        if (!isDisplayToolTipTwo.get()) {
            playerFailureMsgLayout.setVisibility(View.VISIBLE);
            if (getBaseActivity() != null) {
                playerFailureTxt.setText(getBaseActivity().getResources().getString(R.string.second_time_buffering_more_than_15_sec_in_hosted_3g));
                if (mLocalPlayerView != null) {
                    mLocalPlayerView.showController();
                }
            }
            isDisplayToolTipTwo.set(true);
            if (playerPlayTrackerTimer != null) {
                playerPlayTrackerTimer.setDisplayToolTipTwo(true);
            }
            // The delay runs on the background handler, so hiding the message has to hop back to
            // the UI thread.
            getBackgroundHandler("tool_tip_two").postDelayed(() -> getBaseActivity().runOnUiThread(() -> {
                if (playerFailureMsgLayout != null) {
                    playerFailureMsgLayout.setVisibility(View.GONE);
                }
            }), 5000);
        }
    }

    /**
     * Shows the first buffering message once per quality level while a streamed source is
     * buffering, and hides it after 5000 ms.
     */
    public void toolTipOneMessage() {
        //If Video source is Downloaded here then return
        if (videoSource.equals("downloaded")) {
            return;
        }
        //Only when attached, currently buffering and Tooltip 1 is not displaying
        if (!isAdded()) {
            return;
        }
        if (!isCurrentlyBuffering.get()) {
            return;
        }
        if (!isDisplayToolTipOne.get()) {
            playerFailureMsgLayout.setVisibility(View.VISIBLE);
            playerFailureTxt.setText(getBaseActivity().getResources().getString(R.string.first_time_buffering_more_than_15_sec_not_3g));
            if (mLocalPlayerView != null) {
                mLocalPlayerView.showController();
            }
            isDisplayToolTipOne.set(true);
            if (playerPlayTrackerTimer != null) {
                playerPlayTrackerTimer.setDisplayToolTipOne(true);
            }
            getBackgroundHandler("tool_tip_one").postDelayed(() -> getBaseActivity().runOnUiThread(() -> {
                if (playerFailureMsgLayout != null) {
                    playerFailureMsgLayout.setVisibility(View.GONE);
                }
            }), 5000);
        }
    }

    /**
     * Player Failure time out call backs from all the player initiated timers
     */

    public void setSeekBarScrubBufferingMoreThan5SecondOnFinish() {
        toolTipOneMessage();
    }

    /**
     * Shows the first message, then waits 5000 ms more and switches source only if playback is
     * still buffering and is streamed.
     */
    public void setPlayerBufferingMoreThan5SecondOnFinish() {
        toolTipOneMessage();
        getBackgroundHandler("buffer_more_than_5_sec").postDelayed(() -> {

            if (isCurrentlyBuffering.get() && !videoSource.equals("downloaded")) {
                // The switch runs on the UI thread because it rebuilds the player, while the
                // delayed check runs on the background handler thread.
                getBaseActivity().runOnUiThread(this::switchVimeoToHosted);
            }
        }, 5000);
    }

    /**
     * Starts the play-tracker timer for one hour (1000 × 60 × 60 = 3,600,000 ms) with 1000 ms
     * ticks, stamps the failover start time, and asks the presenter for sources; the answer
     * arrives in startToPlayVideo.
     */
    private void getVideoAndSubtitleSources() {
        if (mPresenter != null && mVideo != null && mVideo.getUid() != null) {
            long duration = 1000 * 60 * 60;
            playerPlayTrackerTimer = null;
            playerPlayTrackerTimer = new PlayerPlayTrackerTimer(this, duration, 1000);
            playerPlayTrackerTimer.setPlayerPlayTimeFailoverStartTime(System.currentTimeMillis());
            playerPlayTrackerTimer.start();
            isSourceRequested = true;
            mPresenter.getVideoAndSubtitleSourceToStream(mVideo.getUid());
        }
    }

    /**
     * Clears the custom control row and, in the error state, stops playback and shows the retry
     * layout in its place.
     */
    private void updatePlayerButtonVisibilities() {
        if (playerManager == null) {
            return;
        }
        controlRootView.removeAllViews();
        if (inErrorState) {
            playerManager.stopPlayer();
            View view = LayoutInflater.from(getBaseActivity()).
                inflate(R.layout.player_retry_layout, controlRootView, false);
            controlRootView.addView(view);
            view.setOnClickListener(views -> {
            });
        }

        videoQualityBtn.setOnClickListener(views -> {
        });
        subTitleBtn.setOnClickListener(views -> {
        });
    }

    /**
     * Rebuilds the current player at a new quality: failure timers, buffering counts and tooltip
     * flags are reset first, and the position is saved before initializePlayer so playback
     * continues where it was.
     */
    private void switchVideoQuality(String quality, boolean isVideoFailOver) {
        resetAllPlayerFailureTimers();
        countBuffering.set(0);
        isDisplayToolTipOne.set(false);
        isDisplayToolTipTwo.set(false);
        selectedStreamingQuality = quality;
        if (playerManager != null) {
            playerManager.updateResumePosition();
        }
        initializePlayer();

        // isVideoFailOver is set to true only when Failover happen and False for user switch to new video quality
        if (mPresenter != null && !isVideoFailOver) {
            mPresenter.setSharedPreferenceString("extra_selected_play_video_quality", selectedStreamingQuality);
        }
        // The quality is passed to the host so the next film opened in the same host starts at it.
        if (getBaseActivity() instanceof FilmDetailsActivity) {
            ((FilmDetailsActivity) getBaseActivity()).setSelectedStreamingQuality(selectedStreamingQuality);
        }
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            ((FilmDetailsFragmentActivity) getBaseActivity()).setSelectedStreamingQuality(selectedStreamingQuality);
        }
        // Failover switches send a Snowplow failover event with the new source and quality.
        if (isVideoFailOver) {
            JSONObject snowPlowTrackerProperty = getSnowPlowTrackerProperty();
            try {
                snowPlowTrackerProperty.put("failover_source", videoSource);
                snowPlowTrackerProperty.put("failover_quality", selectedStreamingQuality);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Structured fail = Structured.builder()
                .action("failover")
                .category("video")
                .property(snowPlowTrackerProperty.toString())
                .label(mVideo.getUid()).build();
            snowPlowTracker.getSnowPlowTracker().track(fail);
        }
    }

    /**
     * Cancels and drops all three buffering timers, so a timer started before the switch cannot
     * fire into the new source.
     */
    private void resetAllPlayerFailureTimers() {
        if (playerBufferingMoreThan5Second != null) {
            playerBufferingMoreThan5Second.cancel();
        }
        if (playerBufferingOnHosted15Sec != null) {
            playerBufferingOnHosted15Sec.cancel();
        }
        if (seekBarScrubBufferingMoreThan5Second != null) {
            seekBarScrubBufferingMoreThan5Second.cancel();
        }
        playerBufferingMoreThan5Second = null;
        playerBufferingOnHosted15Sec = null;
        seekBarScrubBufferingMoreThan5Second = null;
    }

    // User controls

    private void showPlayerControls() {
        controlRootView.setVisibility(View.VISIBLE);
    }

    private void showToast(int messageId) {
        showToastMessage(getBaseActivity().getResources().getString(messageId));
    }

    /**
     * Walks the whole cause chain of a source error, so a BehindLiveWindowException wrapped at any
     * depth is found.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * from Contract Interface
     */

    @Override
    public void setPresenter(FilmDetailsFragmentContract.Presenter presenter) {
        mPresenter = (FilmDetailsFragmentPresenter) presenter;
        if (getBaseActivity() instanceof FilmDetailsActivity) {
            if (((FilmDetailsActivity) getBaseActivity()).getIsOpenViaDeepLink()) {
                videoPlayBtn.callOnClick();
            }
            startTimerToLoadComments();
        }

        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            if (mIsVisibleToUser) {
                startTimerToLoadComments();
            }
        }
    }

    @Override
    public void launchLoginActivity() {
        LoginScreenActivity.start(getBaseActivity(), "login_from_video_details_screen", true);
    }

    @Override
    public void showLikedToast() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.liked_confirmation_toast_msg));
        FlurryEvents.actionLikeVideoFlurryEvent(mVideo.getUid(), mVideo.getTitle());
    }

    @Override
    public void updateLikeViews(boolean isLiked, int currentFragmentPosition) {
        if (mVideo.getTotal_like() < 1000) {
            noOfLikesTxt.setText(mVideo.getTotalNumberOfLikes());
        }

        if (getBaseActivity() instanceof FilmDetailsActivity) {
            ((FilmDetailsActivity) getBaseActivity()).setLikeHeartView(isLiked);
        }

        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            ((FilmDetailsFragmentActivity) getBaseActivity()).setLikeHeartView(isLiked, currentFragmentPosition);
        }
    }

    @Override
    public void showAddedWatchLaterToast() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.added_to_queue_confirmation_toast_msg));
    }

    @Override
    public Video getVideoDetails() {
        return this.mVideo;
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void updateWatchLaterUserAction(boolean isFilmChecked) {
        mVideo.setQueued(isFilmChecked);
    }

    /**
     * Requires a connection and, from API 23, write permission; without permission it returns
     * silently. Free memory in KB does nothing, under 200 MB shows a warning, and anything else
     * asks the presenter for the download source.
     */
    @Override
    public void checkMemoryAndPermissionToStartDownloading() {
        if (!isInternetAvailable()) {
            showToastMessage("Connect to internet to start download the pending video(s)");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(SolvatroApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        String memory = Utils.getAvailableInternalMemorySize();
        // The MB branch parses what is left after removing "MB", so "150MB" gives 150 and a
        // warning, while "512MB" continues; the text must be a plain integer there.
        if (memory.contains("KB")) {
            // Do nothing
        } else if (memory.contains("MB") && Integer.parseInt(memory.replace("MB", "")) < 200) {
            //Do nothing but trigger a pop up to user
            showToastMessage(getBaseActivity().getResources().getString(R.string.not_enough_memory_available_to_download_film));
        } else {
            if (mPresenter != null) {
                mPresenter.getVideoSourceToStartDownloading();
            }
        }
    }

    @Override
    public void startToPlayVideo(VideoSourceResponse videoSourceResponse, long sourceReqStartTime) {
        boolean hasVimeoSource = false;
        for (VideoSource source : videoSourceResponse.getSources()) {
            videoSourceHashMap.put(source.getSource_type(), source);
            if (source.getSource_type().contains("vimeo")) {
                hasVimeoSource = true;
            }
        }
        for (SubtitleSource subtitle : videoSourceResponse.getSubtitles()) {
            subtitleSourceHashMap.put(subtitle.getName(), subtitle);
        }
        // Without a Vimeo source playback goes straight to hosted
        if (!hasVimeoSource) {
            isVimeoFailOver.set(true);
        }
        // With more than three sources, and no app-wide switch to hosted yet, vimeo is used.
        if (videoSourceHashMap.size() > 3 && !SolvatroApplication.IS_VIMEO_HOST_SWITCHED.get()) {
            isVimeoFailOver.set(false);
        }
        if (playerPlayTrackerTimer != null) {
            // Play type 1 is recorded when the sources arrive, before buildVideoSource sets type 2
            // or 3.
            playerPlayTrackerTimer.eventPlayerPlay(1);
        }
        initializePlayer();
    }

    @Override
    public void startVideoFileDownloadingService(VideoSourceResponse videoSourceResponse, long sourceReqStartTime) {
    }

    private void displayDownloadQualityDialog() {
    }

    public void onClickDownloadButton() {
    }

    private void setDownloadConfiguration(boolean isWifiPreferred, String quality) {
        FlurryEvents.actionVideoDownloadTappedFlurryEvent(mVideo.getUid(), mVideo.getTitle());
    }

    /**
     * Marks the film as started, records whether it is downloading over Wi-Fi or mobile data,
     * refreshes the button, and hands off to the presenter; mPresenter is used unchecked, and its
     * only caller returns first when it is null.
     */
    private void startDownloading() {
        mVideo.setDownloaded(Video.DOWNLOAD_STATE.STARTED.getDownload());

        if (Utils.isConnectedToWiFi()) {
            mVideo.setDownload_mode("wifi");
        } else {
            mVideo.setDownload_mode("3G");
        }

        updateDownloadButtonStatus();
        mPresenter.onClickDownloadButton();
    }

    @Override
    public void downloadError() {
    }

    private void downloadedFileOnErrorAlertBox() {
    }

    @Override
    public void onClickCommentUserProfile(User comment_user, Comments mComment) {
    }

    @Override
    public void displayMoreOptionDialog(Comments mComment, int position) {
        FlurryEvents.actionVideoOptionsComment(mVideo.getTitle());
    }

    @Override
    public void onClickCommentReply(Comments mComment, int position) {
        openCommentReplyDialogFragment(mComment, position, false);
    }

    @Override
    public void onClickLikeComment(Comments mComment, int position) {
        // Voting needs a connection; without one a toast is shown and no request is sent.
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        if (isLoggedInUser()) {
            if (mPresenter != null) {
                UserVote user_vote = mComment.getUser_vote();
                // A vote of 1 means the user already liked the comment, so tapping again sends a
                // down vote; any other state sends an up vote.
                if (user_vote != null && user_vote.getVote() == 1) {
                    mPresenter.sendDownVoteVideoUserComment(mComment, position);
                } else {
                    FlurryEvents.actionLikeCommentFlurryEvent(mVideo.getUid(), mVideo.getTitle());
                    mPresenter.sendUpVoteVideoUserComment(mComment, position);
                }
            }
        } else {
            FlurryEvents.actionLoginLikeCommentFlurryEvent(mVideo.getUid(), mVideo.getTitle());
            // Guests are sent to the login screen instead of voting.
            LoginScreenActivity.start(getContext(), "login_from_comments_screen", true);
        }
    }

    /**
     * Toggles the like at the given pager position by sending the opposite of the current liked
     * state.
     */
    public void onClickLikeButton(int position) {
        if (mPresenter != null) {
            mPresenter.onClickLikedButton(!mVideo.isLiked(), position);
        }
    }

    @Override
    public String getCommentBaseUri() {
        // A film uid "abc" gives "videos/abc", used as the comment path and as the analytics
        // label.
        return "videos/" + mVideo.getUid();
    }

    /**
     * Helper Methods
     */

    private void initiateVimeoToHostedFallBack() {
        showPlayerControls();
        if (videoSourceHashMap.size() > 0) {
            isVimeoFailOver.set(true);
            videoSource = "hosted";
            switchVideoQuality(VideoSourceUtils.getVimeoToHostedSwitchMatchingVideoQuality(videoSourceHashMap, selectedStreamingQuality), true);
        } else {
            pausePlayer();
            showToastMessage(getBaseActivity().getResources().getString(R.string.connection_error_with_solvatro_server_txt));
        }
    }

    @Override
    public UserInformation getOwnUserInformation() {
        // Hosts other than the two film screens get an empty UserInformation rather than null.
        if (getBaseActivity() instanceof FilmDetailsActivity) {
            return ((FilmDetailsActivity) getBaseActivity()).getUserInformation();
        } else if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            return ((FilmDetailsFragmentActivity) getBaseActivity()).getOwnUserInformation();
        } else return new UserInformation();
    }

    @Override
    public void setDownloadedVideoSource(DownloadedVideoSource downloadedVideoSource) {
        videoSourceHashMap.put("downloaded", downloadedVideoSource.getDownloaded_source());

        if (downloadedVideoSource.getSubtitles() != null && downloadedVideoSource.getSubtitles().length > 0) {
            for (SubtitleSource s : downloadedVideoSource.getSubtitles()) {
                subtitleSourceHashMap.put(s.getName(), s);
            }
        }
        initializePlayer();
    }

    /**
     * Fragment related implicit call backs
     */

    public void shareVideoPromptDialog() {
        // Both tracker calls are once-only, so a later share prompt or onDestroy does not send
        // them again.
        sendTrackerPlayerTime(false);
        sendTrackerPlayerStop();
    }

    /**
     * Scrolls to the first comment: its y is the list's top plus the first child's offset, and the
     * page first jumps to the top so the smooth scroll starts from a known place.
     */
    public void onClickNumberOfComments() {
        if (mRecyclerView != null && mRecyclerViewAdapter != null && mRecyclerViewAdapter.getItemCount() > 0) {
            float y = mRecyclerView.getY() + mRecyclerView.getChildAt(0).getY();
            mRootNestedScrollView.fullScroll(View.FOCUS_UP);
            mRootNestedScrollView.smoothScrollTo(0, (int) y);
        }
    }

    /**
     * The single-film host always passes position 0; the pager host passes the current page.
     */
    public void onClickLikeButton() {
        if (mPresenter != null) {
            if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
                FilmDetailsFragmentActivity activity = (FilmDetailsFragmentActivity) getBaseActivity();
                mPresenter.onClickLikedButton(!mVideo.isLiked(), activity.getCurrentFragmentPosition());
            } else {
                mPresenter.onClickLikedButton(!mVideo.isLiked(), 0);
            }
        }
    }

    public void openFilmCommentDialogFragment(boolean openViaYourComments) {
        List<Comments> list = mRecyclerViewAdapter.getItemList();
        // The adapter's null progress row is left out of the dialog: a list holding only that row
        // becomes empty, and a trailing null is removed.
        if (list.size() == 1 && list.get(0) == null) {
            list = new ArrayList<>();
        } else if (list.size() > 1 && list.get(list.size() - 1) == null) {
            list.remove(list.size() - 1);
        }
        DialogFragment newFragment = FilmCommentDialogFrag.getInstance(getBaseActivity(), mVideo, list, mImageLoadingHelper, new FilmCommentDialogFrag.CommentDialogFragmentCallback() {
            @Override
            public void onLoadMoreItemsAdded(PaginatedComments paginatedComments) {
                // Pages loaded in the dialog are merged back only when their first comment is not
                // already in the list, so the same page is not added twice.
                if (paginatedComments.getComments().length > 0 &&
                    !mRecyclerViewAdapter.getItemList().contains(paginatedComments.getComments()[0])) {
                    onLoadCommentsCompleted(paginatedComments);
                }
            }

            @Override
            public void onCommentAdapterItemUpdated(Comments comments, int position) {
                updateCommentDetails(comments, position);
            }

            @Override
            public void onUserCommentDeleted(Comments comments, int position) {
                updateDeletedComment(comments, position);
            }

            @Override
            public void onUserCommentInserted(Comments comments) {
                if (mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.insertNewlyAddedComment(comments, () -> onClickNumberOfComments());
                }
            }

            @Override
            public void onClickCommentReply(Comments comments, int position) {
                openCommentReplyDialogFragment(comments, position, true);
            }

            @Override
            public void onScreenViewDismissed() {
                // Closing the dialog resumes playback and re-sends the screen view for the film
                // page.
                playPlayer();
                if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
                    ((FilmDetailsFragmentActivity) getBaseActivity()).sendFirebaseScreenView(mVideo);
                } else {
                    AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "videos/" + mVideo.getUid(), FilmDetailsActivity.class.getSimpleName());
                }
            }
        }, openViaYourComments);
        newFragment.show(getChildFragmentManager(), FilmCommentDialogFrag.TAG);
        // The player is paused after the dialog is shown and resumes through
        // onScreenViewDismissed.
        pausePlayer();
    }

    @Override
    public void openCommentReplyDialogFragment(Comments comments, int adapterPosition, boolean openViaYourComments) {
        DialogFragment newFragment = ReplyCommentDialogFragment.getInstance(getBaseActivity(), mVideo, comments, adapterPosition, mImageLoadingHelper, new ReplyCommentDialogFragment.CommentReplyDialogCallback() {

            @Override
            public void onCommentAdapterItemUpdated(Comments comments, int position) {
                // A position of -1 means the comment is not in this list, so the update is
                // dropped.
                if (adapterPosition != -1) {
                    updateCommentDetails(comments, adapterPosition);
                }
            }

            @Override
            public void openCommentsFromCommentReply() {
                // Lets the reply dialog open the full comment list as if reached from the user's
                // comments.
                openFilmCommentDialogFragment(true);
            }

            @Override
            public void onScreenViewDismissed() {
                playPlayer();
                if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
                    ((FilmDetailsFragmentActivity) getBaseActivity()).sendFirebaseScreenView(mVideo);
                } else {
                    AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "videos/" + mVideo.getUid(), FilmDetailsActivity.class.getSimpleName());
                }
            }
        }, openViaYourComments);
        newFragment.show(getChildFragmentManager(), ReplyCommentDialogFragment.TAG);
        pausePlayer();
    }


    private void closeActivityWithResultOK() {
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            ((FilmDetailsFragmentActivity) getBaseActivity()).onFinish();
        } else {
            ((FilmDetailsActivity) getBaseActivity()).onFinish();
        }
    }

    /**
     * Helper method to check whether the host activity has a logged in user
     */

    private boolean isLoggedInUser() {
        // Hosts other than the two film screens count as logged out.
        if (getBaseActivity() instanceof FilmDetailsActivity) {
            return ((FilmDetailsActivity) getBaseActivity()).isLoggedInUser();
        } else return (getBaseActivity() instanceof FilmDetailsFragmentActivity) &&
            ((FilmDetailsFragmentActivity) getBaseActivity()).isLoggedInUser();
    }

    public void onClickAddToQueuePlaylist() {
    }


    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Counts the null progress row too, and gives 0 before any adapter exists.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void onLoadCommentsCompleted(PaginatedComments paginatedComments) {
        // The total from the latest page limits how far onLoadMore keeps paging.
        totalComments = paginatedComments.getTotal_root_comments();
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        // The progress row is removed before appending, and startDownloading is cleared only when
        // the adapter has added the items.
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(paginatedComments.getComments()), () -> {
            startDownloading = false;
        });

        //Should update comment count and then trigger the adapter for any other events like like/ delete / post
        if (paginatedComments.getCurrent_page() == 0 && totalComments <= 1000) {
            mVideo.setComment_count(totalComments);
            noOfCommentsTxt.setText(mVideo.getTotalComments());
        }

    }

    @Override
    public void addNullObjectToEnableLoadMoreProgress() {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        }

    }

    @Override
    public void updateDeletedComment(Comments comment, int adapterPosition) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateDeletedComment(adapterPosition, getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt));
        }
    }

    @Override
    public void displayCommentFlaggedMessage() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void updateCommentDetails(Comments comments, int position) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentDetails(comments, position);
        }
    }

    /**
     * Called when the comment countdown finishes; it loads the first page and, in the single-film
     * host, acts on deep-link ids: parent 10 with reply 10 opens the comment list, while parent 10
     * with reply 25 fetches comment 10 first.
     */
    public void setLoadCommentTimerOnFinish() {
        if (mPresenter != null) {
            startDownloading = true;
            mPresenter.loadFirstSetOfComments();
            if (getBaseActivity() instanceof FilmDetailsActivity) {
                FilmDetailsActivity activity = (FilmDetailsActivity) getBaseActivity();
                if (activity.getParentCommentId() > 0 && activity.getReplyCommentId() == activity.getParentCommentId()) {
                    //Open the film comment as its root comment
                    openFilmCommentDialogFragment(false);
                } else if (activity.getReplyCommentId() > 0 && activity.getReplyCommentId() != activity.getParentCommentId()) {
                    mPresenter.getFilmCommentDetailsById(activity.getParentCommentId());
                }
            }
        }
    }

    public void everySecondPlayerPlayingPing() {
    }

    /**
     * Send Tracker Event Logs
     */

    private void sendTrackerPlayerTime(boolean isPlayerError) {

        if (playerPlayTrackerTimer == null || playerPlayTrackerTimer.getMillisUntilFinished() == 0)
            return;
        // If play tracker event is already sent Return
        if (!isPlayerError && isPlayerPlayTrackerSend) {
            return;
        }
        if (mPresenter == null) return;

        if (!isPlayerError) {
            isPlayerPlayTrackerSend = true;
        }

        UserInformation userInformation = getOwnUserInformation();
        TrackerEventLog logPlayerTime = TrackerEventUtil.buildPlayerTimeTrackerEvent(getBaseActivity(), userInformation);

        TrackerParamsObject params = logPlayerTime.getParams();
        params.setVideo_id(mVideo.getId());
        params.setSource_time(playerPlayTrackerTimer.getSourceReqResTime());
        params.setRe_buffering_count(countBuffering.get());
        params.setBuffering_duration(bufferingDuration);
        params.setPlayerError(isPlayerError);
        params.setPlayerPause(isPlayerPause);

        if (playerPlayTrackerTimer.getVimeoStartedLoadingTime() == 0L) {
            params.setVimeo_loaded_time(0L);
        } else {
            params.setVimeo_loaded_time(playerPlayTrackerTimer.getVimeoLoadedTime());
        }
        // Hosted load time is start of play minus the hosted start when play began after it, such
        // as 4000 − 1000 = 3000 ms; if play has not begun since then, it is the time elapsed so
        // far.
        if (playerPlayTrackerTimer.getHostedStartedLoadingTime() == 0L) {
            params.setHosted_loaded_time(0L);
        } else if (playerPlayTrackerTimer.getStartedPlaying() > playerPlayTrackerTimer.getHostedStartedLoadingTime()) {
            params.setHosted_loaded_time(playerPlayTrackerTimer.getStartedPlaying() - playerPlayTrackerTimer.getHostedStartedLoadingTime());
        } else if (playerPlayTrackerTimer.getHostedStartedLoadingTime() > 0) {
            params.setHosted_loaded_time(System.currentTimeMillis() - playerPlayTrackerTimer.getHostedStartedLoadingTime());
        }

        // Play time is 0 if playback never started, otherwise the current position, or the saved
        // position when the player reports 0.
        if (playerPlayTrackerTimer.getStartedPlaying() == 0L) {
            params.setTotal_time_play(0L);
        } else {
            if (playerManager != null) {
                if (playerManager.getCurrentPosition() > 0L) {
                    params.setTotal_time_play(playerManager.getCurrentPosition());
                } else {
                    params.setTotal_time_play(playerManager.getResumePosition());
                }
            }
        }

        long playerFailOverTimerFinishedTimestamp = playerPlayTrackerTimer.getPlayerPlayTimeFailoverStopTime();
        // Total time runs from the failover start stamp to the failover stop stamp, or to now if
        // none: start 10,000 and now 25,000 gives 15,000 ms.
        long ts = playerFailOverTimerFinishedTimestamp == 0L ? System.currentTimeMillis() : playerFailOverTimerFinishedTimestamp;
        params.setTotal_time(ts - playerPlayTrackerTimer.getPlayerPlayTimeFailoverStartTime());
        params.setIsHostedFailover(isHostedFailOver.get());
        params.setFailOver(isVimeoFailOver.get());
        // Vimeo will always be first source
        params.setOriginal_source("vimeo");
        logPlayerTime.setParams(params);
        mPresenter.sendSolvatroTrackerEvent(logPlayerTime);
    }

    /**
     * Sent at most once and only while a manager exists; the message is the playhead minus
     * scrubPlayerPosition in ms, so 90,000 − 30,000 is sent as "60000".
     */
    private void sendTrackerPlayerStop() {
        if (playerManager == null || isPlayerStopTrackerSend || mPresenter == null) {
            return;
        }
        UserInformation userInformation = getOwnUserInformation();
        TrackerEventLog logPlayerStop = TrackerEventUtil.buildPlayerStopTrackerEvent(getBaseActivity(), userInformation);
        TrackerParamsObject params = logPlayerStop.getParams();
        params.setSource(videoSource);
        params.setVideo_id(mVideo.getId());
        params.setFailOver(isVimeoFailOver.get());
        params.setIsHostedFailover(isHostedFailOver.get());

        long current_position;
        // A negative current position falls back to the saved resume position.
        if (playerManager.getCurrentPosition() >= 0) {
            current_position = playerManager.getCurrentPosition();
        } else {
            current_position = playerManager.getResumePosition();
        }
        params.setMessage("" + (current_position - scrubPlayerPosition));
        logPlayerStop.setParams(params);
        isPlayerStopTrackerSend = true;
        mPresenter.sendSolvatroTrackerEvent(logPlayerStop);
    }

    /**
     * Sends one player error or info event carrying the given source, the optional message and
     * both failover flags; it does nothing without a presenter.
     */
    private void sendTrackerEventLog(String source, String message, boolean isErrorEvent) {
        if (mPresenter == null) {
            return;
        }
        UserInformation userInformation = getOwnUserInformation();
        TrackerEventLog logPlayerError = TrackerEventUtil.buildPlayerErrorPlayTrackerEvent(getBaseActivity(), userInformation, isErrorEvent);
        TrackerParamsObject params = logPlayerError.getParams();
        if (message != null) {
            params.setMessage(message);
        }
        params.setSource(source);
        params.setVideo_id(mVideo.getId());
        params.setIsHostedFailover(isHostedFailOver.get());
        params.setFailOver(isVimeoFailOver.get());
        logPlayerError.setParams(params);
        mPresenter.sendSolvatroTrackerEvent(logPlayerError);
    }

    /**
     * Syncs a "watched" action for logged-in users only, with the current playhead and a creation
     * time in whole seconds, so 12,345 ms gives 12.
     */
    private void sendWatchedUserAction() {
        if (!isLoggedInUser()) {
            return;
        }
        SyncUserActivityParams params = new SyncUserActivityParams();
        params.setVideo_id(mVideo.getUid());
        params.setLast_playhead_position(playerManager.getCurrentPosition());

        SyncUserActivity activity = new SyncUserActivity();
        activity.setAction_type("watched");
        activity.setCreated_at((System.currentTimeMillis() / 1000));
        activity.setParams(params);

        SyncUserActivity[] activities = new SyncUserActivity[1];
        activities[0] = activity;
        SyncUserActivityReqBody body = new SyncUserActivityReqBody();
        body.setActivities(activities);

        if (mPresenter != null) {
            mPresenter.sendWatchVideoUserAction(body);
        }
    }

    /**
     * Builds a fresh comment adapter with a progress row and starts the countdown that loads the
     * first page. It returns while a load is running, when offline, or when comments are already
     * loaded; an adapter holding only the progress row is treated as a load that never finished
     * and is rebuilt.
     */
    private void startTimerToLoadComments() {
        //load comments if user is online
        if (startDownloading || !isInternetAvailable())
            return;

        if (mRecyclerView == null || mVideo == null) return;

        if (mRecyclerViewAdapter != null) {
            if (mRecyclerViewAdapter.getItemCount() == 1 && mRecyclerViewAdapter.getItemList().get(0) == null) {
                mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
            } else {
                return;
            }
        }

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new CommentRVAdapter(mImageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();

        //Set Initial Time based on Activity
        if (getBaseActivity() instanceof FilmDetailsActivity) {
            // The single-film host starts loading after 1 s and the pager host after 3 s, each
            // ticking every second.
            mStartDownloadingComments = new StartDownloadingComments(1_000L, 1_000L, this);
        } else {
            mStartDownloadingComments = new StartDownloadingComments(3_000L, 1_000L, this);
        }
        mStartDownloadingComments.start();
    }

    /**
     * The thread is created once on first use and named by that first caller, and every later
     * task, whatever its name, runs on the same thread.
     */
    private Handler getBackgroundHandler(String name) {
        if (mBackgroundHandler == null) {
            final HandlerThread thread = new HandlerThread(name);
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    private SolvatroApplication getSolvatroApplication() {
        return (SolvatroApplication) getBaseActivity().getApplication();
    }

    /**
     * getInstance only accepts these two hosts, so every other host goes to the second cast.
     */
    private CastContext getCastContext() {
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            return ((FilmDetailsFragmentActivity) getBaseActivity()).getCastContext();
        } else {
            return ((FilmDetailsActivity) getBaseActivity()).getCastContext();
        }
    }

    /**
     * Logs the tag tap and opens the tag list filtered by the tag's value and type.
     */
    private void onClickFlowLayoutTags(Tag tag) {
        FlurryEvents.actionTagTappedFlurryEvent(tag.getValue());
        TagListActivity.start(getBaseActivity(), tag.getValue(), tag.getType());
    }

    /**
     * Returns a new JSON object on each call, so callers can add their own keys; the session id,
     * player type and the pager host's series and playlist ids are shared by every event.
     */
    private JSONObject getSnowPlowTrackerProperty() {
        JSONObject properties = new JSONObject();
        if (snowPlowPlayingSession == null) {
            snowPlowPlayingSession = new RandomString(32).nextString();
        }
        try {
            properties.put("session_id", snowPlowPlayingSession);
            if (playerManager != null) {
                properties.put("player_type", playerManager.getPlayerType());
            }
            if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
                FilmDetailsFragmentActivity filmDetailsFragmentActivity = (FilmDetailsFragmentActivity) getBaseActivity();
                if (!TextUtils.isEmpty(filmDetailsFragmentActivity.getSeriesUrl())) {
                    properties.put("series_uid", filmDetailsFragmentActivity.getSeriesUrl());
                }
                if (!TextUtils.isEmpty(filmDetailsFragmentActivity.getPlaylistUid())) {
                    properties.put("playlist_uid", filmDetailsFragmentActivity.getPlaylistUid());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * Uses the host's saved download quality when it has one and starts the download at once;
     * otherwise it goes to the quality dialog.
     */
    private void selectVideoQualityToStartDownload() {
        if (mPresenter == null) return;
        if (getBaseActivity() instanceof FilmDetailsActivity) {
            FilmDetailsActivity activity = (FilmDetailsActivity) getBaseActivity();
            if (activity.isDownloadQualityPreDefined()) {
                mVideo.setDownload_quality_shared_pref_value(activity.getVideoDownloadQualitySharedPrefValue());
                startDownloading();
            } else {
                displayDownloadQualityDialog();
            }
        }
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            FilmDetailsFragmentActivity activity = (FilmDetailsFragmentActivity) getBaseActivity();
            if (activity.isDownloadQualityPreDefined()) {
                mVideo.setDownload_quality_shared_pref_value(activity.getVideoDownloadQualitySharedPrefValue());
                startDownloading();
            } else {
                displayDownloadQualityDialog();
            }
        }
    }
}
