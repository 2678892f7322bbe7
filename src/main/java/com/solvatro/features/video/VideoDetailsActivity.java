package com.solvatro.features.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.mediarouter.app.MediaRouteButton;

import com.cyvinex.s2s.s2sagent.S2SAgent;
import com.cyvinex.s2s.s2sagent.StreamPositionCallback;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.appindexing.builders.DigitalDocumentBuilder;
import com.google.firebase.appindexing.builders.Indexables;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.snowplowanalytics.snowplow.tracker.events.Structured;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.VideoDetailsActivityBinding;
import com.solvatro.domain.model.SyncUserActivity;
import com.solvatro.domain.model.SyncUserActivityParams;
import com.solvatro.domain.model.TrackerEventLog;
import com.solvatro.domain.model.TrackerParamsObject;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.review.FilmReviewQuestion;
import com.solvatro.domain.model.film.review.FilmReviewUserResponse;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.request.AddV3CommentRequest;
import com.solvatro.domain.model.http.request.SyncUserActivityReqBody;
import com.solvatro.domain.model.http.response.FilmReviewQuestions;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.dialogs.DownloadFileErrorDialog;
import com.solvatro.features.dialogs.MessageAlertDialog;
import com.solvatro.presentation.dialogs.OfflineVideoQualityDialog;
import com.solvatro.features.dialogs.ServerConnectionErrorDialog;
import com.solvatro.presentation.dialogs.ShareFilmDetailsDialog;
import com.solvatro.presentation.dialogs.StreamVideoQualityDialog;
import com.solvatro.features.dialogs.comment.EnterCommentBottomSheetDFragment;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.pin.create_and_update.UpdatePinActivity;
import com.solvatro.features.user.feed.UserFeedActivity;
import com.solvatro.features.video.download.DownloadUtil;
import com.solvatro.features.video.exoplayer2.DefaultReceiverPlayerManager;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;
import com.solvatro.features.video.exoplayer2.PlayerManager;
import com.solvatro.features.video.review.FilmReviewQuestionsUtils;
import com.solvatro.features.video.review.ReviewFeedbackThanksDialog;
import com.solvatro.features.video.review.ReviewTypeCheckBoxDialog;
import com.solvatro.features.video.review.ReviewTypeRadioDialog;
import com.solvatro.features.video.review.ReviewTypeRangeDialog;
import com.solvatro.features.video.review.ReviewTypeTextBoxDialog;
import com.solvatro.features.video.timer.PlayerBufferingMoreThan5Second;
import com.solvatro.features.video.timer.PlayerPlayTrackerTimer;
import com.solvatro.features.video.timer.SeekBarScrubBufferingMoreThan5Second;
import com.solvatro.internal.di.components.DaggerVideoDetailsActivityComponent;
import com.solvatro.internal.di.modules.DownloadFilmsModule;
import com.solvatro.internal.di.modules.PinModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.TrackerEventModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.VideoDetailsModule;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.utils.AlertAppRatingUtils;
import com.solvatro.utils.AnimUtils;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.RandomString;
import com.solvatro.utils.TrackerEventUtil;
import com.solvatro.utils.Utils;
import com.solvatro.view.widget.DownloadProgressCircle;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own control dispatcher, PlayerManager listener, click listener and timer
 * callback. The player views, the PlayerManager and the buffering timers therefore call straight
 * into the methods below, and those methods share the fields of this class instead of passing
 * state between them.
 */
public final class VideoDetailsActivity extends BaseActivity implements StyledPlayerControlView.VisibilityListener,
        ControlDispatcher, PlayerManager.Listener, View.OnClickListener,
        PlayerPlayTrackerTimer.PlayerPlayTrackerTimerCallback,
        PlayerBufferingMoreThan5Second.PlayerBufferingMoreThan5SecondCallback,
        StyledPlayerControlView.OnFullScreenModeChangedListener,
        SeekBarScrubBufferingMoreThan5Second.SeekBarScrubBufferingMoreThan5SecondCallback {

    /**
     * Stages of the in-player film review prompt. Only the int from getStatus is stored, in
     * filmReviewStatus. setHasReviewed picks the start value, and handleFilmReviewUserFlow moves
     * it forward as the playback position passes each zone.
     */
    public enum FilmReviewStatus {
        FILM_REVIEW_NOT_AVAILABLE(0),
        NEED_TO_DISPLAY_TOOL_TIP(1),
        PLAYER_TOOL_TIP_HALF_ZONE(2),
        PLAYER_TOOL_TIP_THIRD_QUARTER_ZONE(3),
        PLAYER_TOOL_TIP_CREDIT_TIME_DISPLAYED(4),
        USER_COMPLETED_REVIEW(5);
        FilmReviewStatus(int i) {
            this.status = i;
        }
        private final int status;
        public int getStatus() {
            return status;
        }
    }

    // Injected
    @Inject
    public VideoDetailsPresenter mPresenter;

    /**
     * Intent extra that carries the film id. Each start variant sets it, and onCreate reads it
     * into mVideoId before the fragment is created.
     */
    public static final String EXTRAS_VIDEO_ID = "extras_video_id";
    private static final String EXTRAS_VIDEO_COLLECTION_TITLE = "extras_video_collection_title";
    private static final String EXTRAS_VIDEO_COLLECTION_URI = "extras_video_collection_uri";
    private static final String EXTRAS_VIDEO_POSITION_IN_COLLECTION = "extras_video_position_in_collection";
    /**
     * When this boolean extra is true, onCreate sends one non-UI analytics event for the
     * notification open; it has no other effect.
     */
    public static final String EXTRAS_FIRST_TIME_USER_DAY_2_NOTIFICATION = "first_time_user_day_2_notification";
    /**
     * Set by startFromPush; handleOnFinish then opens UserFeedActivity before finishing.
     */
    private static final String EXTRA_VIDEO_DETAILS_OPEN_FROM_PUSH = "extra_video_details_open_from_push";
    /**
     * Set by the deep-link and collection start variants; when true, handleOnFinish finishes
     * without opening MainActivity.
     */
    private static final String EXTRA_VIDEO_DETAILS_OPEN_FROM_INSIDE_THE_APP = "extra_video_details_open_from_inside_the_app";
    /**
     * Request code that onRequestPermissionsResult matches; the Snackbar "OK" action requests the
     * permission again with the same code.
     */
    public static final int REQUEST_WRITE_EXTERNAL_PERMISSION = 1485;
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Base ping interval in ms. getPlayerPingTimeSequence divides it by playerSpeed, so the ping
     * keeps pace with playback speed.
     */
    private static final long DEFAULT_PLAYER_PING_SEQUENCE = 1000L;

    static {
        // ACCEPT_ORIGINAL_SERVER makes java.net.CookieManager accept cookies only from the host
        // that served the response.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Fragment in content_frame_layout that shows the film details. Many callbacks null-check it
     * because it is only assigned partway through onCreate.
     */
    private VideoDetailsFragment mVideoDetailsFragment;
    private VideoDetailsActivityBinding dataBinding;
    private ImageLoadingHelper mImageLoadingHelper;
    private String mVideoId;
    /**
     * Null between releasePlayer or verifyVideoSourceType and the next preparePlayback. Every
     * player callback checks it first, and preparePlayback creates a new one only while it is
     * null.
     */
    private PlayerManager playerManager;
    /** Up to API 23, the player that onPause released, kept for the position it saved. */
    private PlayerManager releasedPlayerManager;
    private CastContext mCastContext;
    private VideoV3 mVideoV3;
    private File mDownloadedVideoFile;
    private Uri mUri;
    /**
     * Slot 0 holds the video source and the later slots hold subtitle sources. buildMediaSource
     * keeps the array so a quality switch swaps only slot 0; resetPlayerAndDisplayLoading and the
     * retry path set it to null so the array is rebuilt.
     */
    private MediaSource[] mediaSources;
    /**
     * Current stream quality label. setDefaultVideoQuality, the quality dialog and the fallback
     * steps replace it, and setSelectedVideoSourceUri rewrites it from the chosen source type.
     */
    private String mSelectedStreamingQuality = "mo";
    /**
     * Playback sources for the current film, keyed by source type, for example "vimeo_hls",
     * "hosted_hls" or "downloaded". A later put with the same type replaces the earlier entry.
     */
    private final HashMap<String, VideoSource> videoSourceHashMap = new HashMap<>();
    /**
     * Subtitle sources keyed by name; a duplicate name keeps only the last one put.
     */
    private final HashMap<String, SubtitleSource> subtitleSourceHashMap = new HashMap<>();
    /**
     * Created in preparePlayback only for films whose is_psct is true; otherwise it is null. Every
     * use is wrapped in try/catch, and failures are only recorded in Crashlytics.
     */
    private S2SAgent mS2SAgent;
    private String selectedSubtitleLang;
    private UserInformation mLoggedInUserInformation;

    private ViewGroup endCreditWatchNextLayout;
    private ImageView watchNextFilmImg;
    private ImageButton watchNextCloseImgBtn;
    private TextView watchNextFilmName;
    private Button createPin;
    private Button enterPin;

    // Variable
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when the user taps sign-in to watch. setLoggedInUserInformation reads it and restarts
     * the can-watch check once a logged-in user arrives.
     */
    private boolean isNeedToStartThePlayerWhenOnResume;
    private OrientationEventListener mOrientationEventListener;
    /**
     * Marks an orientation change the user asked for. onConfigurationChanged reads it to decide
     * whether the orientation sensor is re-armed, then clears it.
     */
    private boolean mIsUserSwitchFullScreenMode;
    /**
     * True when the film plays from the local .vid file that verifyVideoSourceType found.
     */
    private boolean isPlayingOfflineVideo;
    /**
     * True when a download is marked complete but the local file is missing, so playback uses the
     * "downloaded" source fetched from the presenter.
     */
    private boolean isOfflineExoPlayer;
    /**
     * Set in onSaveInstanceState and cleared in onCreate, onRestoreInstanceState and onResume.
     * Dialog code checks it so it does not show fragments after state has been saved.
     */
    private volatile boolean isOnSaveInstanceCalled;
    /**
     * True until the first STATE_READY of a film. Buffering before that is not counted, and the
     * fallback methods do nothing while it is true.
     */
    private final AtomicBoolean initialBuffering = new AtomicBoolean(true);
    /**
     * Mirrors whether the player is in STATE_BUFFERING. The switch and tooltip methods require it,
     * because their timers can fire after buffering has already ended.
     */
    private final AtomicBoolean isCurrentlyBuffering = new AtomicBoolean(false);
    /**
     * Set whenever a new source starts loading. The next STATE_READY reports event 4 to the
     * tracker timer once and clears it.
     */
    private boolean isVimeoOrHostedStartLoading = false;
    /**
     * Ensures the "started playing" tracker event goes out once per film;
     * resetPlayerAndDisplayLoading clears it.
     */
    private final AtomicBoolean isTrackerEventSend = new AtomicBoolean(false);
    private final AtomicBoolean isDisplayToolTipOne = new AtomicBoolean(false);
    private final AtomicBoolean isDisplayToolTipTwo = new AtomicBoolean(false);
    /**
     * This is the same AtomicBoolean object as SolvatroApplication.IS_VIMEO_HOST_SWITCHED, not a
     * copy. Setting it here also changes the value every later instance of this activity starts
     * with. When true, sources are chosen from the hosted entries.
     */
    private final AtomicBoolean isVimeoFailOver = SolvatroApplication.IS_VIMEO_HOST_SWITCHED;
    /**
     * Set the first time switchToNextLowestHostedVideoQuality steps down, so the one-time failover
     * setup in that method runs once per film.
     */
    private final AtomicBoolean isHostedFailOver = new AtomicBoolean(false);
    /**
     * Timer that records load and play timings for the tracker events. sendCanWatchAPIRequest and
     * the hosted retry path replace it, and onDestroy cancels it.
     */
    private PlayerPlayTrackerTimer mPlayerPlayTrackerTimer;
    /**
     * Set the first time a non-error player-time event is sent. It is not cleared anywhere in this
     * class, so only one such event goes out per activity instance.
     */
    private boolean isPlayerPlayTrackerSend;
    /**
     * Source label used for playback and analytics: "downloaded", "vimeo", "hosted", or the type
     * of the fetched downloaded source.
     */
    private String mVideoSource = "downloaded";
    /**
     * Five-second countdown shown at the end of a film before the next film opens. It is cancelled
     * on cancel click, in setVideoDetails and in onDestroy.
     */
    private CountDownTimer nextFilmNavCountDown;
    private PlayerBufferingMoreThan5Second playerBufferingMoreThan5Second;
    private SeekBarScrubBufferingMoreThan5Second seekBarScrubBufferingMoreThan5Second;
    private PlayerControlView mCastControlView;
    private MediaRouteButton mMediaRouteButton;
    private CastStateListener mCastStateListener;
    /**
     * Set by resetPlayerAndDisplayLoading when a cast session was connected. The next
     * preparePlayback clicks the route button once, then clears it.
     */
    private boolean isPlayingCast;

    /**
     * Number of mid-playback buffering stalls since the last quality switch or resume.
     * handlePlayerBufferingState reacts to the 1st, the 2nd and the 3rd or later stall.
     */
    private final AtomicInteger countBuffering = new AtomicInteger(0);
    /**
     * Set by onSeekStarted. The following BUFFERING state is then timed as a scrub stall, not as a
     * playback stall, and the flag is cleared in the same case.
     */
    private final AtomicBoolean isSeekTriggered = new AtomicBoolean(false);

    private FrameLayout exoPlayerRootLayout;
    private View videoDetailsFooterLayout;
    private View contentFrameLayout;
    /**
     * Guards the end-credit watch-next card so it is shown at most once per film; setVideoDetails
     * clears it.
     */
    private boolean watchNextFilmLayoutDisplay;
    /**
     * Guards the end-of-film countdown banner so it runs once per film; setVideoDetails clears it.
     */
    private boolean isDisplayedNavigationNextVideo;
    /**
     * One background thread handler, created lazily by getBackgroundHandler and quit in onDestroy.
     */
    private Handler mBackgroundHandler;
    private String collectionTitle;
    private String mCollectionUri;
    private int videoPositionInCollection;
    private boolean mIsOpenFromPush;
    private boolean mIsOpenFromInsideTheApp;
    private boolean mIsVideoDetailsShared;
    /**
     * Set when setPlayerPause actually pauses. It is reported in the player-time event and cleared
     * per film.
     */
    private boolean isPlayerPause;
    private boolean isPlayerStopTrackerSend;

    /**
     * Wall-clock start of the latest mid-playback stall. STATE_READY adds the elapsed time to
     * bufferingDuration.
     */
    private long bufferingStartTime = 0L;
    private long bufferingDuration = 0L;
    /**
     * Position captured when a seek stall starts. sendTrackerPlayerStop reports the current
     * position minus this value.
     */
    private long scrubPlayerPosition = 0L;

    // views
    private ProgressBar loadingProgressBar;
    private TextView needSignInToWatchTextView;
    private AppCompatButton needSignInToWatchButton;
    private TextView needBodToWatchTitleTextView;
    private AppCompatButton confirmBodToWatchButton;
    private TextView canWatchUnavailableTextView;
    private ImageView videoBannerImageView;
    private AppCompatImageButton videoPlayImageButton;
    private View loadingAndFailedLayout;
    private View videoInfoNotFoundLayout;
    private View videoSourceNotFoundLayout;
    private View needSignInToWatchLayout;
    private View needBodToWatchLayout;
    private View videoInfoOnPlayerLayout;
    private View videoGeoBlockedLayout;
    private TextView videoGeoBlockedTextView;
    private View canWatchUnavailableLayout;
    private TextView enterBodToWatchTextView;
    private View playerRetryButtonLayout;
    private View mFilmReviewToolTipLayout;
    private AppBarLayout mAppBarLayout;
    private StyledPlayerView mLocalPlayerView;
    /**
     * Last whole second reported by the ping. Holding it prevents duplicate pings for the same
     * second; it is reset to 0 on seek, end and new player.
     */
    private double lastSnowPlowPingPlayerTime = 0.0d;
    private Runnable mSnowPlowPlayerPing;
    /**
     * Holds a FilmReviewStatus.getStatus() value, not the enum.
     */
    private int filmReviewStatus = FilmReviewStatus.FILM_REVIEW_NOT_AVAILABLE.getStatus();
    /**
     * Review questions keyed by question id; filled once by setFilmReviewQuestions and then
     * reused.
     */
    private final HashMap<Integer, FilmReviewQuestion> hashMapFilmReviewQuestions = new HashMap<>();
    /**
     * The user's answers keyed by question id. They are passed to FilmReviewQuestionsUtils to
     * choose the next question and are cleared per film.
     */
    private final HashMap<Integer, FilmReviewUserResponse> mFilmReviewResponseHashMap = new HashMap<>();
    /**
     * Id of the question the next review dialog shows. It starts at the first question's id and is
     * reset to it per film.
     */
    private int mActiveFilmReviewQuestion;
    private int mFirstFilmReviewQuestionId = -1;
    /**
     * Set by onPlayerError paths that stop playback. While it is set, onPositionDiscontinuity
     * keeps the resume position updated; retry clears it.
     */
    private boolean inErrorState;
    /**
     * Ensures the "init" playback event is sent only on the first preparePlayback of the activity;
     * it is never cleared.
     */
    private boolean isInit = false;
    /**
     * Last speed the user chose. It divides the ping interval, so at 2.0 the ping fires every 500
     * ms.
     */
    private float playerSpeed = 1.0f;

    // comments
    private TextView enterCommentsTxt;
    private AppCompatImageButton sendImageButton;
    private ImageView emptyCommentIconImageView;

    // SnowPlow
    private final SnowPlowTracker snowPlowTracker = SolvatroApplication.getSnowPlowTracker();
    /**
     * Random 32-character id shared by every analytics property of one viewing. It is created
     * lazily in getSnowPlowTrackerProperty and set to null at the end of playback or on reset, so
     * the next event starts a new session.
     */
    private String snowPlowPlayingSession;

    /**
     * Base for the film's web URL; setVideoDetails appends slug and id to it, and the query-string
     * merge appends them too.
     */
    private final Uri BASE_URL = Uri.parse("https://www.shortfilms.example/video/");
    /**
     * Web URL of the current film, used as the App Indexing URL.
     */
    private String VIDEO_URL;

    /**
     * Opens the screen for a film id with no collection or origin extras, so handleOnFinish will
     * open MainActivity on exit.
     */
    public static void start(Context context, String videoId) {
        Intent openVideoDetailsActivity = new Intent(context, VideoDetailsActivity.class);
        openVideoDetailsActivity.putExtra(EXTRAS_VIDEO_ID, videoId);
        context.startActivity(openVideoDetailsActivity);
    }

    /**
     * Takes the last path segment as the film id, so a path "/video/some-film/abc123" gives
     * "abc123". The encoded query is kept as the URL query string. An empty path starts nothing.
     */
    public static void start(Context context, Uri deepLinkUri) {
        if (!TextUtils.isEmpty(deepLinkUri.getPath())) {
            Intent openVideoDetailsActivity = new Intent(context, VideoDetailsActivity.class);
            String[] splitUri = deepLinkUri.getPath().split("/");
            openVideoDetailsActivity.putExtra(EXTRAS_VIDEO_ID, splitUri[splitUri.length - 1]);
            openVideoDetailsActivity.putExtra("extras_url_query_string", deepLinkUri.getEncodedQuery());
            openVideoDetailsActivity.putExtra(EXTRA_VIDEO_DETAILS_OPEN_FROM_INSIDE_THE_APP, true);
            context.startActivity(openVideoDetailsActivity);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed for startActivity when the context is not an Activity. The
     * push flag makes back navigation open the user feed.
     */
    public static void startFromPush(Context context, String videoId, String listingUri) {
        Intent openVideoDetailsActivity = new Intent(context, VideoDetailsActivity.class);
        openVideoDetailsActivity.putExtra(EXTRAS_VIDEO_ID, videoId);
        openVideoDetailsActivity.putExtra("extras_url_query_string", listingUri);
        openVideoDetailsActivity.putExtra(EXTRA_VIDEO_DETAILS_OPEN_FROM_PUSH, true);
        openVideoDetailsActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(openVideoDetailsActivity);
    }

    /**
     * Same as the id-only start, but it also passes a listing URI as the query string extra.
     */
    public static void start(Context context, String videoId, String listingUri) {
        Intent openVideoDetailsActivity = new Intent(context, VideoDetailsActivity.class);
        openVideoDetailsActivity.putExtra(EXTRAS_VIDEO_ID, videoId);
        openVideoDetailsActivity.putExtra("extras_url_query_string", listingUri);
        context.startActivity(openVideoDetailsActivity);
    }

    /**
     * Passes the collection title, URI and position on to VideoDetailsFragment.getInstance in
     * onCreate and marks the screen as opened from inside the app.
     */
    public static void start(Context context, String videoId, String collectionTitle, String collectionUri, int videoPositionInCollection) {
        Intent openVideoDetailsActivity = new Intent(context, VideoDetailsActivity.class);
        openVideoDetailsActivity.putExtra(EXTRAS_VIDEO_ID, videoId);
        openVideoDetailsActivity.putExtra(EXTRAS_VIDEO_COLLECTION_TITLE, collectionTitle);
        openVideoDetailsActivity.putExtra(EXTRAS_VIDEO_COLLECTION_URI, collectionUri);
        openVideoDetailsActivity.putExtra(EXTRAS_VIDEO_POSITION_IN_COLLECTION, videoPositionInCollection);
        openVideoDetailsActivity.putExtra(EXTRA_VIDEO_DETAILS_OPEN_FROM_INSIDE_THE_APP, true);
        context.startActivity(openVideoDetailsActivity);
    }

    /**
     * The fragment is handed into VideoDetailsViewModule, so mVideoDetailsFragment must already be
     * set when this runs, or the module gets null.
     */
    @Override
    public void resolveDaggerDependency() {
        DaggerVideoDetailsActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .videoDetailsViewModule(new VideoDetailsViewModule(mVideoDetailsFragment))
                .userInformationModule(new UserInformationModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .videoDetailsModule(new VideoDetailsModule())
                .downloadFilmsModule(new DownloadFilmsModule())
                .syncUserActivityModule(new SyncUserActivityModule())
                .pinModule(new PinModule())
                .trackerEventModule(new TrackerEventModule())
                .build()
                .inject(this);
    }

    /**
     * Only records that state was saved; dialog-showing paths check this flag. super is not called
     * here.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        isOnSaveInstanceCalled = true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Clearing the flag before super lets dialogs show again once state is restored.
        isOnSaveInstanceCalled = false;
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * For a reused instance, a VIEW intent with data loads the linked film in place before the
     * query string is read from the new intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            openDeepLink(data);
        }
        extractQueryStringFromIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * Accepts two forms: the custom scheme with host "video", or an http(s) link to the site with
     * "/video/" in its path. Any other link leaves videoId null and changes nothing.
     */
    private void openDeepLink(Uri data) {
        String scheme = data.getScheme();
        String host = data.getHost();
        String path = data.getPath();
        String videoId = null;
        if (scheme != null && host != null && path != null) {
            if (scheme.equals("solvatro") && host.equals("video")) {
                // Removes every slash, so path "/abc123" becomes "abc123".
                videoId = path.replace("/", "");
            }

            if ((scheme.equals("https") || scheme.equals("http")) && (host.equals("www.shortfilms.example") || host.equals("shortfilms.example")) && path.contains("/video/")) {
                // Path "/video/slug/abc123" splits into "", "video", "slug", "abc123", so index 3
                // is the id. Paths with three or fewer parts are ignored.
                String[] se = path.split("/");
                if (se.length > 3) {
                    if (se[3].contains("?")) {
                        // With "slug?abc123" at index 3, the part after "?" is used as the id.
                        String[] videoSlugAndId = se[3].split("\\?");
                        videoId = videoSlugAndId[1];
                    } else {
                        videoId = se[3];
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(videoId)) {
            // If the fragment already exists, the current film's indexing ends and its views are
            // reset before the new details are requested. Otherwise the id is stored for onCreate
            // to give the fragment.
            if (mVideoDetailsFragment != null) {
                stopAppIndexing();
                mVideoDetailsFragment.resetCurrentVideoDetailsAndViews();
                if (mPresenter != null) {
                    mPresenter.getVideoDetailsById(videoId, isInternetAvailable());
                }
            } else {
                mVideoId = videoId;
            }
        }
    }

    /**
     * Order matters: the cast context comes first, super.onCreate then runs, and the binding
     * replaces the content view. The views are bound, the extras and deep link set mVideoId, and
     * only then is the fragment created with that id.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            // getSharedInstance can throw when Play services cannot load the cast module. The
            // catch leaves mCastContext null, which turns off every cast feature below, and
            // records the exception.
            mCastContext = CastContext.getSharedInstance(this);
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            // Walks the whole cause chain to spot a DynamiteModule.LoadingException at any depth.
            while (cause != null) {
                if (cause instanceof DynamiteModule.LoadingException) {
                    setContentView(R.layout.cast_context_error);
                }
                cause = cause.getCause();
            }
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Keeps the display on for the whole screen, not only while playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        isOnSaveInstanceCalled = false;
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_details);
        dataBinding.setListener(this);

        // API 30 and up shows the bars through WindowInsetsController. API 23 to 29 clears only
        // the light status bar flag, so status icons are drawn light.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(true);
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            int flags = getWindow().getDecorView().getSystemUiVisibility();
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }

        exoPlayerRootLayout = dataBinding.rootExoPlayerLayout;
        mFilmReviewToolTipLayout = dataBinding.filmReviewToolTipLayout;

        loadingAndFailedLayout = dataBinding.loadingAndFailedLayout;
        loadingProgressBar = dataBinding.loadingProgressBar;
        videoInfoNotFoundLayout = dataBinding.videoInfoNotFoundLayout;
        videoSourceNotFoundLayout = dataBinding.videoSourceNotFoundLayout;
        needSignInToWatchLayout = dataBinding.needSignInToWatchLayout;
        needSignInToWatchTextView = dataBinding.needSignInToWatchTextView;
        needSignInToWatchButton = dataBinding.needSignInToWatchButton;
        needBodToWatchLayout = dataBinding.needBodToWatchLayout;
        needBodToWatchTitleTextView = dataBinding.needBodToWatchTitleTextView;
        enterBodToWatchTextView = dataBinding.enterBodToWatchTextView;
        confirmBodToWatchButton = dataBinding.confirmBodToWatchButton;
        videoInfoOnPlayerLayout = dataBinding.videoInfoOnPlayerLayout;
        videoGeoBlockedLayout = dataBinding.videoGeoBlockedLayout;
        videoGeoBlockedTextView = dataBinding.videoGeoBlockedTextView;
        canWatchUnavailableLayout = dataBinding.canWatchUnavailableLayout;
        canWatchUnavailableTextView = dataBinding.canWatchUnavailableTextView;
        videoBannerImageView = dataBinding.videoBannerImageView;
        videoPlayImageButton = dataBinding.videoPlayImageButton;

        contentFrameLayout = dataBinding.contentFrameLayout;

        videoDetailsFooterLayout = dataBinding.videoDetailsFooterLayout;
        emptyCommentIconImageView = dataBinding.emptyCommentIconImageView;
        enterCommentsTxt = dataBinding.enterCommentsTxt;
        sendImageButton = dataBinding.sendImageButton;

        enterPin = dataBinding.enterPin;
        createPin = dataBinding.createPin;

        endCreditWatchNextLayout = dataBinding.endCreditWatchNextLayout;
        watchNextFilmImg = dataBinding.watchNextFilmImg;
        watchNextFilmName = dataBinding.watchNextFilmNameTxt;
        watchNextCloseImgBtn = dataBinding.watchNextCloseLoginBtn;

        mAppBarLayout = dataBinding.videoDetailsAppBarLayout;
        Toolbar videoDetailsToolbar = dataBinding.videoDetailsToolbar;

        mLocalPlayerView = dataBinding.localPlayerView;
        // The activity handles play, pause, seek, next and previous through its ControlDispatcher
        // methods, and also full-screen and controller visibility.
        mLocalPlayerView.setControlDispatcher(this);
        mLocalPlayerView.setControllerOnFullScreenModeChangedListener(this);
        mLocalPlayerView.setControllerVisibilityListener(this);
        // The settings button opens the quality dialog instead of the player's own settings menu.
        mLocalPlayerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_settings).setOnClickListener(v -> onVideoQualityButtonClick());
        mLocalPlayerView.setShowSubtitleButton(false);
        mLocalPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        mLocalPlayerView.requestFocus();

        mCastControlView = dataBinding.castControlView;
        mMediaRouteButton = dataBinding.mediaRouteButton;
        // The cast control view uses the same dispatcher, so cast play and pause also go through
        // dispatchSetPlayWhenReady.
        mCastControlView.setControlDispatcher(this);
        // Hide previous, next and shuffle buttons
        mCastControlView.setShowPreviousButton(false);
        mCastControlView.setShowNextButton(false);
        mCastControlView.setShowShuffleButton(false);
        CastButtonFactory.setUpMediaRouteButton(this, mMediaRouteButton);

        if (mCastContext != null) {
            // The route button shows only when the loading or error overlay is hidden, a cast
            // device is available, and the film is not playing from a download.
            mCastStateListener = castState -> {
                if (loadingAndFailedLayout.getVisibility() != View.VISIBLE &&
                        castState != CastState.NO_DEVICES_AVAILABLE &&
                        !mVideoSource.equals("downloaded")) {
                    mMediaRouteButton.setVisibility(View.VISIBLE);
                } else {
                    mMediaRouteButton.setVisibility(View.GONE);
                }
            };
            mCastContext.addCastStateListener(mCastStateListener);
        }

        playerRetryButtonLayout = dataBinding.playerRetryButtonLayout;

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Sets the class loader before reading extras so Parcelable values in the bundle can
            // be unmarshalled.
            bundle.setClassLoader(VideoDetailsActivity.class.getClassLoader());
            mVideoId = bundle.getString(EXTRAS_VIDEO_ID);
            collectionTitle = bundle.getString(EXTRAS_VIDEO_COLLECTION_TITLE);
            mCollectionUri = bundle.getString(EXTRAS_VIDEO_COLLECTION_URI);
            videoPositionInCollection = bundle.getInt(EXTRAS_VIDEO_POSITION_IN_COLLECTION, 0);
            mIsOpenFromPush = bundle.getBoolean(EXTRA_VIDEO_DETAILS_OPEN_FROM_PUSH, false);
            mIsOpenFromInsideTheApp = bundle.getBoolean(EXTRA_VIDEO_DETAILS_OPEN_FROM_INSIDE_THE_APP, false);
            if (bundle.getBoolean(EXTRAS_FIRST_TIME_USER_DAY_2_NOTIFICATION, false)) {
                AnalyticsUtils.sendAnalyticsNonUIEvent("scheduled-notification", "open", "first-time-user-day-2-notification", null);
            }
        }

        videoDetailsToolbar.setTitle("");
        setSupportActionBar(videoDetailsToolbar);
        showBackArrow();

        Uri data = intent.getData();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            openDeepLink(data);
        }
        // On recreation the fragment manager still holds the fragment, so a new one is created and
        // added only when none is found.
        mVideoDetailsFragment = (VideoDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        if (mVideoDetailsFragment == null) {
            mVideoDetailsFragment = VideoDetailsFragment.getInstance(this, mVideoId, collectionTitle, mCollectionUri, videoPositionInCollection);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mVideoDetailsFragment, R.id.content_frame_layout);
        }
        onViewReady(savedInstanceState, getIntent());
        setButtonClickListeners();
        // Sizes the player for the current orientation at start-up; passing false keeps the
        // orientation sensor off.
        setExoPlayerViewOrientationConfig(getResources().getConfiguration().orientation, false);
        // A tap on the footer opens the comment sheet for logged-in users, prefilled with any
        // draft, and opens login otherwise.
        videoDetailsFooterLayout.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar",
                    null, null, "write-comment", -1, -1, !isLoggedInUser() ? "login-required" : null, null);
            if (isLoggedInUser()) {
                onClickEnterComment(enterCommentsTxt.getText().toString());
            } else {
                LoginScreenActivity.start(this, true, true);
            }
        });
        setEnterCommentTextChangeListener();
    }

    /**
     * A user counts as logged in only with a stored UserInformation whose id is positive.
     */
    private boolean isLoggedInUser() {
        return mLoggedInUserInformation != null && mLoggedInUserInformation.getId() > 0;
    }

    /**
     * Shows the send button only while the draft has text and the empty icon only while it is
     * empty.
     */
    private void setEnterCommentTextChangeListener() {
        enterCommentsTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    sendImageButton.setVisibility(View.VISIBLE);
                    emptyCommentIconImageView.setVisibility(View.INVISIBLE);
                } else {
                    sendImageButton.setVisibility(View.INVISIBLE);
                    emptyCommentIconImageView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The bottom sheet sends through addNewVideoComment. When the keyboard closes, the sheet's
     * text is copied back to the footer field, or the field is cleared when that text is empty.
     */
    private void onClickEnterComment(String defaultComment) {
        EnterCommentBottomSheetDFragment.getInstance(this, new EnterCommentBottomSheetDFragment.EnterCommentBSDFragmentCallback() {
            @Override
            public void onClickSendComment(String enterCommentText) {
                addNewVideoComment(enterCommentText);
            }

            @Override
            public void onKeyBoardClose(String text) {
                if (TextUtils.isEmpty(text)) {
                    enterCommentsTxt.setText(null);
                } else {
                    enterCommentsTxt.setText(text);
                }
            }
        }, defaultComment, false).show(getSupportFragmentManager(), EnterCommentBottomSheetDFragment.TAG);
    }

    /**
     * Needs mVideoV3 set, since its id addresses the comment. Offline, only a toast is shown and
     * nothing is sent.
     */
    private void addNewVideoComment(String enterCommentText) {
        if (!isInternetAvailable()) {
            displayToastMessage(getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            if (mPresenter != null) {
                AddV3CommentRequest addV3Comment = new AddV3CommentRequest();
                addV3Comment.setBody(enterCommentText);
                mPresenter.addNewComment(mVideoV3.getId(), addV3Comment);
            }
        }
    }

    /**
     * Every view here routes to onClick, which switches on the view id. The retry layout is
     * null-checked because its binding view may be absent.
     */
    private void setButtonClickListeners() {
        needSignInToWatchButton.setOnClickListener(this);
        enterBodToWatchTextView.setOnClickListener(this);
        confirmBodToWatchButton.setOnClickListener(this);
        videoPlayImageButton.setOnClickListener(this);
        endCreditWatchNextLayout.setOnClickListener(this);
        watchNextCloseImgBtn.setOnClickListener(this);
        mFilmReviewToolTipLayout.setOnClickListener(this);
        if (playerRetryButtonLayout != null) {
            playerRetryButtonLayout.setOnClickListener(this);
        }
        sendImageButton.setOnClickListener(this);
        enterPin.setOnClickListener(this);
        createPin.setOnClickListener(this);
    }

    /**
     * While playing locally, the app bar hides and shows with the player controller. With a cast
     * player, or before any player exists, it stays visible.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        if (playerManager != null && !playerManager.getPlayerType().equals("CAST")) {
            mAppBarLayout.setVisibility(visibility);
        } else {
            mAppBarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the change as user-driven so onConfigurationChanged re-arms the sensor. Wide videos
     * rotate the screen; tall or square videos stay portrait and only resize the player.
     */
    @Override
    public void onFullScreenModeChanged(boolean isFullScreen) {
        mIsUserSwitchFullScreenMode = true;
        if (!isFullScreen) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                    null, null, "end-full-screen", -1, -1, null, null);
            // A 1920x1080 video leaves full screen by forcing portrait. A 1080x1920 video is
            // already portrait, so only the player size changes back.
            if (videoWidth > videoHeight) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setDefaultPlayerSize();
            }
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                    null, null, "full-screen", -1, -1, null, null);
            if (videoWidth > videoHeight) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setFullScreenPlayer();
            }
        }
    }

    /**
     * Logs the tap, then shows the offline or the streaming quality dialog.
     */
    public void onVideoQualityButtonClick() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                null, null, "video-quality", -1, -1, null, null);
        selectVideoStreamingDialog();
    }

    // ControlDispatcher implementation
    @Override
    public boolean dispatchPrepare(Player player) {
        return true;
    }

    /**
     * Treats idle, ended or not-play-when-ready as "stopped" and plays; otherwise it pauses. The
     * return value is false on both paths.
     */
    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        int playbackState = player.getPlaybackState();
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED || !player.getPlayWhenReady()) {
            // Starting local playback while a cast session is connected ends that session with
            // stopCasting false, so playback moves back to the device.
            if (playerManager != null && !playerManager.getPlayerType().equals("CAST") && mCastContext != null && mCastContext.getCastState() == CastState.CONNECTED) {
                mCastContext.getSessionManager().endCurrentSession(false);
            }
            if (playerManager != null && playerManager.getPlayerType().equals("CAST")) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                        null, null, "cast-play", -1, -1, null, null);
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                        null, null, "player-play", -1, -1, null, null);
            }
            player.play();

        } else {
            // Pausing also sends a "pause" playback event built with the current analytics session
            // properties.
            player.pause();

            AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("pause", mVideoV3.getId(),
                    getSnowPlowTrackerProperty());
            if (playerManager != null && playerManager.getPlayerType().equals("CAST")) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                        null, null, "cast-pause", -1, -1, null, null);
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                        null, null, "player-pause", -1, -1, null, null);
            }
        }
        return false;
    }

    @Override
    public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
        return false;
    }

    @Override
    public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
        return false;
    }

    /**
     * The only seek entry point: it passes straight to the player and reports the seek as handled.
     */
    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    /**
     * Stop requests are not acted on.
     */
    public boolean dispatchStop(Player player, boolean reset) {
        return false;
    }

    @Override
    public boolean isRewindEnabled() {
        return true;
    }

    @Override
    public boolean isFastForwardEnabled() {
        return true;
    }

    /**
     * Logs the tap and lets the fragment move to the previous film in its list.
     */
    @Override
    public boolean dispatchPrevious(Player player) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                null, null, "previous", -1, -1, null, null);
        AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("previous", mVideoV3.getId(), getSnowPlowTrackerProperty());
        if (mVideoDetailsFragment != null) {
            mVideoDetailsFragment.onClickPlayerPreviousButton();
        }
        return false;
    }

    /**
     * Logs the tap and lets the fragment move to the next film in its list.
     */
    @Override
    public boolean dispatchNext(Player player) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                null, null, "next", -1, -1, null, null);
        AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("next", mVideoV3.getId(), getSnowPlowTrackerProperty());
        if (mVideoDetailsFragment != null) {
            mVideoDetailsFragment.onClickPlayerNextButton();
        }
        return false;
    }

    /**
     * Rewind jumps 5 s back and never goes below 0; from 3,000 ms it goes to 0.
     */
    @Override
    public boolean dispatchRewind(Player player) {
        player.seekTo(player.getCurrentWindowIndex(), Math.max(0L, player.getCurrentPosition() - 5000L));
        return false;
    }

    /**
     * Fast forward jumps 15 s and is capped at the duration; at 590,000 ms of 600,000 it lands on
     * 600,000.
     */
    @Override
    public boolean dispatchFastForward(Player player) {
        player.seekTo(player.getCurrentWindowIndex(), Math.min(player.getCurrentPosition() + 15000L, player.getDuration()));
        return false;
    }

    /**
     * A speed change is stored in playerSpeed, which changes the ping interval, and a pitch change
     * is only logged. The player gets the parameters either way.
     */
    @Override
    public boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters) {
        if (player.getPlaybackParameters().speed != playbackParameters.speed) {
            playerSpeed = playbackParameters.speed;
            AnalyticsUtils.sendAnalyticsUIEventsWithFloatValue("click-button", "ui/player",
                    null, null, "speed", playbackParameters.speed, -1, null, null);
        }
        if (player.getPlaybackParameters().pitch != playbackParameters.pitch) {
            AnalyticsUtils.sendAnalyticsUIEventsWithFloatValue("click-button", "ui/player",
                    null, null, "audio", playbackParameters.pitch, -1, null, null);
        }
        player.setPlaybackParameters(playbackParameters);
        return false;
    }

    /**
     * Builds or rebuilds playback for the current source: it sets up the S2S agent, creates the
     * manager if needed, loads the media and cast item, starts playback and restarts the ping.
     * Each quality switch and fallback calls it again.
     */
    private void preparePlayback() {
        // The first successful preparation swaps the loading or error overlay for the player.
        if (loadingAndFailedLayout.getVisibility() == View.VISIBLE) {
            loadingAndFailedLayout.setVisibility(View.GONE);
            exoPlayerRootLayout.setVisibility(View.VISIBLE);
        }
        if (mVideoV3.is_psct()) {
            // The agent reads the position through this callback, so it reports 0 whenever no
            // manager exists.
            StreamPositionCallback streamPositionCallback = () -> {
                if (playerManager == null) {
                    return 0;
                } else {
                    return (int) playerManager.getCurrentPosition();
                }
            };
            try {
                mS2SAgent = new S2SAgent("https://sg-config.sensic.net/s2s-android.json", "SolvatroWeb",
                        true, streamPositionCallback, getApplicationContext());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } else {
            mS2SAgent = null;
        }
        // A manager is created only when none exists. Quality switches keep the same manager and
        // only prepare a new media source on it.
        if (playerManager == null) {
            if (mCastContext != null) {
                String appId = mCastContext.getCastOptions().getReceiverApplicationId();
                // A manager is created only when the configured receiver application id equals
                // this literal. For any other id only the exception is recorded and playerManager
                // stays null.
                if ("CC1AD845".equals(appId)) {
                    playerManager = new DefaultReceiverPlayerManager(this, mLocalPlayerView,
                            mCastControlView, this, mVideoV3, mCastContext);
                    // Ends any connected session so a new film starts on the device, not on the
                    // cast receiver.
                    if (mCastContext.getCastState() == CastState.CONNECTED) {
                        mCastContext.getSessionManager().endCurrentSession(false);
                    }
                    setStartToPlay();
                } else {
                    FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Illegal receiver app id: " + appId));
                }
            } else {
                playerManager = new DefaultReceiverPlayerManager(this, mLocalPlayerView,
                        mCastControlView, this, mVideoV3, null);
                setStartToPlay();
            }

            // Carries over the position saved by the manager released in onPause on API 23 and
            // below, then drops that manager so it is used once.
            if (releasedPlayerManager != null && releasedPlayerManager.haveResumePosition()) {
                playerManager.setResumePosition(releasedPlayerManager.getResumePosition());
            }
            releasedPlayerManager = null;
            lastSnowPlowPingPlayerTime = 0.0d;
        }
        // buildMediaSource also selects the source and sets mUri and mimeType, which the cast item
        // below reads.
        playerManager.prepareMediaSource(buildMediaSource());
        // The cast item uses the vimeo_hls URL when one exists. For hosted HLS it uses the "hd"
        // hosted source, and otherwise the local URI.
        if (videoSourceHashMap.containsKey("vimeo_hls")) {
            playerManager.buildCastPlayerMediaItem(videoSourceHashMap.get("vimeo_hls").getUrl(), mimeType, subtitleSourceHashMap);
        } else if (mVideoSource.equals("hosted") && mSelectedStreamingQuality.equals("hls")) {
            VideoSource videoSource = VideoSourceUtils.getSelectedVideoQualityHostedVideoSource(videoSourceHashMap, "hd");
            playerManager.buildCastPlayerMediaItem(videoSource.getUrl(), mimeType, subtitleSourceHashMap);
        } else {
            playerManager.buildCastPlayerMediaItem(mUri.toString(), mimeType, subtitleSourceHashMap);
        }
        // Only a fresh start with no saved position sends the "watched" activity; a resumed player
        // does not.
        if (!playerManager.haveResumePosition()) {
            sendWatchedUserAction();
        }
        playerManager.startPlayback();
        // After resetPlayerAndDisplayLoading for a film that was casting, clicking the route
        // button opens the cast picker again for the new film.
        if (isPlayingCast && !mVideoSource.equals("downloaded")) {
            mMediaRouteButton.performClick();
        }
        isPlayingCast = false;
        isVimeoOrHostedStartLoading = true;

        // Removes any pending ping first, so repeated preparations never leave two ping chains
        // running.
        if (mSnowPlowPlayerPing != null) {
            mHandler.removeCallbacks(mSnowPlowPlayerPing);
        }
        setSnowPlowPlayerPingRunnable();
        mHandler.postDelayed(mSnowPlowPlayerPing, getPlayerPingTimeSequence());
        JSONObject property = getSnowPlowTrackerProperty();
        try {
            // Downloaded playback reports no quality, only the source.
            if (!mVideoSource.equalsIgnoreCase("downloaded")) {
                property.put("video_quality", mSelectedStreamingQuality);
            }
            property.put("video_source", mVideoSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The "init" event goes out once per activity, not once per film.
        if (!isInit) {
            AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("init", mVideoV3.getId(), property);
            isInit = true;
        }
    }

    /**
     * Each run, while the player is READY, checks the watch-next timing, sends a ping for each new
     * whole second and advances the review hints. It re-posts itself on every path, so the chain
     * stops only when its callbacks are removed.
     */
    private void setSnowPlowPlayerPingRunnable() {
        mSnowPlowPlayerPing = () -> runOnUiThread(() -> {
            if (playerManager != null && playerManager.getPlaybackState() == Player.STATE_READY) {
                long currentPlaybackPosition = playerManager.getCurrentPosition();
                if (!watchNextFilmLayoutDisplay) {
                    long displayWatchNextFilmLayoutPosition;
                    // Without a credits time the card is due 10 s before the end: a 600,000 ms
                    // film gives 590,000 ms. With credits_start 300 it is due at 300,000 ms.
                    if (mVideoV3.getCredits_start() == 0) {
                        displayWatchNextFilmLayoutPosition = playerManager.getDuration() - 10 * 1000L;
                    } else {
                        displayWatchNextFilmLayoutPosition = mVideoV3.getCredits_start() * 1000L;
                    }
                    long timeForAutoPlayNextFilm = displayWatchNextFilmLayoutPosition - currentPlaybackPosition;
                    // The card is scheduled once less than 5 ms are left before its mark. At
                    // 300,200 ms against 300,000 the difference is -200, which is clamped to a 0
                    // ms delay.
                    if (timeForAutoPlayNextFilm < 5) {
                        creditEndWatchNextFilmLayoutVisible(timeForAutoPlayNextFilm);
                    }
                }
                // At 12,400 ms this gives 12. A ping is sent only when that is above the last
                // reported second, so the 1 s ping sends one event per played second.
                int convertMsToSeconds = (int) currentPlaybackPosition / 1000;
                if (convertMsToSeconds > lastSnowPlowPingPlayerTime) {
                    lastSnowPlowPingPlayerTime = convertMsToSeconds;
                    snowPlowTracker.getSnowPlowTracker().track(Structured.builder().action("ping").category("video").property(getSnowPlowTrackerProperty().toString()).label(mVideoV3.getId()).value(lastSnowPlowPingPlayerTime).build());
                }
                mHandler.postDelayed(mSnowPlowPlayerPing, getPlayerPingTimeSequence());

                // Runs after the next ping is posted, so a review hint never delays the next tick.
                handleFilmReviewUserFlow(currentPlaybackPosition);
            } else {
                mHandler.postDelayed(mSnowPlowPlayerPing, getPlayerPingTimeSequence());
            }
        });
    }

    /**
     * Moves the review hint state forward by position: past half of the duration it shows the
     * half-zone hint, and from there past three quarters it shows the third-quarter hint. Each
     * transition happens once and shows a self-hiding hint.
     */
    private void handleFilmReviewUserFlow(long currentPlaybackPosition) {
        if (filmReviewStatus == FilmReviewStatus.NEED_TO_DISPLAY_TOOL_TIP.getStatus()) {
            // For a 600,000 ms film the half mark is 300,000 ms and the three-quarter mark is
            // 450,000 ms.
            double halfVideoDuration = playerManager.getDuration() * 0.5;
            if (currentPlaybackPosition > halfVideoDuration) {
                filmReviewStatus = FilmReviewStatus.PLAYER_TOOL_TIP_HALF_ZONE.getStatus();
                AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                        null, "ui/player-overlay/film-review-hint", "half-zone", -1, -1, null, null);
                displayFilmReviewToolTip(false);
            }
        } else if (filmReviewStatus == FilmReviewStatus.PLAYER_TOOL_TIP_HALF_ZONE.getStatus()) {
            double thirdQuarterVideoDuration = playerManager.getDuration() * 0.75;
            if (currentPlaybackPosition > thirdQuarterVideoDuration) {
                filmReviewStatus = FilmReviewStatus.PLAYER_TOOL_TIP_THIRD_QUARTER_ZONE.getStatus();
                AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                        null, "ui/player-overlay/film-review-hint", "third-quarter-zone", -1, -1, null, null);
                displayFilmReviewToolTip(false);
            } else if (filmReviewStatus == FilmReviewStatus.PLAYER_TOOL_TIP_THIRD_QUARTER_ZONE.getStatus()) {
                long creditTme = mVideoV3.getCredits_start();
                if (creditTme > 0) {
                    creditTme = creditTme * 1000L;
                    if (currentPlaybackPosition > creditTme) {
                        filmReviewStatus = FilmReviewStatus.PLAYER_TOOL_TIP_CREDIT_TIME_DISPLAYED.getStatus();
                        AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                                null, "ui/player-overlay/film-review-hint", "credit-zone", -1, -1, null, null);
                        displayFilmReviewToolTip(false);
                    }
                }
            }
        }
    }

    /**
     * Slides the hint in from the right. With b false it hides itself 5 s after the animation ends
     * unless it was already hidden; with b true it stays until tapped.
     */
    private void displayFilmReviewToolTip(boolean b) {
        Animation inFromRightToLeftAnimation = AnimUtils.inFromRightAnimation();
        inFromRightToLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                mFilmReviewToolTipLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if (!b) {
                    mFilmReviewToolTipLayout.postDelayed(() -> {
                        if (mFilmReviewToolTipLayout.getVisibility() == View.VISIBLE) {
                            hideFilmReviewToolTip(false);
                        }
                    }, 5000);
                }
            }
        });
        mFilmReviewToolTipLayout.startAnimation(inFromRightToLeftAnimation);
    }

    /**
     * Slides the hint out. When b is true (the user tapped it), the minimise is logged and the
     * review dialog opens after the hint is hidden.
     */
    private void hideFilmReviewToolTip(boolean b) {
        Animation outToRightAnimation = AnimUtils.outToRightAnimation();
        outToRightAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                // Cancelling skips the slide-out when the hint is not showing, so a late auto-hide
                // does nothing.
                if (mFilmReviewToolTipLayout.getVisibility() != View.VISIBLE) {
                    arg0.cancel();
                } else if (b) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player-overlay",
                            null, "ui/player-overlay/film-review-hint", "minimise", -1, -1, null, null);
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                mFilmReviewToolTipLayout.setVisibility(View.INVISIBLE);
                if (b) {
                    displayFilmReviewTypeDialog();
                }
            }
        });
        mFilmReviewToolTipLayout.startAnimation(outToRightAnimation);
    }

    /**
     * Does nothing when no question has the active id, for example before questions have loaded.
     * An unknown question type resumes playback instead of showing a dialog.
     */
    private void displayFilmReviewTypeDialog() {
        FilmReviewQuestion mActiveQuestion = hashMapFilmReviewQuestions.get(mActiveFilmReviewQuestion);
        if (mActiveQuestion == null) {
            return;
        }
        // Playback pauses before the dialog. The cancel, unknown-type and thanks paths call
        // setStartToPlay to resume it.
        setPlayerPause();
        if (FilmReviewQuestion.Type.RANGE.getType().equals(mActiveQuestion.getType())) {
            displayRangeFilmReviewTypeDialog(mActiveQuestion);
        } else if (FilmReviewQuestion.Type.CHECKBOX.getType().equals(mActiveQuestion.getType())) {
            displayCheckBoxFilmReviewTypeDialog(mActiveQuestion);
        } else if (FilmReviewQuestion.Type.RADIO.getType().equals(mActiveQuestion.getType())) {
            displayRadioFilmReviewTypeDialog(mActiveQuestion);
        } else if (FilmReviewQuestion.Type.TEXTBOX.getType().equals(mActiveQuestion.getType())) {
            displayTextBoxFilmReviewTypeDialog(mActiveQuestion);
        } else {
            setStartToPlay();
        }
    }

    /**
     * Sets play-when-ready on the current manager; it does nothing if none exists.
     */
    private void setStartToPlay() {
        if (playerManager != null) {
            playerManager.setPlayWhenPlayerReady(true);
        }
    }

    /**
     * Each dialog receives the full question map and the active id. Cancel resumes playback, and
     * completion stores and sends the answer, then moves to the next question.
     */
    private void displayTextBoxFilmReviewTypeDialog(final FilmReviewQuestion mActiveQuestion) {
        ReviewTypeTextBoxDialog.getInstance(this, hashMapFilmReviewQuestions, mActiveFilmReviewQuestion,
                new ReviewTypeTextBoxDialog.ReviewTypeTextBoxDialogCallback() {
                    @Override
                    public void onCancelDialog() {
                        setStartToPlay();
                    }

                    @Override
                    public void onCompletedUserInputEditText(FilmReviewUserResponse filmReviewUserResponse) {
                        setFilmReviewUserResponse(filmReviewUserResponse, mActiveQuestion);
                    }
                }).show(getSupportFragmentManager(), ReviewTypeTextBoxDialog.TAG);
    }

    private void displayRadioFilmReviewTypeDialog(final FilmReviewQuestion mActiveQuestion) {
        ReviewTypeRadioDialog.getInstance(this, hashMapFilmReviewQuestions, mActiveFilmReviewQuestion,
                new ReviewTypeRadioDialog.ReviewTypeRadioDialogCallback() {
                    @Override
                    public void onCancelDialog() {
                        setStartToPlay();
                    }

                    @Override
                    public void onCompletedRadioSelection(FilmReviewUserResponse filmReviewUserResponse) {
                        setFilmReviewUserResponse(filmReviewUserResponse, mActiveQuestion);
                    }
                }).show(getSupportFragmentManager(), ReviewTypeRadioDialog.TAG);
    }

    private void displayCheckBoxFilmReviewTypeDialog(final FilmReviewQuestion mActiveQuestion) {
        ReviewTypeCheckBoxDialog.getInstance(this, hashMapFilmReviewQuestions, mActiveFilmReviewQuestion,
                new ReviewTypeCheckBoxDialog.ReviewTypeCheckBoxDialogCallback() {
                    @Override
                    public void onCancelDialog() {
                        setStartToPlay();
                    }

                    @Override
                    public void onCompletedCheckBoxSelections(FilmReviewUserResponse filmReviewUserResponse) {
                        setFilmReviewUserResponse(filmReviewUserResponse, mActiveQuestion);
                    }
                }).show(getSupportFragmentManager(), ReviewTypeCheckBoxDialog.TAG);
    }

    private void displayRangeFilmReviewTypeDialog(final FilmReviewQuestion mActiveQuestion) {
        ReviewTypeRangeDialog.getInstance(this, hashMapFilmReviewQuestions, mActiveFilmReviewQuestion,
                new ReviewTypeRangeDialog.ReviewTypeRangeDialogCallback() {
                    @Override
                    public void onCancelDialog() {
                        setStartToPlay();
                    }

                    @Override
                    public void onRatingCompleted(FilmReviewUserResponse filmReviewUserResponse) {
                        setFilmReviewUserResponse(filmReviewUserResponse, mActiveQuestion);
                    }
                }).show(getSupportFragmentManager(), ReviewTypeRangeDialog.TAG);
    }

    /**
     * Answers are keyed by question id, so answering the same question again replaces the earlier
     * answer before it is sent to the presenter.
     */
    private void setFilmReviewUserResponse(FilmReviewUserResponse filmReviewUserResponse, final FilmReviewQuestion mActiveQuestion) {
        mFilmReviewResponseHashMap.put(mActiveQuestion.getId(), filmReviewUserResponse);
        if (mPresenter != null) {
            mPresenter.sendFilmReviewResponse(mVideoV3.getId(), filmReviewUserResponse);
        }
        handleNextFilmReviewQuestion(mActiveQuestion);
    }

    /**
     * A question with no next ends the flow with the thanks dialog, which resumes playback on
     * close. Otherwise the utility picks the next id from the answers given so far, and that
     * dialog opens at once.
     */
    private void handleNextFilmReviewQuestion(FilmReviewQuestion mActiveQuestion) {
        if (mActiveQuestion.getNext() == null) {
            ReviewFeedbackThanksDialog.getInstance(this, this::setStartToPlay).show(getSupportFragmentManager(), ReviewFeedbackThanksDialog.TAG);
        } else {
            mActiveFilmReviewQuestion = FilmReviewQuestionsUtils.findNextFilmReviewQuestionId(mActiveQuestion, mFilmReviewResponseHashMap, hashMapFilmReviewQuestions);
            displayFilmReviewTypeDialog();
        }
    }

    // player event callback start
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Handles ExoPlayer state changes, but only while a manager exists. Callbacks that arrive
        // after release are ignored.
        if (playerManager == null) {
            return;
        }
        switch (playbackState) {
            case Player.STATE_READY:
                // Once ready, the spinner stays hidden even if the player briefly reports
                // buffering later.
                mLocalPlayerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_NEVER);

                // The first READY of a film sends the "play" event, and an Intercom event when
                // Intercom is initialised, then ends the initial buffering phase.
                if (initialBuffering.get()) {
                    AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("play", mVideoV3.getId(),
                            getSnowPlowTrackerProperty());
                    Map<String, String> map = new HashMap<>();
                    map.put("VideoUid", mVideoV3.getId());
                    if (SolvatroApplication.IS_INTERCOM_INITIALIZED.get()) {
                        Intercom.client().logEvent("android-player-play", map);
                    }
                }
                if (initialBuffering.get()) {
                    initialBuffering.set(false);
                }
                isCurrentlyBuffering.set(false);
                // Adds the stall length, so a stall from 10,000 to 12,500 ms adds 2,500 ms to
                // bufferingDuration.
                if (bufferingStartTime > 0) {
                    bufferingDuration += (System.currentTimeMillis() - bufferingStartTime);
                }
                // Tells the tracker timer that the new source has started playing, once per source
                // load.
                if (mPlayerPlayTrackerTimer != null && isVimeoOrHostedStartLoading) {
                    mPlayerPlayTrackerTimer.eventPlayerPlay(4);
                    isVimeoOrHostedStartLoading = false;
                }
                // Playing again means any pending stall timer is no longer needed.
                resetAllPlayerFailureTimers();
                // Sends a single "played" log per film with the source, and the quality for
                // streams, for example "hosted_hls".
                if (!isTrackerEventSend.get()) {
                    if (mVideoSource.equals("downloaded")) {
                        sendTrackerEventLog(mVideoSource, "", false);
                    } else {
                        sendTrackerEventLog(mVideoSource + "_" + mSelectedStreamingQuality, "", false);
                    }
                    isTrackerEventSend.set(true);
                }
                // The S2S agent plays when playWhenReady is true and stops when playback is
                // paused.
                handlePSCAnalytics(playWhenReady);
                break;
            case Player.STATE_BUFFERING:
                // Sets the buffering flag before the handler runs, because the fallback methods it
                // calls require it. The seek flag is cleared after, so only the first stall after
                // a seek counts as a scrub.
                isCurrentlyBuffering.set(true);
                handlePlayerBufferingState();
                isSeekTriggered.set(false);
                break;
            case Player.STATE_IDLE:
                // In IDLE the buffering spinner shows only while playing.
                mLocalPlayerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING);
                break;
            // At the end: timers stop, the analytics session ends, the time and stop tracker
            // events go out, and the S2S agent stops. The watch-next card is then replaced by the
            // review hint, when due, and the next-film countdown.
            case Player.STATE_ENDED:
                isCurrentlyBuffering.set(false);
                resetAllPlayerFailureTimers();
                lastSnowPlowPingPlayerTime = 0.0d;
                snowPlowPlayingSession = null;
                sendTrackerPlayerTime(false);
                sendTrackerPlayerStop();

                AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("complete-playback",
                        mVideoV3.getId(), getSnowPlowTrackerProperty());

                if (mS2SAgent != null) {
                    try {
                        mS2SAgent.stop();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                endCreditWatchNextLayout.setVisibility(View.GONE);
                // Film Review flow end with tool tip display
                if (filmReviewStatus == FilmReviewStatus.PLAYER_TOOL_TIP_THIRD_QUARTER_ZONE.getStatus() ||
                        filmReviewStatus == FilmReviewStatus.PLAYER_TOOL_TIP_CREDIT_TIME_DISPLAYED.getStatus()) {
                    // This completion hint is shown with b true, so it stays on screen instead of
                    // hiding after 5 s.
                    AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                            null, "ui/player-overlay/film-review-hint", "completed-zone", -1, -1, null, null);
                    displayFilmReviewToolTip(true);
                }
                displayNavigateNextVideo();
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the reaction to a stall. A stall after a seek gets a 5 s scrub timer; stalls after
     * initial buffering are counted and escalate. Stalls during initial buffering only show the
     * spinner.
     */
    private void handlePlayerBufferingState() {
        mLocalPlayerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_ALWAYS);

        // Restarts the scrub timer on every seek stall and captures the position it started from.
        if (isSeekTriggered.get()) {
            if (seekBarScrubBufferingMoreThan5Second == null) {
                seekBarScrubBufferingMoreThan5Second = new SeekBarScrubBufferingMoreThan5Second(this, 5000L, 1000L);
            } else {
                seekBarScrubBufferingMoreThan5Second.cancel();
            }
            seekBarScrubBufferingMoreThan5Second.start();
            scrubPlayerPosition = playerManager.getCurrentPosition();
        } else if (!initialBuffering.get()) {
            bufferingStartTime = System.currentTimeMillis();
            countBuffering.incrementAndGet();
            if (countBuffering.get() == 1) {
                if (playerBufferingMoreThan5Second != null) {
                    playerBufferingMoreThan5Second.cancel();
                    playerBufferingMoreThan5Second = null;
                }
                // Any earlier timer is cancelled before a new one starts, so at most one stall
                // timer runs.
                playerBufferingMoreThan5Second = new PlayerBufferingMoreThan5Second(this, 5000L, 1000L);
                playerBufferingMoreThan5Second.start();
            } else if (countBuffering.get() == 2) {
                if (isVimeoFailOver.get()) {
                    int[] arrayList = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, false);
                    if (!mSelectedStreamingQuality.equals(String.valueOf(arrayList[0]))) {
                        toolTipOneMessage();
                    }
                } else {
                    // In the vimeo phase the tooltip is skipped when no vimeo qualities are
                    // listed.
                    int[] arrayList = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, true);
                    if (arrayList.length > 0 && !mSelectedStreamingQuality.equals(String.valueOf(arrayList[0]))) {
                        toolTipOneMessage();
                    }
                }
            } else if (countBuffering.get() >= 3) {
                // The 3rd stall on hosted steps to the next hosted quality. On vimeo it switches
                // to hosted when already at the first listed quality, and otherwise steps down one
                // vimeo quality.
                if (isVimeoFailOver.get()) {
                    switchToNextLowestHostedVideoQuality();
                } else {
                    int[] arrayList = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, true);
                    if (mSelectedStreamingQuality.length() > 0 && mSelectedStreamingQuality.equals(String.valueOf(arrayList[0]))) {
                        switchVimeoToHosted();
                    } else {
                        switchToNextLowestVimeoVideoQuality(false);
                    }
                }
            }
        }
    }

    /**
     * Starts on-demand measurement with fixed metadata keys (film id, title and duration in
     * seconds among them) when b is true, and stops it when b is false. Without an agent it does
     * nothing.
     */
    private void handlePSCAnalytics(boolean b) {
        if (mS2SAgent != null) {
            if (b) {
                HashMap<String, String> playerTrackingData = new HashMap<>();
                Map<String, String> contentMetaDataMap = new HashMap<>();
                contentMetaDataMap.put("cp1", "1");
                contentMetaDataMap.put("cp2", mVideoV3.getId());
                contentMetaDataMap.put("cp3", mVideoV3.getTitle());
                contentMetaDataMap.put("cp4", String.valueOf(playerManager.getDuration() / 1000));
                contentMetaDataMap.put("cp5", "null");
                contentMetaDataMap.put("cp6", "null");
                contentMetaDataMap.put("cp7", "null");
                contentMetaDataMap.put("cp8", "null");
                contentMetaDataMap.put("cp9", "null");
                contentMetaDataMap.put("cp10", "null");
                contentMetaDataMap.put("cp11", "null");
                contentMetaDataMap.put("cp12", "null");
                contentMetaDataMap.put("cp13", "en");
                contentMetaDataMap.put("cp14", "null");
                contentMetaDataMap.put("cp15", "ShortFilms");
                contentMetaDataMap.put("cp16", "null");
                try {
                    mS2SAgent.playStreamOnDemand("solvatro", mVideoV3.getId(), playerTrackingData, contentMetaDataMap);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            } else {
                try {
                    mS2SAgent.stop();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * After an error, a position jump saves the new position so a retry resumes from there.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        if (inErrorState) {
            if (playerManager != null) {
                playerManager.updateResumePosition();
            }
        }
    }

    /**
     * Chooses the recovery by source and error. Downloaded files offer deletion, no network shows
     * retry, a behind-live-window error restarts, hosted HTTP errors step quality down, other
     * hosted errors stop with a device message, and vimeo errors step down then move to hosted.
     * The error is logged in every case.
     */
    @Override
    public void onPlayerError(Exception exception, String httpError) {
        FirebaseCrashlytics.getInstance().log("onEventLoggerPlayerError : " + mVideoV3.getTitle() + " Source : " + mVideoSource + " Error String : " + httpError);
        FirebaseCrashlytics.getInstance().recordException(exception);
        // The dialog's action marks the download as not started and deletes the local file, so the
        // next play streams or downloads again.
        if (mVideoSource.equals("downloaded")) {
            inErrorState = true;
            AnalyticsUtils.sendAnalyticsNonUIEvent("video-action", "error", "videos/" + mVideoV3.getId(), "download-file");
            if (!isOnSaveInstanceCalled) {
                DownloadFileErrorDialog.getInstance(this, () -> {
                    mVideoV3.setDownloaded_percentage(Video.DOWNLOAD_STATE.NOT_STARTED.getDownload());
                    Utils.deleteDownloadedLegacyFile(this, mVideoV3.getId());
                }).show(getSupportFragmentManager(), DownloadFileErrorDialog.TAG);
            }
        } else if (!isInternetAvailable()) {
            // The dialog is committed allowing state loss, so it is added even after
            // onSaveInstanceState.
            inErrorState = true;
            displayPlayerErrorRetryLayout();
            ServerConnectionErrorDialog errorDialog = ServerConnectionErrorDialog.getInstance(() -> {
            });
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(errorDialog, ServerConnectionErrorDialog.TAG);
            fragmentTransaction.commitAllowingStateLoss();
        } else if (exception instanceof ExoPlaybackException && isBehindLiveWindow((ExoPlaybackException) exception)) {
            // The saved position is cleared before the rebuild, so playback starts again at the
            // live window and not at a position that is no longer available.
            clearResumePosition();
            releasePlayer();
            preparePlayback();
        } else {
            // Hosted phase: HTTP failures move to the next hosted quality until the first listed
            // quality is reached, where retry is offered.
            if (isVimeoFailOver.get() && !mVideoSource.contains("vimeo")) {
                if (exception instanceof HttpDataSource.HttpDataSourceException) {
                    int[] arrayList = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, false);
                    if (!mSelectedStreamingQuality.equals(String.valueOf(arrayList[0]))) {
                        mSelectedStreamingQuality = VideoSourceUtils.getNextHostedVideoQuality(videoSourceHashMap, mSelectedStreamingQuality);
                        preparePlayback();
                    } else {
                        displayToastMessage(httpError);
                        displayPlayerErrorRetryLayout();
                        inErrorState = true;
                    }
                } else {
                    inErrorState = true;
                    displayPlayerErrorRetryLayout();
                    releasePlayer();
                    if (!isFinishing() && !isOnSaveInstanceCalled) {
                        // isDestroyed exists from API 17 on, so older devices skip that check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (!isDestroyed()) {
                                MessageAlertDialog.getInstance(getResources().getString(R.string.error_device_not_support), () -> {
                                }).show(getSupportFragmentManager(), MessageAlertDialog.TAG);
                            }
                        } else {
                            MessageAlertDialog.getInstance(getResources().getString(R.string.error_device_not_support), () -> {
                            }).show(getSupportFragmentManager(), MessageAlertDialog.TAG);
                        }
                    }
                }
            } else {
                // Vimeo phase: step down one vimeo quality; at the first listed quality switch to
                // hosted and keep it playing.
                int[] arrayList = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, true);
                if (!mSelectedStreamingQuality.equals(String.valueOf(arrayList[0]))) {
                    switchToNextLowestVimeoVideoQuality(true);
                } else {
                    initiateVimeoToHostedFallBack();
                    if (!playerManager.getPlayWhenReady()) {
                        playerManager.setPlayWhenPlayerReady(true);
                    }
                }
            }
        }
        // Runs for every branch above, and player-time error events are not limited to one per
        // activity.
        sendTrackerEventLog(mVideoSource, httpError, true);
        sendTrackerPlayerTime(true);
    }

    /**
     * True only for source errors whose cause chain contains a BehindLiveWindowException at any
     * depth.
     */
    private boolean isBehindLiveWindow(ExoPlaybackException e) {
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
     * Reads the text selection at renderer index 2 as the subtitle choice, then warns when the
     * video or audio tracks cannot be played.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        if (playerManager == null) {
            return;
        }
        // A non-null selection means a subtitle track is active; its first format's language is
        // stored and applied through the manager.
        TrackSelection textTrackSelection = trackSelections.get(2);
        if (textTrackSelection != null) {
            selectedSubtitleLang = textTrackSelection.getFormat(0).language;
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/subtitle",
                    null, null, textTrackSelection.getFormat(0).language, -1, -1, null, null);
            playerManager.setSelectedSubTitle(selectedSubtitleLang, getResources());
            JSONObject property = getSnowPlowTrackerProperty();
            try {
                property.put("video_subtitle", selectedSubtitleLang);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("subtitle", mVideoV3.getId(), property);
        }
        // Mapped track info is null before tracks are first resolved, so the warnings are skipped
        // then.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = playerManager.getTrackSelector().getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO)
                    == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                displayToastMessage(getResources().getString(R.string.error_unsupported_video));
            }
            if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO)
                    == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                displayToastMessage(getResources().getString(R.string.error_unsupported_audio));
            }
        }
    }

    /**
     * Seeks from position 0 do not count, so starting playback does not trigger scrub handling.
     * Resetting the ping second lets pings resume after a backward seek.
     */
    @Override
    public void onSeekStarted(AnalyticsListener.EventTime eventTime) {
        if (eventTime.currentPlaybackPositionMs > 0) {
            isSeekTriggered.set(true);
            if (mS2SAgent != null) {
                try {
                    mS2SAgent.stop();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        }
        lastSnowPlowPingPlayerTime = 0.0d;
    }

    /**
     * mIsActivityInBackground is inherited state; the manager uses it to know whether the screen
     * is hidden.
     */
    @Override
    public boolean isActivityInBackground() {
        return mIsActivityInBackground;
    }

    @Override
    public String getSelectedSubtitle() {
        return selectedSubtitleLang;
    }

    /**
     * Last reported video size. Orientation handling compares width with height, and 0x0 before
     * the first report counts as wide.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Tall videos turn off the orientation listener for good, since it is set to null. Wide or
     * square videos re-enable an existing listener when the sensor works.
     */
    @Override
    public void onVideoSizeChanged(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        if (this.videoHeight > this.videoWidth) {
            if (mOrientationEventListener != null) {
                mOrientationEventListener.disable();
                mOrientationEventListener = null;
            }
        } else {
            if (mOrientationEventListener != null && mOrientationEventListener.canDetectOrientation()) {
                mOrientationEventListener.enable();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches taps on the overlay, player and footer views set up in
        // setButtonClickListeners.
        switch (view.getId()) {
            case R.id.need_sign_in_to_watch_button:
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player-overlay",
                        null, "ui/video/video-main/overlay/AgeRestrictedOverlay",
                        "sign-in-to-watch", -1, -1, null, null);
                // Remembers to restart the can-watch check once the user is known, which
                // setLoggedInUserInformation does.
                isNeedToStartThePlayerWhenOnResume = true;
                LoginScreenActivity.start(this, 789);
                break;
            case R.id.enter_bod_to_watch_text_view:
                displayBirthOfDatePickerDialog();
                break;
            case R.id.confirm_bod_to_watch_button:
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player-overlay",
                        null, "ui/video/video-main/overlay/AgeRestrictedNeedBirthdayOverlay",
                        "confirm-birth-of-date", -1, -1, null, null);
                if (!isInternetAvailable()) {
                    displayToastMessage(getResources().getString(R.string.no_internet_to_continue_alert_message));
                } else {
                    // Requires a date from the picker. It is stored as yyyy-MM-dd on the user and
                    // sent; success leads to setUserInformationUpdatedSuccessfully.
                    if (TextUtils.isEmpty(dateOfBirth)) {
                        displayToastMessage(getResources().getString(R.string.bod_not_selected_warning_txt));
                    } else if (mPresenter != null) {
                        mLoggedInUserInformation.setBirthday(dateOfBirth);
                        mPresenter.updateUserInformationRequest(mLoggedInUserInformation);
                    }
                }
                break;
            // Starting playback needs a network; verifyVideoSourceType then decides between local,
            // downloaded and streamed sources.
            case R.id.video_play_image_button:
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                        null, null, "play", -1, -1, null, null);
                if (isInternetAvailable()) {
                    setVideoSourceLoading();
                    verifyVideoSourceType();
                } else {
                    displayToastMessage(getResources().getString(R.string.no_internet_to_continue_alert_message));
                }
                break;
            case R.id.watch_next_close_login_btn:
                if (mVideoDetailsFragment != null) {
                    VideoV3 watchNextFilm = mVideoDetailsFragment.getVideoDrawerNextVideo();
                    if (watchNextFilm != null) {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/player/tool-tip/next-video",
                                "videos/" + watchNextFilm.getId(), "next-video-card", "close", -1, -1, null, null);
                    }
                }
                endCreditWatchNextLayout.setVisibility(View.GONE);
                break;
            // Tapping the card logs it and opens the next film through the fragment; the card
            // hides even if there is no next film.
            case R.id.end_credit_watch_next_layout:
                if (mVideoDetailsFragment != null) {
                    VideoV3 watchNextFilm = mVideoDetailsFragment.getVideoDrawerNextVideo();
                    if (watchNextFilm != null) {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/player/tool-tip/next-video",
                                "videos/" + watchNextFilm.getId(), "next-video-card", "next", -1, -1, null, null);
                        mVideoDetailsFragment.onClickPlayerNextButton();
                    }
                }
                endCreditWatchNextLayout.setVisibility(View.GONE);
                break;
            // Only a visible hint reacts; hiding it with true then opens the review dialog.
            case R.id.film_review_tool_tip_layout:
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player-overlay",
                        null, "ui/player-overlay/film-review-hint", "rate", -1, -1, null, null);
                if (mFilmReviewToolTipLayout.getVisibility() == View.VISIBLE) {
                    hideFilmReviewToolTip(true);
                }
                break;
            case R.id.player_retry_button_layout:
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player",
                        null, null, "retry", -1, -1, null, null);
                onClickPlayerRetry();
                break;
            case R.id.send_image_button:
                addNewVideoComment(enterCommentsTxt.getText().toString().trim());
                break;
            case R.id.enter_pin:
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player-overlay",
                        null, "ui/video/video-main/overlay/AgeGateNeedPinOverlay", "enter-pin", -1, -1, null, null);
                if (mVideoDetailsFragment != null) {
                    mVideoDetailsFragment.openDialogEnterPin();
                }
                break;
            case R.id.create_pin:
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player-overlay",
                        null, "ui/video/video-main/overlay/AgeGateCreatePinOverlay", "create-pin", -1, -1, null, null);
                UpdatePinActivity.start(this);
                break;
            default:
                Log.d("TAG-1", "onClick Item Missing: ");
                break;
        }
    }

    /**
     * Replaces the player view with the retry layout until onClickPlayerRetry restores it.
     */
    private void displayPlayerErrorRetryLayout() {
        mLocalPlayerView.setVisibility(View.GONE);
        playerRetryButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Offline or downloaded playback gets the offline quality dialog. Streams get a dialog that
     * reads the failover state and the current quality and applies the choice through
     * switchVideoQuality.
     */
    private void selectVideoStreamingDialog() {
        if (isPlayingOfflineVideo || isOfflineExoPlayer) {
            new OfflineVideoQualityDialog().show(getSupportFragmentManager(), OfflineVideoQualityDialog.TAG);
        } else {
            StreamVideoQualityDialog.getInstance(this, videoSourceHashMap,
                    new StreamVideoQualityDialog.StreamVideoQualityCallback() {
                        @Override
                        public boolean isVimeoFailOver() {
                            return VideoDetailsActivity.this.isVimeoFailOver.get();
                        }

                        @Override
                        public String getSelectedStream() {
                            return mSelectedStreamingQuality;
                        }

                        // A user choice is not a failover, so switchVideoQuality also saves it as
                        // the preferred quality.
                        @Override
                        public void setSwitchedVideoQuality(String selectedStreamingQuality) {
                            mSelectedStreamingQuality = selectedStreamingQuality;
                            JSONObject property = getSnowPlowTrackerProperty();
                            try {
                                property.put("video_quality", mSelectedStreamingQuality);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("selected-stream-quality",
                                    mVideoV3.getId(), property);
                            switchVideoQuality(selectedStreamingQuality, false);
                        }
                    }).show(getSupportFragmentManager(), StreamVideoQualityDialog.TAG);
        }
    }

    /**
     * Birthday picked in the date dialog as yyyy-MM-dd, or null after cancel.
     */
    private String dateOfBirth;

    @SuppressLint("DefaultLocale")
    private void displayBirthOfDatePickerDialog() {
        final Calendar calendar = Calendar.getInstance();
        int date = calendar.get(Calendar.DATE);
        int selectedMonth = calendar.get(Calendar.MONTH);
        int selectedYear = calendar.get(Calendar.YEAR);

        // The dialog opens on today's date and shows the pick as day/month/year with the month
        // made 1-based: 5 March 2000 shows "5/3/2000".
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth, (view, year, month, dayOfMonth) -> {
            enterBodToWatchTextView.setText(String.format("%d/%d/%d", dayOfMonth, month + 1, year));
            Calendar cal = Calendar.getInstance();
            // Zeroing the calendar first removes leftover time fields, so the formatted date is
            // only the picked day, for example "2000-03-05".
            cal.setTimeInMillis(0);
            cal.set(year, month, dayOfMonth, 0, 0, 0);
            dateOfBirth = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.getTime());
        }, selectedYear, selectedMonth, date);

        // Cancelling clears both the shown text and the stored date, so confirm then warns that no
        // date was picked.
        datePickerDialog.setOnCancelListener(dialog -> {
            enterBodToWatchTextView.setText(null);
            enterBodToWatchTextView.setHint(getResources().getString(R.string.dd_mm_yyyy_txt));
            dateOfBirth = null;
        });

        if (datePickerDialog.getWindow() != null)
            datePickerDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);

        datePickerDialog.show();
    }

    /**
     * Restarts playback at a new quality without losing the position. Stall counters and tooltip
     * flags reset so the new quality gets its own escalation.
     */
    private void switchVideoQuality(String videoStreamingQuality, boolean isFailOver) {
        resetAllPlayerFailureTimers();
        countBuffering.set(0);
        isDisplayToolTipOne.set(false);
        isDisplayToolTipTwo.set(false);
        mSelectedStreamingQuality = videoStreamingQuality;
        if (playerManager != null) {
            playerManager.updateResumePosition();
            // Keeps the current play or pause state across the rebuild.
            playerManager.setPlayWhenPlayerReady(playerManager.getPlayWhenReady());
        }
        preparePlayback();
        // Only user choices become the saved preference. Automatic fallbacks pass true and leave
        // the preference unchanged.
        if (mPresenter != null && !isFailOver) {
            mPresenter.setSharedPreferenceStringValue("extra_selected_play_video_quality", mSelectedStreamingQuality);
        }
    }

    /**
     * Offline streams get the connection dialog. Otherwise the player view returns and retry steps
     * down one quality or source along the same ladder the buffering path uses.
     */
    private void onClickPlayerRetry() {
        if (!isInternetAvailable() && !mVideoSource.equals("downloaded")) {
            ServerConnectionErrorDialog errorDialog = ServerConnectionErrorDialog.getInstance(() -> {
            });
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(errorDialog, ServerConnectionErrorDialog.TAG);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            inErrorState = false;
            mLocalPlayerView.setVisibility(View.VISIBLE);
            playerRetryButtonLayout.setVisibility(View.GONE);
            // In the vimeo phase retry steps down one vimeo quality, or moves to hosted at the
            // first listed quality.
            if (!isVimeoFailOver.get()) {
                int[] arrayList = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, true);
                if (arrayList.length > 0 && !mSelectedStreamingQuality.equals(String.valueOf(arrayList[0]))) {
                    switchToNextLowestVimeoVideoQuality(false);
                } else {
                    switchVimeoToHosted();
                }
            } else {
                int[] arrayList = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, false);
                if (!mSelectedStreamingQuality.equals(String.valueOf(arrayList[0]))) {
                    switchToNextLowestHostedVideoQuality();
                } else {
                    // In the hosted phase at its first quality, failover is cleared and new source
                    // tokens are requested with a fresh timer constructed with 3,600,000 ms and
                    // 1,000 ms, so the vimeo sources are tried again.
                    isVimeoFailOver.set(false);
                    if (mPresenter != null) {
                        mediaSources = null;
                        mPlayerPlayTrackerTimer = null;
                        mPlayerPlayTrackerTimer = new PlayerPlayTrackerTimer(this, 3600000L, 1000L);
                        mPlayerPlayTrackerTimer.setPlayerPlayTimeFailoverStartTime(System.currentTimeMillis());
                        mPlayerPlayTrackerTimer.start();
                        mPresenter.getVideoSourceToken(mVideoV3.getId(), Utils.getDeviceUniqueID(this));
                    }
                }
            }
        }
    }

    /**
     * Moves playback to hosted at the quality that matches the current vimeo one and logs a
     * failover event with the new source and quality. With no sources at all it pauses and shows a
     * server error.
     */
    private void initiateVimeoToHostedFallBack() {
        if (videoSourceHashMap.size() > 0) {
            isVimeoFailOver.set(true);
            mVideoSource = "hosted";
            switchVideoQuality(VideoSourceUtils.getVimeoToHostedSwitchMatchingVideoQuality(videoSourceHashMap, mSelectedStreamingQuality), true);
            JSONObject property = getSnowPlowTrackerProperty();
            try {
                property.put("failover_source", mVideoSource);
                property.put("failover_quality", mSelectedStreamingQuality);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("failover",
                    mVideoV3.getId(), property);
        } else {
            setPlayerPause();
            displayToastMessage(getResources().getString(R.string.connection_error_with_solvatro_server_txt));
        }
    }

    /**
     * Steps down one vimeo quality, or one hosted quality once hosted is active.
     */
    private void switchToNextLowestVimeoVideoQuality(boolean isPlayerError) {
        // Unless called for a player error, acts only during a stall after initial buffering,
        // because a timer may fire after buffering has ended.
        if (!isPlayerError && (initialBuffering.get() || !isCurrentlyBuffering.get())) {
            return;
        }
        if (mVideoSource.equals("hosted") || isVimeoFailOver.get()) {
            switchToNextLowestHostedVideoQuality();
        } else {
            mVideoSource = "vimeo";
            switchVideoQuality(VideoSourceUtils.getNextVimeoVideoQuality(videoSourceHashMap, mSelectedStreamingQuality), true);
        }
    }

    /**
     * Timer callback that also runs on a 3rd stall. If hosted is already active it steps down a
     * hosted quality instead; otherwise it switches once to the matching hosted quality and marks
     * the application-wide switch flag.
     */
    @Override
    public void switchVimeoToHosted() {
        // Stale timer callbacks do nothing once buffering has ended or before the first READY.
        if (initialBuffering.get() || !isCurrentlyBuffering.get()) {
            return;
        }
        if (mVideoSource.equals("hosted") || isVimeoFailOver.get()) {
            switchToNextLowestHostedVideoQuality();
        } else {
            if (mPlayerPlayTrackerTimer != null) {
                mPlayerPlayTrackerTimer.setVimeoToHosted(true);
            }
            SolvatroApplication.IS_VIMEO_HOST_SWITCHED.set(true);
            isVimeoOrHostedStartLoading = true;
            if (mPlayerPlayTrackerTimer != null) {
                mPlayerPlayTrackerTimer.eventPlayerPlay(3);
            }
            isVimeoFailOver.set(true);
            mVideoSource = "hosted";
            switchVideoQuality(VideoSourceUtils.getVimeoToHostedSwitchMatchingVideoQuality(videoSourceHashMap, mSelectedStreamingQuality), true);
        }
    }

    /**
     * Steps to the next hosted quality. At the first listed hosted quality it only tells the
     * tracker timer that the floor was reached.
     */
    @Override
    public void switchToNextLowestHostedVideoQuality() {
        if (initialBuffering.get() || !isCurrentlyBuffering.get()) {
            return;
        }
        int[] arrayList = VideoSourceUtils.getAvailableIntegerVideoQuality(videoSourceHashMap, false);
        if (mVideoSource.equals("hosted") && mSelectedStreamingQuality.equals(String.valueOf(arrayList[0]))) {
            if (mPlayerPlayTrackerTimer != null) {
                mPlayerPlayTrackerTimer.setHostedLowestQuality(true);
            }
        } else {
            // The first hosted step marks both failover flags and notes a new source load; later
            // steps only change quality.
            SolvatroApplication.IS_VIMEO_HOST_SWITCHED.set(true);
            if (!isHostedFailOver.get()) {
                isVimeoFailOver.set(true);
                isHostedFailOver.set(true);
                mVideoSource = "hosted";
                isVimeoOrHostedStartLoading = true;
                if (mPlayerPlayTrackerTimer != null) {
                    mPlayerPlayTrackerTimer.eventPlayerPlay(3);
                }
            }
            switchVideoQuality(VideoSourceUtils.getNextHostedVideoQuality(videoSourceHashMap, mSelectedStreamingQuality), true);
        }
    }

    /**
     * Shows the first buffering message once per quality, only while still stalled and never for
     * downloads. The message clears after 5 s.
     */
    @Override
    public void toolTipOneMessage() {
        if (mVideoSource.equals("downloaded")) {
            return;
        }
        if (isCurrentlyBuffering.get() && !isDisplayToolTipOne.get()) {
            if (mLocalPlayerView != null) {
                mLocalPlayerView.setCustomErrorMessage(getResources().getString(R.string.first_time_buffering_more_than_15_sec_not_3g));
                mLocalPlayerView.hideController();
            }
            isDisplayToolTipOne.set(true);
            if (mPlayerPlayTrackerTimer != null) {
                mPlayerPlayTrackerTimer.setDisplayToolTipOne(true);
            }
            // The delay runs on the background handler, but the view is changed back on the UI
            // thread.
            getBackgroundHandler("tool_tip_one").postDelayed(() -> runOnUiThread(() -> {
                if (mLocalPlayerView != null) {
                    mLocalPlayerView.setCustomErrorMessage(null);
                }
            }), 5000);
        }
    }

    /**
     * Second buffering message, with the same once-per-quality, stalled-only rule and 5 s clear as
     * the first.
     */
    @Override
    public void toolTipTwoMessage() {
        if (mVideoSource.equals("downloaded")) {
            return;
        }
        if (isCurrentlyBuffering.get() && !isDisplayToolTipTwo.get()) {
            if (mLocalPlayerView != null) {
                mLocalPlayerView.setCustomErrorMessage(
                        getResources().getString(R.string.second_time_buffering_more_than_15_sec_in_hosted_3g));
                mLocalPlayerView.hideController();
            }
            isDisplayToolTipTwo.set(true);
            if (mPlayerPlayTrackerTimer != null) {
                mPlayerPlayTrackerTimer.setDisplayToolTipTwo(true);
            }
            getBackgroundHandler("tool_tip_two").postDelayed(() -> runOnUiThread(() -> {
                if (mLocalPlayerView != null) {
                    mLocalPlayerView.setCustomErrorMessage(null);
                }
            }), 5000);
        }
    }

    /**
     * Five seconds into a stall the first message shows. If the stall is still going 5 s later,
     * the source switches to hosted on the UI thread.
     */
    @Override
    public void setPlayerBufferingMoreThan5SecondOnFinish() {
        toolTipOneMessage();
        getBackgroundHandler("buffer_more_than_5_sec").postDelayed(() -> {
            if (isCurrentlyBuffering.get() && !mVideoSource.equals("downloaded")) {
                runOnUiThread(this::switchVimeoToHosted);
            }
        }, 5000);
    }

    /**
     * Only logged-in users get a "watched" activity, with the current position and a creation time
     * in seconds.
     */
    private void sendWatchedUserAction() {
        if (mLoggedInUserInformation != null && mLoggedInUserInformation.getId() > 0) {
            SyncUserActivityParams userActivityParams = new SyncUserActivityParams();
            userActivityParams.setVideo_id(mVideoV3.getId());
            userActivityParams.setLast_playhead_position(playerManager.getCurrentPosition());
            SyncUserActivity syncUserActivity = new SyncUserActivity();
            syncUserActivity.setAction_type("watched");
            syncUserActivity.setCreated_at(System.currentTimeMillis() / 1000L);
            syncUserActivity.setParams(userActivityParams);
            SyncUserActivity[] activities = new SyncUserActivity[1];
            activities[0] = syncUserActivity;
            SyncUserActivityReqBody syncUserActivityReqBody = new SyncUserActivityReqBody();
            syncUserActivityReqBody.setActivities(activities);
            if (mPresenter != null) {
                mPresenter.sendWatchVideoUserAction(syncUserActivityReqBody);
            }
        }
    }

    /**
     * Cancels and drops both stall timers so no late callback triggers a switch.
     */
    private void resetAllPlayerFailureTimers() {
        if (playerBufferingMoreThan5Second != null) {
            playerBufferingMoreThan5Second.cancel();
        }
        if (seekBarScrubBufferingMoreThan5Second != null) {
            seekBarScrubBufferingMoreThan5Second.cancel();
        }
        playerBufferingMoreThan5Second = null;
        seekBarScrubBufferingMoreThan5Second = null;
    }

    /**
     * While casting is connected the manager is kept, so the cast session continues, and
     * playerManager stays non-null.
     */
    private void releasePlayer() {
        if (playerManager != null && (mCastContext == null || mCastContext.getCastState() != CastState.CONNECTED)) {
            playerManager.release();
            playerManager = null;
        }
    }

    /**
     * Also drops the manager kept from onPause, so its old position cannot be restored.
     */
    private void clearResumePosition() {
        if (playerManager != null) {
            playerManager.clearResumePosition();
        }
        releasedPlayerManager = null;
    }

    /**
     * While casting is connected this does nothing; otherwise it saves the position and stops
     * play-when-ready.
     */
    private void setPlayerPause() {
        if (playerManager != null && (mCastContext == null || mCastContext.getCastState() != CastState.CONNECTED)) {
            isPlayerPause = true;
            playerManager.updateResumePosition();
            playerManager.setPlayWhenPlayerReady(false);
        }
    }

    /**
     * The user flag is read here, then cleared, so only orientation changes the user asked for
     * re-arm the sensor.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        setExoPlayerViewOrientationConfig(newConfig.orientation, mIsUserSwitchFullScreenMode);
        mIsUserSwitchFullScreenMode = false;
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Landscape hides the system bars and fills the screen; portrait shows them and returns to the
     * 16:9 player. Pending rotation and the sensor are reset, and the sensor is re-armed only for
     * user changes with auto-rotate on.
     */
    private void setExoPlayerViewOrientationConfig(int orientation, boolean isUserSwitch) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT >= 30) {
                getWindow().setDecorFitsSystemWindows(false);
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // From KITKAT on, immersive sticky hides the bars until the user swipes; older
                // versions only lay out behind them.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY :
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }
            setFullScreenPlayer();
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                getWindow().setDecorFitsSystemWindows(true);
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                int flags = getWindow().getDecorView().getSystemUiVisibility();
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }
            setDefaultPlayerSize();
        }
        // Drops any pending sensor unlock and the old listener before a new one may be created.
        if (orientationRunnable != null) {
            mHandler.removeCallbacks(orientationRunnable);
        }
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
        if (isUserSwitch && Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            activateOrientationSensor(orientation);
        }
    }

    /**
     * The player fills the screen, the details and footer are hidden, and the control shows the
     * exit-full-screen icon.
     */
    private void setFullScreenPlayer() {
        exoPlayerRootLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        videoDetailsFooterLayout.setVisibility(View.GONE);
        contentFrameLayout.setVisibility(View.GONE);
        ((ImageView) mLocalPlayerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_fullscreen)).setImageResource(com.google.android.exoplayer2.ui.R.drawable.exo_styled_controls_fullscreen_exit);
    }

    /**
     * Real metrics include the system bars, so the width is the full screen width; only before API
     * 17 are plain metrics used.
     */
    private void setDefaultPlayerSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(displayMetrics);
        } else if (Build.VERSION.SDK_INT >= 17) {
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // 0.5625 is 9/16, so a 1080 px wide screen gets a 607 px tall player.
        int videoContainerHeight = (int) (displayMetrics.widthPixels * 0.5625);
        exoPlayerRootLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, videoContainerHeight));
        videoDetailsFooterLayout.setVisibility(View.VISIBLE);
        contentFrameLayout.setVisibility(View.VISIBLE);
        ((ImageView) mLocalPlayerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_fullscreen)).setImageResource(com.google.android.exoplayer2.ui.R.drawable.exo_styled_controls_fullscreen_enter);
    }

    /**
     * Pending sensor-driven unlock, removed when orientation settles or the activity ends.
     */
    private Runnable orientationRunnable;

    /**
     * Watches the device angle after a user rotation. When it settles in a new orientation for 2
     * s, the screen is handed back to the sensor, but only for wide or square videos.
     */
    private void activateOrientationSensor(final int orientation) {
        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            // Starts opposite to the current orientation, so the first reading matching the
            // current one also schedules an unlock.
            private int mLastKnownOrientation = orientation == Configuration.ORIENTATION_PORTRAIT ?
                    Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;

            @Override
            public void onOrientationChanged(int degree) {
                // 0-44, 316-359 and 136-224 degrees count as portrait; everything else, including
                // -1 for an unknown angle, counts as landscape.
                int newOrientation = (degree >= 0 && degree < 45) || degree > 315 || (degree > 135 && degree < 225) ?
                        Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
                if (mLastKnownOrientation != newOrientation) {
                    mLastKnownOrientation = newOrientation;
                    if (orientationRunnable != null) {
                        mHandler.removeCallbacks(orientationRunnable);
                    }
                    // A new reading replaces the pending unlock, so only a steady orientation
                    // lasting 2 s takes effect.
                    orientationRunnable = () -> {
                        if (videoWidth >= videoHeight) {
                            VideoDetailsActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                    };
                    mHandler.postDelayed(orientationRunnable, 2000);
                }
            }
        };
        if (mOrientationEventListener.canDetectOrientation()) {
            mOrientationEventListener.enable();
        }
    }

    /**
     * Builds a new property object on every call with the session id, the player type and a
     * collection id parsed from the fragment's collection URI.
     */
    private JSONObject getSnowPlowTrackerProperty() {
        JSONObject property = new JSONObject();
        if (snowPlowPlayingSession == null) {
            snowPlowPlayingSession = new RandomString(32).nextString();
        }
        try {
            property.put("session_id", snowPlowPlayingSession);
            if (playerManager != null) {
                property.put("player_type", playerManager.getPlayerType());
            }
            if (mVideoDetailsFragment != null) {
                String collectionUri = mVideoDetailsFragment.getCollectionUri();
                if (!TextUtils.isEmpty(collectionUri)) {
                    // A channel, edition and playlist path is sent whole. "playlists/abc" sends
                    // playlist_uid "abc", and "series/xyz" sends series_uid "xyz".
                    if (collectionUri.contains("channels/") && collectionUri.contains("/editions/") && collectionUri.contains("/playlists/")) {
                        property.put("channel_edition_playlist_uri", collectionUri);
                    } else if (collectionUri.contains("playlists/")) {
                        property.put("playlist_uid", collectionUri.split("/")[1]);
                    } else if (collectionUri.contains("series/")) {
                        property.put("series_uid", collectionUri.split("/")[1]);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return property;
    }

    /**
     * Sends load, buffering and play timings from the tracker timer. Normal reports go out once
     * per activity, while error reports may repeat.
     */
    private void sendTrackerPlayerTime(boolean isPlayerError) {
        // Skipped without a timer, or when its remaining time is 0.
        if (mPlayerPlayTrackerTimer != null && mPlayerPlayTrackerTimer.getMillisUntilFinished() != 0L
                && (isPlayerError || !isPlayerPlayTrackerSend) &&
                mPresenter != null) {
            if (!isPlayerError) {
                isPlayerPlayTrackerSend = true;
            }
            TrackerEventLog params = TrackerEventUtil.buildPlayerTimeTrackerEvent(this, mLoggedInUserInformation);
            TrackerParamsObject trackerParamsObject = params.getParams();
            trackerParamsObject.setVideo_id(mVideoV3.getId());
            trackerParamsObject.setSource_time(mPlayerPlayTrackerTimer.getSourceReqResTime());
            trackerParamsObject.setRe_buffering_count(countBuffering.get());
            trackerParamsObject.setBuffering_duration(bufferingDuration);
            trackerParamsObject.setPlayerError(isPlayerError);
            trackerParamsObject.setPlayerPause(isPlayerPause);
            // Each loaded time is 0 when that source never started loading.
            if (mPlayerPlayTrackerTimer.getVimeoStartedLoadingTime() == 0L) {
                trackerParamsObject.setVimeo_loaded_time(0L);
            } else {
                trackerParamsObject.setVimeo_loaded_time(mPlayerPlayTrackerTimer.getVimeoLoadedTime());
            }
            // Hosted load time is start of play minus start of loading when play started later;
            // otherwise it is time loading so far.
            if (mPlayerPlayTrackerTimer.getHostedStartedLoadingTime() == 0L) {
                trackerParamsObject.setHosted_loaded_time(0L);
            } else if (mPlayerPlayTrackerTimer.getStartedPlaying() > mPlayerPlayTrackerTimer.getHostedStartedLoadingTime()) {
                trackerParamsObject.setHosted_loaded_time(mPlayerPlayTrackerTimer.getStartedPlaying() - mPlayerPlayTrackerTimer.getHostedStartedLoadingTime());
            } else if (mPlayerPlayTrackerTimer.getHostedStartedLoadingTime() > 0) {
                trackerParamsObject.setHosted_loaded_time(System.currentTimeMillis() - mPlayerPlayTrackerTimer.getHostedStartedLoadingTime());
            }
            // Play time is 0 if playback never started; otherwise it is the current position, or
            // the saved position once the player no longer reports one.
            if (mPlayerPlayTrackerTimer.getStartedPlaying() == 0) {
                trackerParamsObject.setTotal_time_play(0L);
            } else {
                if (playerManager != null) {
                    if (playerManager.getCurrentPosition() > 0L) {
                        trackerParamsObject.setTotal_time_play(playerManager.getCurrentPosition());
                    } else {
                        trackerParamsObject.setTotal_time_play(playerManager.getResumePosition());
                    }
                }
            }
            // Without a recorded stop time the total runs up to now: a start at 1,000 and now at
            // 61,000 gives 60,000 ms.
            long stopPlayerTime = mPlayerPlayTrackerTimer.getPlayerPlayTimeFailoverStopTime();
            if (stopPlayerTime == 0) {
                stopPlayerTime = System.currentTimeMillis();
            }
            trackerParamsObject.setTotal_time(stopPlayerTime - mPlayerPlayTrackerTimer.getPlayerPlayTimeFailoverStartTime());
            trackerParamsObject.setIsHostedFailover(isHostedFailOver.get());
            trackerParamsObject.setFailOver(isVimeoFailOver.get());
            trackerParamsObject.setOriginal_source("vimeo");
            params.setParams(trackerParamsObject);
            mPresenter.sendSolvatroTrackerEvent(params);
        }
    }

    /**
     * Sends the stop event once per activity. Its message is the distance played since the last
     * seek stall; the flag is never cleared.
     */
    private void sendTrackerPlayerStop() {
        if (playerManager != null && !isPlayerStopTrackerSend && mPresenter != null) {
            TrackerEventLog params = TrackerEventUtil.buildPlayerStopTrackerEvent(this, mLoggedInUserInformation);
            TrackerParamsObject trackerParamsObject = params.getParams();
            trackerParamsObject.setSource(mVideoSource);
            trackerParamsObject.setVideo_id(mVideoV3.getId());
            trackerParamsObject.setFailOver(isVimeoFailOver.get());
            trackerParamsObject.setIsHostedFailover(isHostedFailOver.get());
            // A negative current position falls back to the saved resume position.
            long currentPlaybackPosition = playerManager.getCurrentPosition() >= 0L ? playerManager.getCurrentPosition() : playerManager.getResumePosition();
            trackerParamsObject.setMessage((String.valueOf(currentPlaybackPosition - scrubPlayerPosition)));
            params.setParams(trackerParamsObject);
            isPlayerStopTrackerSend = true;
            mPresenter.sendSolvatroTrackerEvent(params);
        }
    }

    /**
     * Sends a play or error log; a null message leaves the built default in place.
     */
    private void sendTrackerEventLog(String playerErrorSource, String playerErrorMessage, boolean isPlayerError) {
        if (mPresenter != null) {
            TrackerEventLog params = TrackerEventUtil.buildPlayerErrorPlayTrackerEvent(this, mLoggedInUserInformation, isPlayerError);
            TrackerParamsObject trackerParamsObject = params.getParams();
            if (playerErrorMessage != null) {
                trackerParamsObject.setMessage(playerErrorMessage);
            }
            trackerParamsObject.setSource(playerErrorSource);
            trackerParamsObject.setVideo_id(mVideoV3.getId());
            trackerParamsObject.setIsHostedFailover(isHostedFailOver.get());
            trackerParamsObject.setFailOver(isVimeoFailOver.get());
            params.setParams(trackerParamsObject);
            mPresenter.sendSolvatroTrackerEvent(params);
        }
    }

    /**
     * Pending watch-next card display, removed once shown or when the activity ends.
     */
    private Runnable endCreditRunnable;

    /**
     * Schedules the card after the given delay unless it already showed; a newer call replaces a
     * pending one.
     */
    private void creditEndWatchNextFilmLayoutVisible(long timeForAutoPlayNextFilm) {
        if (watchNextFilmLayoutDisplay) {
            return;
        }
        if (endCreditRunnable != null) {
            mHandler.removeCallbacks(endCreditRunnable);
        }
        // Negative delays mean the mark has passed, so the card is posted without delay.
        if (timeForAutoPlayNextFilm < 0) {
            timeForAutoPlayNextFilm = 0;
        }
        endCreditRunnable = () -> {
            if (mVideoDetailsFragment != null) {
                VideoV3 watchNextFilm = mVideoDetailsFragment.getVideoDrawerNextVideo();
                if (watchNextFilm != null) {
                    displayEndCreditWatchNextFilmLayout(watchNextFilm);
                }
            }
        };
        mHandler.postDelayed(endCreditRunnable, timeForAutoPlayNextFilm);
    }

    /**
     * Shows the next film's small image, or the large one, and its title, or the description. It
     * sets the display flag and logs the show once per film.
     */
    private void displayEndCreditWatchNextFilmLayout(VideoV3 watchNextFilm) {
        if (!watchNextFilmLayoutDisplay) {
            AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("show-watchnext", mVideoV3.getId(), getSnowPlowTrackerProperty());
            watchNextFilmLayoutDisplay = true;
            if (watchNextFilmImg != null) {
                if (watchNextFilm.getPhoto_small_url() != null) {
                    mImageLoadingHelper.load(watchNextFilm.getPhoto_small_url(), watchNextFilmImg);
                } else if (watchNextFilm.getPhoto_large_url() != null) {
                    mImageLoadingHelper.load(watchNextFilm.getPhoto_large_url(), watchNextFilmImg);
                }
            }
            if (!TextUtils.isEmpty(watchNextFilm.getTitle())) {
                watchNextFilmName.setText(Html.fromHtml(watchNextFilm.getTitle()));
            } else if (!TextUtils.isEmpty(watchNextFilm.getDescription())) {
                watchNextFilmName.setText(Html.fromHtml(watchNextFilm.getDescription()));
            }
            endCreditWatchNextLayout.setVisibility(View.VISIBLE);
        }
        // Runs even if the card was already shown, so no second display stays queued.
        stopCreditEndHandler();
    }

    /**
     * Shows a banner that opens the next film after 5 s unless cancelled. It runs once per film
     * and only when the fragment has a next film.
     */
    private void displayNavigateNextVideo() {
        if (isDisplayedNavigationNextVideo) {
            return;
        }
        if (mVideoDetailsFragment != null) {
            VideoV3 watchNextFilm = mVideoDetailsFragment.getVideoDrawerNextVideo();
            if (watchNextFilm != null) {
                isDisplayedNavigationNextVideo = true;
                AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("show-watchnext-countdown", mVideoV3.getId(),
                        getSnowPlowTrackerProperty());
                View nextVideoBannerLayout = exoPlayerRootLayout.findViewById(R.id.next_video_banner_layout);
                nextVideoBannerLayout.setVisibility(View.VISIBLE);

                Button cancelBtn = nextVideoBannerLayout.findViewById(R.id.next_film_cancel_btn);
                TextView nextVideoTitle = nextVideoBannerLayout.findViewById(R.id.next_video_title_txt);
                ImageView nextVideoBannerImage = nextVideoBannerLayout.findViewById(R.id.next_video_banner_img);
                DownloadProgressCircle countDownProgress = nextVideoBannerLayout.findViewById(R.id.next_film_countdown_progress);
                // set data
                nextVideoTitle.setText(watchNextFilm.getTitle());
                if (!TextUtils.isEmpty(watchNextFilm.getPhoto_small_url())) {
                    mImageLoadingHelper.load(watchNextFilm.getPhoto_small_url(), nextVideoBannerImage);
                } else if (!TextUtils.isEmpty(watchNextFilm.getPhoto_large_url())) {
                    mImageLoadingHelper.load(watchNextFilm.getPhoto_large_url(), nextVideoBannerImage);
                }
                cancelBtn.setOnClickListener(view -> {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/player/auto-nav-progress",
                            null, null, "cancel", -1, -1, null, null);
                    nextFilmNavCountDown.cancel();
                    nextVideoBannerLayout.setVisibility(View.GONE);
                });
                long timerCountDown = 5000;
                nextFilmNavCountDown = new CountDownTimer(timerCountDown, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Percent elapsed: with 3,000 ms left of 5,000 it shows (2,000 x 100) /
                        // 5,000 = 40.
                        int percentage = (int) (((timerCountDown - millisUntilFinished) * 100.0f) / timerCountDown);
                        countDownProgress.setPercentage(percentage);
                    }

                    @Override
                    public void onFinish() {
                        AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("autoclick-watch-next",
                                mVideoV3.getId(), getSnowPlowTrackerProperty());
                        nextVideoBannerLayout.setVisibility(View.GONE);
                        if (mVideoDetailsFragment != null) {
                            mVideoDetailsFragment.onClickPlayerNextButton();
                        }
                    }
                }.start();
            }
        }
    }


    /**
     * Removes only the watch-next card runnable; the ping keeps running.
     */
    private void stopCreditEndHandler() {
        if (endCreditRunnable != null) {
            mHandler.removeCallbacks(endCreditRunnable);
        }
    }

    /**
     * Creates one HandlerThread on first use and reuses it. The first caller's name is kept and
     * later names are ignored.
     */
    private Handler getBackgroundHandler(String handlerName) {
        if (mBackgroundHandler == null) {
            HandlerThread mHandlerThread = new HandlerThread(handlerName);
            mHandlerThread.start();
            mBackgroundHandler = new Handler(mHandlerThread.getLooper());
        }
        return mBackgroundHandler;
    }

    /**
     * When write permission is granted, downloading starts. When it is refused, a Snackbar offers
     * to ask again, or to open app settings once Android will no longer ask.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_WRITE_EXTERNAL_PERMISSION == requestCode) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mVideoDetailsFragment != null) {
                    mVideoDetailsFragment.prepareToStartDownloading();
                }
            } else {
                // false after "don't ask again", so the user has to grant it in settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Snackbar.make(dataBinding.getRoot(), getResources().getString(R.string.file_write_permissions_not_granted), Snackbar.LENGTH_INDEFINITE).
                            setAction("OK", view -> ActivityCompat.requestPermissions(
                                    VideoDetailsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, VideoDetailsActivity.REQUEST_WRITE_EXTERNAL_PERMISSION)).show();
                } else {
                    Snackbar.make(dataBinding.getRoot(), getResources().getString(R.string.file_write_permissions_not_granted), Snackbar.LENGTH_INDEFINITE).
                            setAction("SETTINGS", view -> {
                                Intent permissionSettingIntent = new Intent();
                                permissionSettingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                permissionSettingIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(permissionSettingIntent);
                            }).show();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        isOnSaveInstanceCalled = false;
        // Stalls before pausing are not counted against the resumed session.
        countBuffering.set(0);
        if (mCastContext != null && mCastStateListener != null) {
            mCastContext.addCastStateListener(mCastStateListener);
        }
        // A player with a saved position is rebuilt on resume unless casting is active, in which
        // case only the overlay is cleared. A player that onPause released (up to API 23) is
        // rebuilt at the position it saved.
        if (playerManager != null && playerManager.haveResumePosition()) {
            if (mCastContext != null && mCastContext.getCastState() == CastState.CONNECTED) {
                loadingAndFailedLayout.setVisibility(View.GONE);
            } else {
                preparePlayback();
            }
        } else if (playerManager == null && releasedPlayerManager != null) {
            preparePlayback();
        }
        // Registered on every resume and unregistered only in onDestroy. The receiver passes
        // download progress extras on to the fragment.
        registerReceiver(mBroadcastReceiver, new IntentFilter("com.solvatro.broadcast.SHOW_VIDEO_DOWNLOAD_PROGRESS"));
        super.onResume();
        setSnowPlowScreenViewAndGlobalContext();
        // Restarts the ping chain that onStop removed.
        if (mSnowPlowPlayerPing != null) {
            mHandler.postDelayed(mSnowPlowPlayerPing, getPlayerPingTimeSequence());
        }
    }

    /**
     * 1,000 ms at speed 1.0, 500 ms at 2.0 and 2,000 ms at 0.5.
     */
    private long getPlayerPingTimeSequence() {
        return (long) (DEFAULT_PLAYER_PING_SEQUENCE / playerSpeed);
    }

    /**
     * Marks the current film as the resource for Snowplow, sends a screen view, and makes sure the
     * URL query string has a list parameter for the fragment's collection.
     */
    private void setSnowPlowScreenViewAndGlobalContext() {
        if (mVideoV3 != null) {
            SnowPlowTracker.mResourceUri = "videos/" + mVideoV3.getId();
            AnalyticsUtils.sendSnowPlowScreenView(VideoDetailsActivity.class.getSimpleName(),
                    VideoDetailsFragment.class.getSimpleName(), "video-details");
            if (mVideoDetailsFragment != null && mVideoDetailsFragment.getCollectionUri() != null) {
                // With no query yet, the query becomes "list=" plus the collection URI. An
                // existing list parameter is kept, and otherwise list is appended to the existing
                // query.
                if (TextUtils.isEmpty(mURLQueryString)) {
                    mURLQueryString = "list=" + mVideoDetailsFragment.getCollectionUri();
                } else {
                    Uri uri = BASE_URL.buildUpon().appendPath(mVideoV3.getSlug()).appendPath(mVideoV3.getId())
                            .encodedQuery(mURLQueryString).build();
                    if (!TextUtils.isEmpty(uri.getQueryParameter("list"))) {
                        mURLQueryString = uri.getEncodedQuery();
                    } else {
                        mURLQueryString = uri.buildUpon().appendQueryParameter("list", mVideoDetailsFragment.getCollectionUri())
                                .build().getEncodedQuery();
                    }
                }
            }
        }
    }

    /**
     * Passes download progress broadcasts to the fragment; broadcasts without extras are ignored.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle stateInfo = intent.getExtras();
            if (stateInfo != null && mVideoDetailsFragment != null) {
                mVideoDetailsFragment.updateDownloadProgress(stateInfo);
            }
        }
    };

    /**
     * Runs on back in portrait. It always sends the time and stop events, then either offers
     * sharing with the player paused or leaves the screen at once.
     */
    private void shareVideoPromptDialog() {
        sendTrackerPlayerTime(false);
        sendTrackerPlayerStop();
        // The share prompt is shown only after more than half the film has been watched, and only
        // once per film; before the film has loaded its length is unknown.
        if (playerManager != null && playerManager.getDuration() != C.TIME_UNSET && playerManager.getCurrentPosition() > (playerManager.getDuration() / 2) && !mIsVideoDetailsShared) {
            AnalyticsUtils.sendAnalyticsNonUIEvent("video-action", "show-share-prompt", "videos/" + mVideoV3.getId(), null);
            setPlayerPause();
            ShareFilmDetailsDialog.getInstance(this, mImageLoadingHelper, mVideoV3, new ShareFilmDetailsDialog.ShareFilmDetailsCallback() {
                @Override
                public void cancelShareFilmDetails() {
                    handleOnFinish();
                }

                @Override
                public void shareFilmDetails() {
                    shareVideoDetails();
                }
            }).show(getSupportFragmentManager(), ShareFilmDetailsDialog.TAG);
        } else {
            handleOnFinish();
        }
    }

    /**
     * Push opens go back to the user feed, and links from outside the app go to the main screen.
     * In every case the activity finishes.
     */
    private void handleOnFinish() {
        if (mIsOpenFromPush) {
            UserFeedActivity.start(this);
        } else if (!mIsOpenFromInsideTheApp) {
            MainActivity.start(this);
        }
        finish();
    }

    /**
     * Marks the film as shared, so the prompt does not show again for this film, and opens the
     * system share chooser with a hashtag line and a link to the film page.
     */
    public void shareVideoDetails() {
        mIsVideoDetailsShared = true;
        try {
            StringBuilder heading = new StringBuilder();
            heading.append("#shortfilmstime with this ");
            heading.append(Arrays.toString(mVideoV3.getCountries()));
            heading.append(" ");
            heading.append(Arrays.toString(mVideoV3.getGenres()));
            heading.append(" short film ");
            heading.append(mVideoV3.getTitle());
            heading.append("! Watch it @ShortFilms ");

            // The link is built from slug and id with fixed utm parameters naming the Android film
            // page.
            String url = "https://www.shortfilms.example/video/" + mVideoV3.getSlug() + "/" + mVideoV3.getId() +
                    "?utm_source=android&utm_medium=filmpage";
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(heading.toString()) + url);
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.video_details_share_intent_txt)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        if (mCastContext != null && mCastStateListener != null) {
            mCastContext.removeCastStateListener(mCastStateListener);
        }
        // API 23 and below fully release the player on pause and keep the old manager for its
        // position; newer versions only pause.
        if (Build.VERSION.SDK_INT <= 23) {
            releasedPlayerManager = playerManager;
            releasePlayer();
        } else {
            setPlayerPause();
        }
        super.onPause();
    }

    /**
     * Ends indexing, which onStart starts again, and stops the player, the agent and the ping
     * chain.
     */
    @Override
    public void onStop() {
        stopAppIndexing();
        if (Build.VERSION.SDK_INT <= 23) {
            releasePlayer();
        } else {
            setPlayerPause();
        }

        if (mS2SAgent != null) {
            try {
                mS2SAgent.stop();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
        // Stops the ping while hidden; onResume posts it again.
        mHandler.removeCallbacks(mSnowPlowPlayerPing);
        super.onStop();
    }

    /**
     * Only request 900 returning RESULT_OK resends the stored user information.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 900 && resultCode == Activity.RESULT_OK) {
            if (mPresenter != null) {
                mPresenter.updateUserInformationRequest(mLoggedInUserInformation);
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Back goes to the normal handling; every other key goes to the player, or is dropped when no
     * player exists.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        } else if (playerManager != null) {
            return playerManager.dispatchKeyEvent(event);
        }
        return false;
    }

    /**
     * In landscape, back first rotates to portrait as a user change; a second back in portrait
     * starts the exit flow.
     */
    private void onUserPressBackButton() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mIsUserSwitchFullScreenMode = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            shareVideoPromptDialog();
        }
    }

    /**
     * Logs the hardware back before the shared back handling.
     */
    @Override
    public void onBackPressed() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "android-hardware",
                null, null, "back", -1, -1, null, null);
        onUserPressBackButton();
    }

    /**
     * The toolbar up arrow follows the same path as hardware back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar",
                    null, null, "back", -1, -1, null, null);
            onUserPressBackButton();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The outer catch also covers a ConcurrentModificationException thrown while the agent
        // flushes its stored events.
        try {
            if (mS2SAgent != null) {
                try {
                    mS2SAgent.stop();
                    mS2SAgent.flushEventStorage();
                    mS2SAgent = null;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }

        mDownloadedVideoFile = null;
        sendTrackerPlayerTime(false);
        sendTrackerPlayerStop();
        // Tracker events are sent before release, because they read the player's position.
        releasePlayer();
        if (mPlayerPlayTrackerTimer != null) {
            mPlayerPlayTrackerTimer.cancel();
            mPlayerPlayTrackerTimer = null;
        }
        if (nextFilmNavCountDown != null) {
            nextFilmNavCountDown.cancel();
            nextFilmNavCountDown = null;
        }
        // quitSafely finishes messages already due; older versions quit at once.
        if (mBackgroundHandler != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBackgroundHandler.getLooper().quitSafely();
            } else {
                mBackgroundHandler.getLooper().quit();
            }
            mBackgroundHandler = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Unregistering may throw if the receiver is not registered, so the call is wrapped.
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // remove all the callback from handler when activity destroyed
        stopCreditEndHandler();
        if (mSnowPlowPlayerPing != null) {
            mHandler.removeCallbacks(mSnowPlowPlayerPing);
        }
        if (orientationRunnable != null) {
            mHandler.removeCallbacks(orientationRunnable);
        }
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
        super.onDestroy();
    }

    /**
     * Decides where the film plays from. A complete download with its local file plays offline; a
     * complete download without the file fetches the downloaded source; anything else checks
     * permission to watch online.
     */
    private void verifyVideoSourceType() {
        if (mCastContext != null && mCastContext.getCastState() == CastState.CONNECTED) {
            mCastContext.getSessionManager().endCurrentSession(false);
        }
        AlertAppRatingUtils.setNumberOfTimesWatchVideo();
        // The local file is the film id with a .vid suffix in app files storage.
        String exoPlayerCacheLocation = getFilesDir().getAbsolutePath() + "/" + mVideoV3.getId() + ".vid";
        mDownloadedVideoFile = new File(exoPlayerCacheLocation);
        // Drops the old manager reference so preparePlayback creates a new one.
        playerManager = null;
        if (mVideoV3.getDownloaded_percentage() == VideoV3.DOWNLOAD_STATE.COMPLETED.getDownload()) {
            if (mDownloadedVideoFile != null && mDownloadedVideoFile.exists()) {
                isPlayingOfflineVideo = true;
                preparePlayback();
            } else {
                isOfflineExoPlayer = true;
                if (mPresenter != null) {
                    mPresenter.getDownloadedVideoSource(mVideoV3.getId());
                }
            }
        } else {
            isPlayingOfflineVideo = false;
            isOfflineExoPlayer = false;
            // Offline with no download, the info overlay shows instead of loading.
            if (isInternetAvailable()) {
                sendCanWatchAPIRequest();
            } else {
                loadingAndFailedLayout.setVisibility(View.GONE);
                videoInfoOnPlayerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the spinner overlay and hides the player and every message overlay.
     */
    private void setVideoSourceLoading() {
        mLocalPlayerView.setVisibility(View.GONE);
        mCastControlView.hide();
        loadingAndFailedLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        videoInfoNotFoundLayout.setVisibility(View.GONE);
        videoSourceNotFoundLayout.setVisibility(View.GONE);
        needSignInToWatchLayout.setVisibility(View.GONE);
        needBodToWatchLayout.setVisibility(View.GONE);
        videoInfoOnPlayerLayout.setVisibility(View.GONE);
        videoGeoBlockedLayout.setVisibility(View.GONE);
        canWatchUnavailableLayout.setVisibility(View.GONE);
    }

    /**
     * Ends playback of the current film and resets every per-film field before another film loads:
     * tracker events, player, sources, stall and failover flags, ping, speed, video size, agent
     * and review progress.
     */
    public void resetPlayerAndDisplayLoading() {
        setVideoSourceLoading();
        sendTrackerPlayerTime(false);
        sendTrackerPlayerStop();
        clearResumePosition();
        // A connected cast session is remembered so preparePlayback reopens the cast picker for
        // the next film.
        if (playerManager != null) {
            if (mCastContext != null && mCastContext.getCastState() == CastState.CONNECTED) {
                isPlayingCast = true;
            }
            playerManager.release();
            playerManager = null;
        }
        snowPlowPlayingSession = null;
        mediaSources = null;
        resetAllPlayerFailureTimers();
        videoSourceHashMap.clear();
        subtitleSourceHashMap.clear();
        // The next film's query string is built fresh by setSnowPlowScreenViewAndGlobalContext.
        mURLQueryString = null;

        mIsVideoDetailsShared = false;
        initialBuffering.set(true);
        isCurrentlyBuffering.set(false);
        isVimeoOrHostedStartLoading = false;
        isTrackerEventSend.set(false);
        isDisplayToolTipOne.set(false);
        isDisplayToolTipTwo.set(false);
        isHostedFailOver.set(false);
        countBuffering.set(0);
        isSeekTriggered.set(false);
        isPlayerPause = false;
        bufferingStartTime = 0L;
        bufferingDuration = 0L;
        scrubPlayerPosition = 0L;
        if (mSnowPlowPlayerPing != null) {
            mHandler.removeCallbacks(mSnowPlowPlayerPing);
        }
        playerSpeed = 1.0f;
        lastSnowPlowPingPlayerTime = 0.0d;
        videoWidth = 0;
        videoHeight = 0;
        if (mS2SAgent != null) {
            try {
                mS2SAgent.stop();
                mS2SAgent.flushEventStorage();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            } finally {
                mS2SAgent = null;
            }
        }
        mFilmReviewToolTipLayout.setVisibility(View.INVISIBLE);
        filmReviewStatus = FilmReviewStatus.FILM_REVIEW_NOT_AVAILABLE.getStatus();
        // Review restarts at the first question; the questions stay cached.
        mActiveFilmReviewQuestion = mFirstFilmReviewQuestionId;
        mFilmReviewResponseHashMap.clear();
    }

    /**
     * Stores the fetched downloaded source. Its subtitles are added only when online, since
     * subtitle files load over the network.
     */
    public void setDownloadedVideoSource(DownloadedVideoSource downloadedVideoSource) {
        videoSourceHashMap.put("downloaded", downloadedVideoSource.getDownloaded_source());
        if (isInternetAvailable() && downloadedVideoSource.getSubtitles() != null && downloadedVideoSource.getSubtitles().length > 0) {
            for (SubtitleSource subtitles : downloadedVideoSource.getSubtitles()) {
                subtitleSourceHashMap.put(subtitles.getName(), subtitles);
            }
        }
        preparePlayback();
    }

    /**
     * Copies only the download fields onto the current film, keeping everything else.
     */
    public void setUpdateVideoDownloadInfo(VideoV3 video) {
        mVideoV3.setDownloaded_percentage(video.getDownloaded_percentage());
        mVideoV3.setDownload_video_quality(video.getDownload_video_quality());
        mVideoV3.setDownload_mode(video.getDownload_mode());
    }

    /**
     * Clears the draft and resets the footer icons after the presenter reports success.
     */
    public void setNewCommentAddedSuccessfully() {
        sendImageButton.setVisibility(View.INVISIBLE);
        emptyCommentIconImageView.setVisibility(View.VISIBLE);
        enterCommentsTxt.setText(null);
    }

    /**
     * Fills the source and subtitle maps from the response, decides whether playback starts on
     * hosted, starts it and tells the fragment watching is allowed.
     */
    public void setVideoSourceResponse(VideoSourceResponse videoSourceResponseList) {
        boolean isVimeoSourceAvailable = false;
        for (VideoSource videoSource : videoSourceResponseList.getSources()) {
            videoSourceHashMap.put(videoSource.getSource_type(), videoSource);
            if (!isVimeoSourceAvailable && videoSource.getSource_type().contains("vimeo")) {
                isVimeoSourceAvailable = true;
            }
        }
        for (SubtitleSource subtitles : videoSourceResponseList.getSubtitles()) {
            subtitleSourceHashMap.put(subtitles.getName(), subtitles);
        }
        // Failover is set when no source type contains "vimeo", so playback starts on hosted.
        if (!isVimeoSourceAvailable) {
            isVimeoFailOver.set(true);
        }
        // More than three sources with no earlier switch starts on vimeo.
        if (videoSourceHashMap.size() > 3 && !SolvatroApplication.IS_VIMEO_HOST_SWITCHED.get()) {
            isVimeoFailOver.set(false);
        }
        if (mPlayerPlayTrackerTimer != null) {
            mPlayerPlayTrackerTimer.eventPlayerPlay(1);
        }
        preparePlayback();
        // Assumes the fragment exists; this runs only after details were loaded through it.
        mVideoDetailsFragment.isCanWatch();
    }

    /**
     * The next button shows when previousPosition is below currentPosition - 1, and previous when
     * previousPosition is above 0. Values 5 and 3 show both buttons.
     */
    public void setPlayerPreviousAndNextButtonState(int currentPosition, int previousPosition) {
        mLocalPlayerView.setShowNextButton(previousPosition < (currentPosition - 1));
        mLocalPlayerView.setShowPreviousButton(previousPosition > 0);
    }

    /**
     * Sets mVideoSource and mUri for the playback mode and, for streams, takes the quality from
     * the chosen source type. It then shows or hides the cast button.
     */
    private void setSelectedVideoSourceUri() {
        VideoSource videoSource;
        if (isPlayingOfflineVideo) {
            mVideoSource = "downloaded";
            mUri = Uri.parse(mDownloadedVideoFile.getPath());
        } else if (isOfflineExoPlayer) {
            mVideoSource = videoSourceHashMap.get("downloaded").getSource_type();
            mUri = Uri.parse(videoSourceHashMap.get("downloaded").getUrl());
        } else {
            if (!isVimeoFailOver.get()) {
                videoSource = VideoSourceUtils.getSelectedVideoQualityVimeoVideoSource(videoSourceHashMap, mSelectedStreamingQuality);
                mVideoSource = "vimeo";
                if (mPlayerPlayTrackerTimer != null) {
                    mPlayerPlayTrackerTimer.eventPlayerPlay(2);
                }
            } else {
                videoSource = VideoSourceUtils.getSelectedVideoQualityHostedVideoSource(videoSourceHashMap, mSelectedStreamingQuality);
                mVideoSource = "hosted";
                if (mPlayerPlayTrackerTimer != null) {
                    mPlayerPlayTrackerTimer.eventPlayerPlay(3);
                }
            }
            mUri = Uri.parse(videoSource.getUrl());
            // The quality is the part after the first underscore: "hosted_hls" gives "hls".
            mSelectedStreamingQuality = videoSource.getSource_type().split("_")[1];
        }
        if (mVideoSource.equals("downloaded")) {
            mMediaRouteButton.setVisibility(View.GONE);
        } else {
            // Without a Cast context there is no device to cast to.
            if (mCastContext != null && mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                mMediaRouteButton.setVisibility(View.VISIBLE);
            } else {
                mMediaRouteButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * MIME type of the last built source, passed to the cast media item.
     */
    private String mimeType;

    /**
     * Selects the source, then builds a media source from the download cache, or as HLS or
     * progressive from the URI. Subtitles are attached when present, and unsupported types give
     * null.
     */
    private MediaSource buildMediaSource() {
        setSelectedVideoSourceUri();
        MediaSource mediaSource;
        DataSource.Factory dataSourceFactory = addHostedCookiesAndGetDataSource();
        // Content already in the download tracker plays from its stored request as MP4, whatever
        // the URI looks like.
        if (DownloadUtil.getDownloadTracker(this).isDownloaded(mUri)) {
            DownloadRequest downloadRequest = DownloadUtil.getDownloadTracker(this).getDownloadRequest(mUri);
            mimeType = MimeTypes.VIDEO_MP4;
            DataSource.Factory dsf = ExoPlayerUtil.getDataSourceFactory(VideoDetailsActivity.this);
            mediaSource = new DefaultMediaSourceFactory(dsf, Mp4Extractor.FACTORY)
                    .createMediaSource(downloadRequest.toMediaItem());
        } else {
            // Types come from the URI: .m3u8 gives HLS, and plain files fall to TYPE_OTHER and
            // play progressively.
            int type = Util.inferContentType(mUri);
            switch (type) {
                case C.TYPE_HLS:
                    mimeType = MimeTypes.APPLICATION_M3U8;
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mUri));
                    break;
                case C.TYPE_OTHER:
                    mimeType = MimeTypes.VIDEO_MP4;
                    mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mUri));
                    break;
                default:
                    // Other types such as DASH are recorded and leave the media source null.
                    FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Unsupported type: " + Util.inferContentType(mUri)));
                    mediaSource = null;
                    break;
            }
        }
        // Subtitle slots are built once and reused. A later call only swaps in the new video at
        // slot 0.
        if (subtitleSourceHashMap.size() > 0 && mediaSource != null) {
            mLocalPlayerView.setShowSubtitleButton(true);
            if (mediaSources != null) {
                // Subtitle sources are already built, only the video source is replaced
                mediaSources[0] = mediaSource;
                return new MergingMediaSource(mediaSources);
            } else {
                return buildVideoSourceWithSubtitle(mediaSource, dataSourceFactory);
            }
        } else {
            mLocalPlayerView.setShowSubtitleButton(false);
            return mediaSource;
        }
    }

    /**
     * With a hosted_hls source, its three signed cookie values are attached to every request;
     * otherwise a plain factory is used.
     */
    private DataSource.Factory addHostedCookiesAndGetDataSource() {
        DataSource.Factory dataSourceFactory;
        VideoSource hostedHlsVideoSource = videoSourceHashMap.get("hosted_hls");
        if (null != hostedHlsVideoSource) {
            HashMap<String, String> cloudFrontCookiesMap = new HashMap<>();
            cloudFrontCookiesMap.put("CloudFront-Signature", hostedHlsVideoSource.getCloud_front_signature());
            cloudFrontCookiesMap.put("CloudFront-Key-Pair-Id", hostedHlsVideoSource.getCloud_front_key_pair_id());
            cloudFrontCookiesMap.put("CloudFront-Policy", hostedHlsVideoSource.getCloud_front_policy());
            // Bind cookie to network request
            dataSourceFactory = ExoPlayerUtil.getDataSourceFactory(VideoDetailsActivity.this, cloudFrontCookiesMap);
        } else {
            dataSourceFactory = ExoPlayerUtil.getDataSourceFactory(VideoDetailsActivity.this);
        }
        return dataSourceFactory;
    }

    /**
     * Merges the video with one sideloaded subtitle source per usable entry and records the array
     * for reuse.
     */
    private MediaSource buildVideoSourceWithSubtitle(MediaSource videoMediaSource, DataSource.Factory factory) {

        String langCode, subtitleUrl;
        boolean mSelectedSubtitle;
        int textRendererIndex = 1;
        // Slot 0 holds the video; subtitles fill slots from 1 upward. Entries with an unknown
        // extension are dropped when the array is trimmed below.
        mediaSources = new MediaSource[subtitleSourceHashMap.size() + textRendererIndex];
        // first set video media source and next set the subtitle media source
        mediaSources[0] = videoMediaSource;
        for (HashMap.Entry<String, SubtitleSource> entry : subtitleSourceHashMap.entrySet()) {
            subtitleUrl = entry.getValue().getFile_url();
            Uri subtitleUri = Uri.parse(subtitleUrl);
            if (entry.getValue().getLocale() != null) {
                langCode = entry.getValue().getLocale();
            } else {
                langCode = entry.getValue().getName();
            }
            // With no chosen language, no subtitle is marked default; a matching one gets
            // SELECTION_FLAG_DEFAULT and the rest AUTOSELECT.
            if (TextUtils.isEmpty(selectedSubtitleLang)) {
                mSelectedSubtitle = false;
            } else {
                mSelectedSubtitle = langCode.equals(selectedSubtitleLang);
            }
            // Build the subtitle MediaSource.
            MediaItem.Subtitle subtitle = null;
            if (subtitleUrl.contains(".vtt")) {
                // Subtitle file is .vtt
                subtitle = new MediaItem.Subtitle(subtitleUri, MimeTypes.TEXT_VTT, langCode,
                        mSelectedSubtitle ? C.SELECTION_FLAG_DEFAULT : C.SELECTION_FLAG_AUTOSELECT);
            } else if (subtitleUrl.contains(".srt")) {
                // Subtitle file is .srt
                subtitle = new MediaItem.Subtitle(subtitleUri, MimeTypes.APPLICATION_SUBRIP, langCode,
                        mSelectedSubtitle ? C.SELECTION_FLAG_DEFAULT : C.SELECTION_FLAG_AUTOSELECT);
            } else {
                FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Error in loading subtitle"));
            }

            // Plays the video with the sideloaded subtitle.
            if (subtitle != null) {
                // C.TIME_UNSET lets the subtitle take its duration from the merged video.
                SingleSampleMediaSource subtitleMediaSource = new SingleSampleMediaSource.Factory(factory).createMediaSource(subtitle, C.TIME_UNSET);
                mediaSources[textRendererIndex] = subtitleMediaSource;
                textRendererIndex++;
            }
        }
        // Trims unfilled slots: 3 entries with one ".ass" file give a size-4 array, 3 filled slots
        // and a final length of 3. Length 1 means only the video, returned unmerged.
        mediaSources = Arrays.copyOf(mediaSources, textRendererIndex);
        if (mediaSources.length > 1) {
            videoMediaSource = new MergingMediaSource(mediaSources);
        }
        return videoMediaSource;
    }

    /**
     * After the birthday is saved, the can-watch check runs again with loading shown.
     */
    public void setUserInformationUpdatedSuccessfully() {
        setVideoSourceLoading();
        sendCanWatchAPIRequest();
    }

    /**
     * Shows the birthday overlay with the server message and hides the spinner and every other
     * overlay.
     */
    public void setNeedBirthOfDateToWatch(String ageRestrictedMessage) {
        AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                null, "ui/video/video-main/overlay/AgeRestrictedNeedBirthdayOverlay",
                null, -1, -1, null, null);
        loadingAndFailedLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        videoInfoNotFoundLayout.setVisibility(View.GONE);
        needSignInToWatchLayout.setVisibility(View.GONE);
        needBodToWatchLayout.setVisibility(View.VISIBLE);
        videoSourceNotFoundLayout.setVisibility(View.GONE);
        videoInfoOnPlayerLayout.setVisibility(View.GONE);
        videoGeoBlockedLayout.setVisibility(View.GONE);
        canWatchUnavailableLayout.setVisibility(View.GONE);
        needBodToWatchTitleTextView.setText(ageRestrictedMessage);
    }

    /**
     * Shows the geo-block overlay with the server message and hides the others.
     */
    public void setVideoSourceIsGeoBlocked(String geoBlockedMessage) {
        AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                null, "ui/video/video-main/overlay/GeoBlockedOverlay", null, -1, -1, null, null);
        loadingAndFailedLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        videoInfoNotFoundLayout.setVisibility(View.GONE);
        needSignInToWatchLayout.setVisibility(View.GONE);
        videoSourceNotFoundLayout.setVisibility(View.GONE);
        videoInfoOnPlayerLayout.setVisibility(View.GONE);
        videoGeoBlockedLayout.setVisibility(View.VISIBLE);
        canWatchUnavailableLayout.setVisibility(View.GONE);
        videoGeoBlockedTextView.setText(geoBlockedMessage);
    }

    /**
     * Shows the can't-watch overlay. The create-pin flag shows the create button, reload shows the
     * enter-pin button, and neither logs a generic error.
     */
    public void setVideoSourceUnavailable(String unavailableMessage, boolean canReloadPlayer, boolean isCreatePin) {
        if (isCreatePin) {
            AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                    null, "ui/video/video-main/overlay/AgeGateCreatePinOverlay", null, -1, -1, null, null);
            enterPin.setVisibility(View.GONE);
            createPin.setVisibility(View.VISIBLE);

        } else if (canReloadPlayer) {
            AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                    null, "ui/video/video-main/overlay/AgeGateNeedPinOverlay", null, -1, -1, null, null);
            enterPin.setVisibility(View.VISIBLE);
            createPin.setVisibility(View.GONE);
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                    null, "ui/video/video-main/overlay/GenericErrorOverlay", null, -1, -1, null, null);
        }
        loadingAndFailedLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        videoInfoNotFoundLayout.setVisibility(View.GONE);
        videoSourceNotFoundLayout.setVisibility(View.GONE);
        videoInfoOnPlayerLayout.setVisibility(View.GONE);
        videoGeoBlockedLayout.setVisibility(View.GONE);
        canWatchUnavailableLayout.setVisibility(View.VISIBLE);
        canWatchUnavailableTextView.setText(unavailableMessage);

        // The fragment also gets the message for its pin dialog.
        mVideoDetailsFragment.setErrorPinDialog(unavailableMessage);

        // Sets the final button visibility from the flags: create and enter may both show when
        // both are true.
        enterPin.setVisibility(canReloadPlayer ? View.VISIBLE : View.GONE);
        createPin.setVisibility(isCreatePin ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the not-found overlay, hiding the spinner and every other overlay.
     */
    public void setVideoDetailsNotFound() {
        AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                null, "ui/video/video-main/overlay/GenericErrorOverlay", null, -1, -1, null, null);
        loadingAndFailedLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        videoInfoNotFoundLayout.setVisibility(View.VISIBLE);
        videoSourceNotFoundLayout.setVisibility(View.GONE);
        needSignInToWatchLayout.setVisibility(View.GONE);
        needBodToWatchLayout.setVisibility(View.GONE);
        videoInfoOnPlayerLayout.setVisibility(View.GONE);
        videoGeoBlockedLayout.setVisibility(View.GONE);
        canWatchUnavailableLayout.setVisibility(View.GONE);
    }

    /**
     * An unreviewed film starts the hint flow; a reviewed one never shows hints. Questions are
     * fetched only when none are cached and a network is up.
     */
    public void setHasReviewed(boolean isReviewed) {
        if (!isReviewed) {
            filmReviewStatus = FilmReviewStatus.NEED_TO_DISPLAY_TOOL_TIP.getStatus();
        } else {
            filmReviewStatus = FilmReviewStatus.USER_COMPLETED_REVIEW.getStatus();
        }
        if (hashMapFilmReviewQuestions.size() == 0 && isInternetAvailable()) {
            if (mPresenter != null) {
                mPresenter.getFilmReviewQuestions();
            }
        }
    }

    /**
     * The first item's id becomes both the start and the active question. An empty or null
     * response leaves the previous state unchanged.
     */
    public void setFilmReviewQuestions(FilmReviewQuestions filmReviewQuestions) {
        if (filmReviewQuestions != null && filmReviewQuestions.getItems() != null && filmReviewQuestions.getItems().length > 0) {
            mActiveFilmReviewQuestion = mFirstFilmReviewQuestionId = filmReviewQuestions.getItems()[0].getId();
            for (FilmReviewQuestion eachQuestion : filmReviewQuestions.getItems()) {
                hashMapFilmReviewQuestions.put(eachQuestion.getId(), eachQuestion);
            }
        }
    }

    /**
     * Shows the sign-in overlay with the server message and hides the others.
     */
    public void setNeedLoginToWatch(String ageRestrictedMessage) {
        AnalyticsUtils.sendAnalyticsUIEvents("shown", "ui/player-overlay",
                null, "ui/video/video-main/overlay/AgeRestrictedOverlay", null, -1, -1, null, null);
        loadingAndFailedLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        videoInfoNotFoundLayout.setVisibility(View.GONE);
        needSignInToWatchLayout.setVisibility(View.VISIBLE);
        needBodToWatchLayout.setVisibility(View.GONE);
        videoSourceNotFoundLayout.setVisibility(View.GONE);
        videoInfoOnPlayerLayout.setVisibility(View.GONE);
        videoGeoBlockedLayout.setVisibility(View.GONE);
        canWatchUnavailableLayout.setVisibility(View.GONE);
        needSignInToWatchTextView.setText(ageRestrictedMessage);
    }

    /**
     * Only positive ids count as logged in. After sign-in to watch, the can-watch check restarts,
     * or shows the info overlay when offline.
     */
    public void setLoggedInUserInformation(UserInformation userInformation) {
        if (userInformation.getId() > 0) {
            mLoggedInUserInformation = userInformation;
            if (isNeedToStartThePlayerWhenOnResume) {
                if (isInternetAvailable()) {
                    setVideoSourceLoading();
                    sendCanWatchAPIRequest();
                } else {
                    loadingAndFailedLayout.setVisibility(View.GONE);
                    videoInfoOnPlayerLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            this.mLoggedInUserInformation = null;
        }
    }

    /**
     * Sets the starting quality label before sources are chosen.
     */
    public void setDefaultVideoQuality(String selectedStreamingQuality) {
        mSelectedStreamingQuality = selectedStreamingQuality;
    }

    /**
     * Loads a new film into the screen: resets the end-of-film UI, ends indexing for the previous
     * film, binds the details and sends screen and impression analytics, then chooses the playback
     * source.
     */
    public void setVideoDetails(VideoV3 videoDetails, ImageLoadingHelper imageLoadingHelper) {
        mImageLoadingHelper = imageLoadingHelper;
        mIsVideoDetailsShared = false;
        watchNextFilmLayoutDisplay = false;
        isDisplayedNavigationNextVideo = false;
        endCreditWatchNextLayout.setVisibility(View.GONE);
        playerRetryButtonLayout.setVisibility(View.GONE);
        if (nextFilmNavCountDown != null) {
            nextFilmNavCountDown.cancel();
        }
        if (mVideoV3 != null) {
            stopAppIndexing();
        }
        // Offline with no id, nothing can load, so the not-found overlay shows.
        if (!isInternetAvailable() && TextUtils.isEmpty(videoDetails.getId())) {
            mVideoV3 = null;
            setVideoDetailsNotFound();
        } else {
            mVideoV3 = videoDetails;
            dataBinding.setVideoV3(mVideoV3);
            dataBinding.executePendingBindings();
            mImageLoadingHelper.load(videoDetails.getThumbnail_url(), videoDetails.getPhoto_large_url(), videoBannerImageView);
            // Builds the film's web URL from slug and id, which indexing uses.
            VIDEO_URL = BASE_URL.buildUpon().appendPath(mVideoV3.getSlug()).appendPath(mVideoV3.getId()).build().toString();
            startAppIndexing();
            setSnowPlowScreenViewAndGlobalContext();
            AnalyticsUtils.sendFirebaseScreenView(this,  "videos/" + mVideoV3.getId(), VideoDetailsActivity.class.getSimpleName());
            AnalyticsUtils.sendAnalyticsVideoPlaybackEvent("impression", mVideoV3.getId(), getSnowPlowTrackerProperty());
            verifyVideoSourceType();
        }
    }

    /**
     * Indexes the current film and starts its view action; without a film nothing happens.
     */
    private void startAppIndexing() {
        if (mVideoV3 != null) {
            indexToVideo();
            // Start the app indexing
            FirebaseUserActions.getInstance().start(getVideoViewAction());
        }
    }

    /**
     * Restarts indexing when the screen becomes visible; onStop ends it.
     */
    @Override
    public void onStart() {
        startAppIndexing();
        super.onStart();
    }

    /**
     * Ends the view action started for the same film title and URL.
     */
    private void stopAppIndexing() {
        if (mVideoV3 != null) {
            // End the app indexing
            FirebaseUserActions.getInstance().end(getVideoViewAction());
        }
    }

    // Builds the app indexing view action for the current video.
    private Action getVideoViewAction() {
        return Actions.newView(mVideoV3.getTitle(), VIDEO_URL);
    }

    // Adds the current video to the Firebase App Indexing API, once as an indexable and once as a digital document.
    private void indexToVideo() {
        Indexable noteToIndex = new Indexable.Builder()
                .setName(mVideoV3.getTitle())
                .setUrl(VIDEO_URL)
                .setImage(mVideoV3.getPhoto_large_url())
                .setDescription(mVideoV3.getDescription())
                .build();
        // Update the data to the index
        FirebaseAppIndex.getInstance().update(noteToIndex);
        // Build the digital document with the video metadata
        DigitalDocumentBuilder documentBuilder = Indexables.noteDigitalDocumentBuilder()
                .setName(mVideoV3.getTitle())
                .setDateModified(Utils.convertDateString(mVideoV3.getUpdated_at()))
                .setDateCreated(Utils.convertDateString(mVideoV3.getCreated_at()))
                .setUrl(VIDEO_URL)
                .setImage(mVideoV3.getPhoto_small_url())
                .setDescription(mVideoV3.getDescriptionWithOutHtmlTags());
        Indexable documentToIndex = documentBuilder.setMetadata(new Indexable.Metadata.Builder().setWorksOffline(true)).build();
        FirebaseAppIndex.getInstance().update(documentToIndex);
    }

    /**
     * Starts a fresh tracker timer constructed with 3,600,000 ms and 1,000 ms, with the failover
     * start time set to now, then asks the presenter whether this device may watch the film.
     */
    private void sendCanWatchAPIRequest() {
        if (mPresenter != null) {
            mPlayerPlayTrackerTimer = null;
            mPlayerPlayTrackerTimer = new PlayerPlayTrackerTimer(this, 3600000L, 1000L);
            mPlayerPlayTrackerTimer.setPlayerPlayTimeFailoverStartTime(System.currentTimeMillis());
            mPlayerPlayTrackerTimer.start();
            mPresenter.requestForCanWatchAPI(mVideoV3.getId(), Utils.getDeviceUniqueID(this));
        }
    }
}
