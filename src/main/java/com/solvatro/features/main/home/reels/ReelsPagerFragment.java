/*
 * Shows one micro-film episode as a page of a vertical reels pager: either an unlock panel or an
 * ExoPlayer that plays the episode's video with optional sidecar subtitles. The constructor
 * supplies the episode and a host callback. onCreateView binds the views and applies any source
 * the host has already loaded, and updateSource and setVideoSourceResponse fill the source and
 * subtitle maps, then start initPlayback once the episode is unlocked. If the Vimeo stream fails,
 * the page switches to the hosted stream through a flag shared with the application. Lifecycle
 * methods play only while this page's position equals the host's current playing position, and
 * they drive Snowplow pings and AppsFlyer events.
 */
package com.solvatro.features.main.home.reels;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.snowplowanalytics.snowplow.tracker.events.Structured;
import com.solvatro.AppsFlyerLogUtils;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.databinding.ReelsPagerBinding;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.http.response.VideoSourceMicroFilmResponse;
import com.solvatro.domain.model.micro_series.Episode;
import com.solvatro.domain.model.micro_series.MicroFilmSnippet;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;
import com.solvatro.domain.model.micro_series.VideoMicroFilmV3;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class ReelsPagerFragment extends Fragment implements Player.EventListener, StyledPlayerControlView.VisibilityListener {
    private static final String TAG = "ReelsPagerFragment";
    /**
     * Keys into videoSourceHashMap, matched against each source's getSource_type value.
     */
    private static final String VIDEO_TYPE_HOSTED = "hosted_hls";
    private static final String VIDEO_TYPE_VIMEO = "vimeo_hls";
    private VideoInfoV3MicroFilm mVideoInfoV3MicroFilm;
    private MicroFilmSnippet mMicroFilmSnippet;
    /**
     * Keyed by source type; a later source with the same type replaces the earlier one.
     */
    private HashMap<String, VideoMicroFilmV3> videoSourceHashMap = new HashMap<>();
    /**
     * Keyed by subtitle name, so two subtitles with the same name keep only the last.
     */
    private HashMap<String, SubtitleSource> subtitleSourceHashMap = new HashMap<>();
    /**
     * Starts on the Vimeo stream; onPlayerError switches it to hosted, and onResume switches it
     * back when the page was marked unavailable.
     */
    private String mSelectedSourceType = VIDEO_TYPE_VIMEO;
    /**
     * The same AtomicBoolean object held by SolvatroApplication, so a value set here is seen by
     * every other page and by any code reading that field.
     */
    private final AtomicBoolean isVimeoFailOver = SolvatroApplication.IS_VIMEO_HOST_SWITCHED;
    private boolean isHostedAvailable = false;
    /**
     * Base ping interval in milliseconds, divided by playerSpeed in getPlayerPingTimeSequence.
     */
    private static final long DEFAULT_PLAYER_PING_SEQUENCE = 1000;
    /**
     * Last whole second reported by a ping; a new ping is sent only once playback passes it.
     */
    private double lastSnowPlowPingPlayerTime = 0.0;
    private float playerSpeed = 1.0f;
    private Handler mHandlerSnowplowPing = new Handler(Looper.getMainLooper());
    private Runnable mSnowPlowPlayerPing;
    private final SnowPlowTracker snowPlowTracker = SolvatroApplication.getSnowPlowTracker();
    /**
     * Zero means no state has been reported yet, because ExoPlayer's Player.STATE_* constants run
     * from 1 (IDLE) to 4 (ENDED).
     */
    private int mPlayBackState = 0;
    private final ReelsPagerFragmentCallback mReelsPagerFragmentCallback;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * This page's index in the pager; compared with the callback's getCurrentPlayingPosition to
     * decide between play and pause.
     */
    private int position = -1;
    private boolean isPlayerInitialized = false;
    private StyledPlayerView playerView;
    private Activity activity;
    private ProgressBar loading;
    private ImageView imgBack;
    private ImageView backButton, playListButton;
    private Button unlockBtn;
    private RelativeLayout videoNotAvailableLayout;
    private LinearLayout unlockView;
    private CardView watchAdBtn;
    private TextView watchedTodayTxt;
    private LinearLayout watchedAdView;
    private ProgressBar loadingAdButton;
    private boolean mIsUnlocked = false;
    /**
     * Set false when the not-available layout is shown; onResume then retries from the Vimeo
     * source.
     */
    private boolean isAvailable = true;
    private TextView titleTxt;
    private SimpleExoPlayer player;
    private Handler mAfLogHandler = new Handler();
    private Runnable mediaPlayRunnable = null;
    private Runnable mediaMinutesRunnable = null;
    /**
     * Slot 0 holds the video source and later slots hold subtitle sources; it is kept so a rebuild
     * after failover replaces only slot 0.
     */
    private MediaSource[] mediaSources;
    public static final String SELECTED_SUBTITLE = "selected_subtitle";
    private String selectedSubtitleLang;

    private DefaultTrackSelector mTrackSelector;

    private DefaultTimeBar timeBar;

    /**
     * The fields are set only through this constructor. The system recreates the fragment through
     * the no-arg one, after a configuration change or process death, and such a page closes.
     */
    public ReelsPagerFragment(Activity activity, VideoInfoV3MicroFilm videoInfoV3MicroFilm, ImageLoadingHelper imageLoadingHelper, ReelsPagerFragmentCallback listener, int position) {
        // The host activity is stored here and used for resources, the player builder and
        // runOnUiThread, so it must be set before onCreateView.
        this.activity = activity;
        this.mVideoInfoV3MicroFilm = videoInfoV3MicroFilm;
        this.mReelsPagerFragmentCallback = listener;
        this.mImageLoadingHelper = imageLoadingHelper;
        this.position = position;
    }

    /**
     * The callback field is final, so this constructor must set it to null; onCreate then removes
     * such a page.
     */
    public ReelsPagerFragment() {
        this.mReelsPagerFragmentCallback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page recreated on rotation or restore has no episode or callback; it just closes.
        if (mVideoInfoV3MicroFilm == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReelsPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reels_pager, container, false);
        debugLog("onCreateView");
        playerView = binding.playerView;
        timeBar = playerView.findViewById(R.id.exo_progress);
        loading = binding.loading;
        imgBack = binding.imgBack;
        backButton = playerView.findViewById(R.id.backButton);
        playListButton = playerView.findViewById(R.id.playlistButton);
        titleTxt = playerView.findViewById(R.id.titleTxt);
        unlockBtn = binding.unlockBtn;
        videoNotAvailableLayout = binding.videoNotAvailableLayout;
        unlockView = binding.unlockView;
        watchAdBtn = binding.watchToUnlockCard;
        watchedTodayTxt = binding.watchedTodayTxt;
        loadingAdButton = binding.loadingAdButton;
        watchedAdView = binding.watchedAdView;
        // An empty string means no subtitle language has been saved yet.
        selectedSubtitleLang = new SharedPreferencesHelper2(getContext()).getString(SELECTED_SUBTITLE, "");

        titleTxt.setText(mVideoInfoV3MicroFilm.getTitle());

        checkWatchedAd();

        mMicroFilmSnippet = mVideoInfoV3MicroFilm.getMicro_film_snippet();
        mIsUnlocked = mMicroFilmSnippet.isIs_unlocked();
        // The spinner is shown only for unlocked episodes, since only they start playback.
        loading.setVisibility(mMicroFilmSnippet.isIs_unlocked() ? View.VISIBLE : View.GONE);

        unlockBtn.setOnClickListener(view -> {
            Episode episode = new Episode();
            episode.setUnlock_price(mMicroFilmSnippet.getUnlock_price());
            episode.setId(mVideoInfoV3MicroFilm.getId());
            mReelsPagerFragmentCallback.onClickUnlock(episode);
        });
        imgBack.setOnClickListener(view -> getActivity().finish());
        backButton.setOnClickListener(view -> getActivity().finish());
        playListButton.setOnClickListener(view -> ((ReelsPlayerActivity) activity).showEpisodesBottomSheet());
        // Passes true once the count has reached the limit, e.g. 3 watched with a limit of 3 gives
        // true and 2 of 3 gives false.
        watchAdBtn.setOnClickListener(view -> mReelsPagerFragmentCallback.onClickWatchAds(mReelsPagerFragmentCallback.getWatchedAds() >= mReelsPagerFragmentCallback.getWatchedAdsLimit()));
        // Each new view clears the shared failover flag, so the first attempt goes to the Vimeo
        // source.
        isVimeoFailOver.set(false);

        // Apply the already loaded video source, if any
        VideoSourceMicroFilmResponse currentSource = mReelsPagerFragmentCallback.getCurrenVideoSource(mVideoInfoV3MicroFilm);
        // When the host has nothing loaded yet, playback waits for a later updateSource call.
        if (currentSource != null) {
            debugLog("currentSource ready");
            updateSource(currentSource, mVideoInfoV3MicroFilm, mMicroFilmSnippet.isIs_unlocked());
        }

        return binding.getRoot();
    }

    /**
     * The null check covers calls that arrive before onCreateView has bound the views; an unlocked
     * episode never shows the panel, whatever isShow is.
     */
    public void showButtonUnlock(boolean isShow) {
        if (unlockView != null) {
            unlockView.setVisibility(!mIsUnlocked && isShow ? View.VISIBLE : View.GONE);
            checkWatchedAd();
        }
    }

    /**
     * The spinner and the watched-ads view swap visibility, so exactly one of them is visible.
     */
    public void showLoadingAdButton(boolean isShow) {
        loadingAdButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        watchedAdView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        checkWatchedAd();
    }

    /**
     * Only logged-in users see the count, formatted from the watched_today string with the watched
     * count and the daily limit.
     */
    public void checkWatchedAd() {
        if (mReelsPagerFragmentCallback.isLogin()) {
            watchedTodayTxt.setVisibility(View.VISIBLE);
            watchedTodayTxt.setText(activity.getResources().getString(R.string.watched_today, mReelsPagerFragmentCallback.getWatchedAds(), mReelsPagerFragmentCallback.getWatchedAdsLimit()));
        } else {
            watchedTodayTxt.setVisibility(View.GONE);
        }
    }

    /**
     * When the player is running for a different episode, removeInit releases it and clears
     * isPlayerInitialized, so setVideoSourceResponse can build a new player. For the same id, the
     * running player is kept and no new one is created.
     */
    public void updateSource(VideoSourceMicroFilmResponse videoSourceMicroFilmResponse, VideoInfoV3MicroFilm microFilmV3, boolean isUnlocked) {
        debugLog("updateSource");

        if (isPlayerInitialized && !Objects.equals(mVideoInfoV3MicroFilm.getId(), microFilmV3.getId())) {
            debugLog("videoChanged");
            removeInit();
        }
        mVideoInfoV3MicroFilm = microFilmV3;
        mMicroFilmSnippet = mVideoInfoV3MicroFilm.getMicro_film_snippet();
        // Unlike onCreateView, the title here comes from the snippet rather than the episode.
        titleTxt.setText(mMicroFilmSnippet.getTitle());
        mIsUnlocked = mMicroFilmSnippet.isIs_unlocked();
        setVideoSourceResponse(videoSourceMicroFilmResponse);
    }

    /**
     * Fills both maps from the response, then starts playback only when the episode is unlocked
     * and no player exists yet. The unlock panel can therefore call this again after an unlock to
     * begin playing.
     */
    public void setVideoSourceResponse(VideoSourceMicroFilmResponse videoSourceMicroFilmResponse) {
        VideoMicroFilmV3[] videoMicroFilmV3s = videoSourceMicroFilmResponse.getSources();
        for (VideoMicroFilmV3 videoMicroFilmV3 : videoMicroFilmV3s) {
            videoSourceHashMap.put(videoMicroFilmV3.getSource_type(), videoMicroFilmV3);
        }
        // Used by initPlayback: with failover already set and no hosted entry, nothing is left to
        // try.
        isHostedAvailable = videoSourceHashMap.containsKey(VIDEO_TYPE_HOSTED);
        // Init subtitle source list
        SubtitleSource[] subtitleSources = videoSourceMicroFilmResponse.getSubtitles();
        for (SubtitleSource subtitleSource : subtitleSources) {
            subtitleSourceHashMap.put(subtitleSource.getName(), subtitleSource);
        }
        if (mMicroFilmSnippet.isIs_unlocked()) {
            if (!isPlayerInitialized)
                initPlayback();
        }
    }

    /**
     * Updates only the unlock state; views and player are untouched until checkLoading or
     * setVideoSourceResponse runs.
     */
    public void setmMicroFilmSnippet(MicroFilmSnippet microFilmSnippet) {
        this.mMicroFilmSnippet = microFilmSnippet;
        mIsUnlocked = mMicroFilmSnippet.isIs_unlocked();
    }

    public void checkLoading() {
        // Exactly one of the unlock panel and the spinner is visible, chosen by the snippet's
        // unlock flag.
        unlockView.setVisibility(mMicroFilmSnippet.isIs_unlocked() ? View.GONE : View.VISIBLE);
        loading.setVisibility(mMicroFilmSnippet.isIs_unlocked() ? View.VISIBLE : View.GONE);
        checkWatchedAd();
    }

    /**
     * The order matters here: views are updated first, then the unavailable case exits early, then
     * the track selector is created before the player. The track selector is kept in a field
     * because the subtitle methods change it, and buildMediaSource needs it before prepare.
     */
    private void initPlayback() {
        debugLog("initPlayback");
        checkLoading();
        // Failover is already set and there is no hosted source, so the page shows the
        // not-available layout instead of building a player.
        if (isVimeoFailOver.get() && !isHostedAvailable) {
            loading.setVisibility(View.GONE);
            videoNotAvailableLayout.setVisibility(View.VISIBLE);
            isAvailable = false;
            return;
        }

        // Restarts ping counting, so the new player's first whole second is reported again.
        lastSnowPlowPingPlayerTime = 0f;

        mTrackSelector = new DefaultTrackSelector(activity);

        player = new SimpleExoPlayer.Builder(activity, ExoPlayerUtil.buildRenderersFactory(activity, false))
                .setMediaSourceFactory(new DefaultMediaSourceFactory(ExoPlayerUtil.getDataSourceFactory(activity), Mp4Extractor.FACTORY))
                .setTrackSelector(mTrackSelector)
                .build();
        // Playback starts as soon as the player is ready, but onPlaybackStateChanged pauses it on
        // READY when this page is not the current one.
        player.setPlayWhenReady(true);
        player.addListener(this);
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        playerView.setControllerVisibilityListener(this);
        playerView.setControllerShowTimeoutMs(3000);
        playerView.setUseController(true);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        playerView.setPlayer(player);
        timeBar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                Log.e("ReelsPagerFragment", "isAttached");
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                Log.e("ReelsPagerFragment", "isDetached");
            }
        });
        MediaSource convertedMediaSource = buildMediaSource();
        player.setMediaSource(convertedMediaSource);
        player.prepare();
        isPlayerInitialized = true;

        // Removes any queued ping before a new runnable replaces it, so only one ping loop runs
        // per page.
        if (mSnowPlowPlayerPing != null)
            mHandlerSnowplowPing.removeCallbacks(mSnowPlowPlayerPing);

        setSnowPlowPlayerPingRunnable();
        mHandlerSnowplowPing.postDelayed(mSnowPlowPlayerPing, getPlayerPingTimeSequence());
    }

    /**
     * Picks the URL for mSelectedSourceType. An HLS URI (such as .m3u8) gets an HLS source,
     * TYPE_OTHER gets a progressive source, and any other inferred type is recorded in Crashlytics
     * with no source built. When subtitles exist, the video is merged with their sidecar sources.
     * A second build reuses the earlier subtitle sources and swaps only slot 0.
     */
    private MediaSource buildMediaSource() {
        // The same cookie-aware factory serves the video and every subtitle file.
        DataSource.Factory mediaDataSourceFactory = addHostedCookiesAndGetDataSource();
        VideoMicroFilmV3 videoSourcesV3 = videoSourceHashMap.get(mSelectedSourceType);
        MediaSource convertedMediaSource = null;
        if (videoSourcesV3 != null && videoSourcesV3.getUrl() != null) {
            Uri uri = Uri.parse(videoSourcesV3.getUrl());
            switch (Util.inferContentType(uri)) {
                case C.TYPE_HLS:
                    convertedMediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(uri));
                    break;
                case C.TYPE_OTHER:
                    convertedMediaSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(uri));
                    break;
                default: {
                    FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Unsupported type: " + Util.inferContentType(uri)));
                }
            }

            if (!subtitleSourceHashMap.isEmpty() && convertedMediaSource != null) {
                playerView.setShowSubtitleButton(true);
                playerView.getSubtitleView().setFixedTextSize(Dimension.SP, 20);
                // Padding is in pixels; the 200 bottom lifts captions above the player controls.
                playerView.getSubtitleView().setPadding(5, 2, 5, 200);
                playerView.getSubtitleView().setStyle(new CaptionStyleCompat(Color.WHITE, Color.BLACK, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT, null));
                if (mediaSources != null) {
                    // Update video source
                    mediaSources[0] = convertedMediaSource;
                    return new MergingMediaSource(mediaSources);
                } else {
                    return buildVideoSourceWithSubtitle(convertedMediaSource, mediaDataSourceFactory);
                }
            } else {
                playerView.setShowSubtitleButton(false);
            }
        }
        return convertedMediaSource;
    }

    /**
     * The CloudFront cookies are added whenever a hosted entry exists, even while the Vimeo source
     * is the one being played; otherwise a plain factory is returned.
     */
    private DataSource.Factory addHostedCookiesAndGetDataSource() {
        VideoMicroFilmV3 videoSourcesV3 = videoSourceHashMap.get(VIDEO_TYPE_HOSTED);
        if (videoSourcesV3 != null) {
            // Hosted video source: connect with its CloudFront cookies
            HashMap<String, String> cookieMap = new HashMap<>();
            cookieMap.put("CloudFront-Signature", videoSourcesV3.getCloud_front_signature());
            cookieMap.put("CloudFront-Key-Pair-Id", videoSourcesV3.getCloud_front_key_pair_id());
            cookieMap.put("CloudFront-Policy", videoSourcesV3.getCloud_front_policy());
            return ExoPlayerUtil.getDataSourceFactory(getContext(), cookieMap);
        } else {
            return ExoPlayerUtil.getDataSourceFactory(getContext());
        }
    }

    /**
     * Sizes the array for the video plus one slot per subtitle and fills the slots in order. Files
     * that are neither .vtt nor .srt are skipped. Example: three subtitles, one of them an .ass
     * file, leave j at 3, and copyOf trims the array to 3 entries.
     */
    private MediaSource buildVideoSourceWithSubtitle(MediaSource convertedMediaSource, DataSource.Factory mediaDataSourceFactory) {
        mediaSources = new MediaSource[subtitleSourceHashMap.size() + 1];
        mediaSources[0] = convertedMediaSource;
        int j = 1;
        for (Map.Entry<String, SubtitleSource> entry : subtitleSourceHashMap.entrySet()) {
            String subtitleUrl = entry.getValue().getFile_url();
            Uri subtitleUri = Uri.parse(subtitleUrl);
            MediaItem.Subtitle subtitle = null;
            String mSubtitleName;
            int flag = 0;
            // The subtitle label is the locale when present, else the name, and is compared with
            // the saved language.
            if (entry.getValue().getLocale() != null) {
                mSubtitleName = entry.getValue().getLocale();
            } else {
                mSubtitleName = entry.getValue().getName();
            }
            if (!TextUtils.isEmpty(selectedSubtitleLang) && mSubtitleName.equals(selectedSubtitleLang)) {
                // Before the first prepare the selector has no mapped track info, so this call
                // only logs a warning; SELECTION_FLAG_DEFAULT below is what marks the track, and
                // onResume applies the language again.
                selectSubtitleTrackByLanguage(selectedSubtitleLang);
                flag = 1;
            }
            // contains matches the extension anywhere in the URL, including a query string.
            if (subtitleUrl.contains(".vtt")) {
                // VTT file
                subtitle = new MediaItem.Subtitle(subtitleUri, MimeTypes.TEXT_VTT, mSubtitleName, flag != 0 ? C.SELECTION_FLAG_DEFAULT : C.SELECTION_FLAG_AUTOSELECT);
            } else if (subtitleUrl.contains(".srt")) {
                // Srt file
                subtitle = new MediaItem.Subtitle(subtitleUri, MimeTypes.APPLICATION_SUBRIP, mSubtitleName, flag != 0 ? C.SELECTION_FLAG_DEFAULT : C.SELECTION_FLAG_AUTOSELECT);
            } else {
                String exceptionLog = "Error in loading subtitle";
                FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(exceptionLog));
            }
            if (subtitle != null) {
                mediaSources[j] = new SingleSampleMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(subtitle, C.TIME_UNSET);
                j++;
            }
        }
        // Slot 1 is filled only if at least one subtitle got a source, because j starts at 1 and
        // moves only on success. With none, the plain video source is returned, and
        // mediaSources is cleared so later rebuilds start over.
        if (mediaSources[1] != null) {
            mediaSources = Arrays.copyOf(mediaSources, j);
            return new MergingMediaSource(mediaSources);
        } else {
            mediaSources = null;
            return convertedMediaSource;
        }
    }

    /* Methods for Snow Plow Event Tracker */
    private void setSnowPlowPlayerPingRunnable() {
        // The lambda reposts itself after every run, even before any state is known. It reports
        // only in READY and only when the whole-second position has moved forward. Example: at
        // 4500 ms, (int) 4500 / 1000 uses integer division and gives 4; since 4.0 > 3.0, value 4
        // is sent. A pause within the same second sends nothing.
        mSnowPlowPlayerPing = () -> activity.runOnUiThread(() -> {
            if (mPlayBackState != 0) {
                if (mPlayBackState == Player.STATE_READY) {
                    // Ping events are only sent while the player is ready
                    double playerCurrentPositionSecond = (int) player.getCurrentPosition() / 1000;
                    if (playerCurrentPositionSecond > lastSnowPlowPingPlayerTime) {
                        lastSnowPlowPingPlayerTime = playerCurrentPositionSecond;
                        snowPlowTracker.getSnowPlowTracker().track(Structured.builder()
                                .action("ping")
                                .category("micro-film")
                                .property(getSnowPlowTrackerProperty().toString())
                                .label("" + mVideoInfoV3MicroFilm.getId())
                                .value(lastSnowPlowPingPlayerTime)
                                .build());
                    }
                }
                mHandlerSnowplowPing.postDelayed(mSnowPlowPlayerPing, getPlayerPingTimeSequence());
            } else {
                mHandlerSnowplowPing.postDelayed(mSnowPlowPlayerPing, getPlayerPingTimeSequence());
            }
        });
    }

    /**
     * series_id is sent as a string; type carries the snippet's unlock reason.
     */
    private JSONObject getSnowPlowTrackerProperty() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("series_id", "" + mMicroFilmSnippet.getMicro_series_id());
            obj.put("type", mMicroFilmSnippet.getUnlock_reason());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    private long getPlayerPingTimeSequence() {
        // At speed 1.0 the interval is 1000 / 1.0 = 1000 ms; at 2.0 it would be 500 ms, matching
        // one ping per second of media.
        return (long) (DEFAULT_PLAYER_PING_SEQUENCE / playerSpeed);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Stored for the ping runnable, which reads it on every tick.
        mPlayBackState = playbackState;

        if (player != null) {
            long longVal = player.getCurrentPosition();
            // Example: 65400 ms becomes 65 seconds; toIntExact throws ArithmeticException if the
            // seconds exceed the int range.
            int currentTime = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(longVal));
            mReelsPagerFragmentCallback.onPlaybackState(playbackState, currentTime);
            switch (playbackState) {
                case Player.STATE_ENDED: {
                    Log.e("playerState", "STATE_ENDED");
                    lastSnowPlowPingPlayerTime = 0f;
                    // At the end, the ping counter is reset, the host is asked to advance, and the
                    // watched position goes to AppsFlyer.
                    mReelsPagerFragmentCallback.nextVideo();
                    handleAfLogPlayBack(4);
                    break;
                }
                case Player.STATE_BUFFERING:
                    loading.setVisibility(View.VISIBLE);
                    Log.e("playerState", "BUFFER");
                    break;
                case Player.STATE_READY:
                    debugLog("Player READY");
                    // Neighbouring pages can reach READY while preloaded; only the page the host
                    // reports as current keeps playing.
                    if (mReelsPagerFragmentCallback.getCurrentPlayingPosition() == position) {
                        player.play();
                        debugLog("play");
                    } else {
                        player.pause();
                        debugLog("pause");
                    }
                    loading.setVisibility(View.GONE);
                    // Every READY, including the one after each buffering, creates and posts a new
                    // timer and overwrites mediaMinutesRunnable.
                    handleAfLogPlayBack(3);
                    break;
                case Player.STATE_IDLE:
                    Log.e("playerState", "IDLE");
                    break;
            }
        }
    }


    // 3 starts the media play timer, 4 sends the media seconds event
    private void handleAfLogPlayBack(int type) {
        // Type 3 first checks 5 s after READY. Past 30 s of position, it sends the play event once
        // and stops; otherwise it checks again 30 s later. Example: READY at 0 s, check at 5 s,
        // recheck at 35 s, event sent. Type 4 sends the current position in milliseconds at once.
        // The subtitle language is reported as "none" when empty.
        if (type == 3) {
            mediaMinutesRunnable = new Runnable() {
                @Override
                public void run() {
                    if (player != null) {
                        if (player.getCurrentPosition() > 30000) {
                            AppsFlyerLogUtils.sendMediaPlayEvent(
                                    mMicroFilmSnippet.getPartner_name(),
                                    mVideoInfoV3MicroFilm.getId(),
                                    mMicroFilmSnippet.getTitle(),
                                    mVideoInfoV3MicroFilm.getDuration_seconds(),
                                    (selectedSubtitleLang.isEmpty() ? "none" : selectedSubtitleLang)
                            );
                            mAfLogHandler.removeCallbacks(this);
                        } else
                            mAfLogHandler.postDelayed(this, 30000);
                    }
                }
            };
            mAfLogHandler.postDelayed(mediaMinutesRunnable, 5 * 1000);
        } else if (type == 4) {
            if (player != null)
                AppsFlyerLogUtils.sendMediaSecondsEvent(mMicroFilmSnippet.getPartner_name(),
                        mVideoInfoV3MicroFilm.getId(),
                        mMicroFilmSnippet.getTitle(),
                        mVideoInfoV3MicroFilm.getDuration_seconds(),
                        player.getCurrentPosition(),
                        (selectedSubtitleLang.isEmpty() ? "none" : selectedSubtitleLang));
        }
    }

    /**
     * Reads the selection at renderer index 2, which is treated as the text renderer. When there
     * is one, its first format's language is saved, so onCreateView and onResume in any page pick
     * it up.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
        TrackSelection trackSelection = trackSelections.get(2);
        if (trackSelection != null) {
            // A selected track whose format has no language stores an empty string here.
            selectedSubtitleLang = trackSelection.getFormat(0).language != null ? trackSelection.getFormat(0).language : "";
            debugLog("selectedSubtitleLang: " + selectedSubtitleLang);

            SharedPreferencesHelper2 sharedPrefHelper = new SharedPreferencesHelper2(getContext());
            sharedPrefHelper.setString(SELECTED_SUBTITLE, selectedSubtitleLang);
        } 
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // The message is filled from the most specific source available. Decoder setup details
        // come first, then the cause, the exception's own messages, and then the source and
        // unexpected exceptions.
        String errorString = null;
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.codecInfo == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = activity.getResources().getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = activity.getResources().getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                    } else {
                        errorString = activity.getResources().getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = activity.getResources().getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                }
            }
        }
        if (errorString == null) {
            if (e.getCause() != null && !TextUtils.isEmpty(e.getCause().getMessage())) {
                errorString = e.getCause().getMessage();
            } else if (e.getMessage() != null) {
                errorString = e.getMessage();
            } else if (e.getLocalizedMessage() != null) {
                errorString = e.getLocalizedMessage();
            }
        }

        if (errorString == null) {
            // getSourceException and getUnexpectedException throw when the error is of another
            // type, so each is wrapped.
            try {
                errorString = e.getSourceException().getMessage();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        if (errorString == null) {
            try {
                errorString = e.getUnexpectedException().getMessage();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(errorString))
            errorString = "";

        // Set before the retry, so initPlayback reports the page unavailable when no hosted source
        // exists.
        isVimeoFailOver.set(true);

        FirebaseCrashlytics.getInstance().log("onEventLoggerPlayerError : " + mVideoInfoV3MicroFilm.getTitle() + " Source : " + mSelectedSourceType + " Error String : " + errorString);
        FirebaseCrashlytics.getInstance().recordException(e);

        // releasePlayer leaves the player field and isPlayerInitialized as they are; initPlayback
        // replaces the player.
        releasePlayer();
        // A playback error switches to the hosted source; an error on the hosted source shows the
        // not-available layout. If no hosted source exists, initPlayback shows the not-available
        // layout and marks isAvailable false, which onResume later resets.
        if (VIDEO_TYPE_HOSTED.equals(mSelectedSourceType)) {
            loading.setVisibility(View.GONE);
            videoNotAvailableLayout.setVisibility(View.VISIBLE);
            isAvailable = false;
        } else {
            // The next buildMediaSource call reuses mediaSources, so the subtitles stay while slot
            // 0 becomes the hosted stream.
            mSelectedSourceType = VIDEO_TYPE_HOSTED;
            initPlayback();
        }

        debugLog("playerError: " + errorString);
    }

    /**
     * Releases without nulling the field, unlike removeInit, so later null checks still pass on a
     * released player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        debugLog("onPause");
        if (player != null)
            pausePlayer();
    }

    /**
     * Reports the watched position to AppsFlyer, pauses, and stops the ping loop; the runnable is
     * kept so onResume can post it again.
     */
    private void pausePlayer() {
        handleAfLogPlayBack(4);
        player.pause();
        int currentPlayerState = player.getPlaybackState();
        if (mSnowPlowPlayerPing != null)
            mHandlerSnowplowPing.removeCallbacks(mSnowPlowPlayerPing);
    }

    @Override
    public void onResume() {
        super.onResume();
        debugLog("onResume");

        // A page left unavailable retries on resume. It clears the shared flag, returns to the
        // Vimeo source, releases the old player, and hides the error layout before initPlayback.
        if (!isAvailable) {
            isAvailable = true;
            isVimeoFailOver.set(false);
            mSelectedSourceType = VIDEO_TYPE_VIMEO;
            releasePlayer();
            videoNotAvailableLayout.setVisibility(View.GONE);
            initPlayback();
        }
        // Cleared first so the post below leaves a single ping loop.
        if (mSnowPlowPlayerPing != null)
            mHandlerSnowplowPing.removeCallbacks(mSnowPlowPlayerPing);

        int currentPlayingPosition = mReelsPagerFragmentCallback.getCurrentPlayingPosition();
        debugLog("currentPlayingPosition: " + currentPlayingPosition);

        // Reloaded because another page's onTracksChanged may have saved a different language
        // meanwhile.
        selectedSubtitleLang  = new SharedPreferencesHelper2(getContext()).getString(SELECTED_SUBTITLE, "");

        if (player != null) {
            selectSubtitleTrackByLanguage(selectedSubtitleLang);
            if (currentPlayingPosition == position) {
                debugLog("playPlayer: " + position);
                player.play();
                // After removeInit the runnable is null, so no ping runs until initPlayback
                // creates a new one.
                if (mSnowPlowPlayerPing != null) {
                    mHandlerSnowplowPing.postDelayed(mSnowPlowPlayerPing, getPlayerPingTimeSequence());
                }
            } else {
                debugLog("pausePlayer: " + position);
                pausePlayer();
            }
        }
    }

    /**
     * Walks text renderers, then their track groups, then their tracks, and overrides the
     * selection with the first track whose language equals languageCode exactly; "en" does not
     * match "en-US". When there is no mapped info or no match, the method only logs, and any
     * earlier override stays.
     */
    private void selectSubtitleTrackByLanguage(String languageCode) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = mTrackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
                if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT) {
                    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                    for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                        TrackGroup group = trackGroups.get(groupIndex);
                        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                            String language = group.getFormat(trackIndex).language;
                            if (language != null && language.equals(languageCode)) {
                                DefaultTrackSelector.Parameters newParameters = mTrackSelector.buildUponParameters()
                                        .setSelectionOverride(rendererIndex, trackGroups, new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex))
                                        .build();
                                mTrackSelector.setParameters(newParameters);
                                return; // Exit once we find and select the track
                            }
                        }
                    }
                }
            }
        }
        Log.w("ExoPlayer", "No subtitle track found for language: " + languageCode);
    }

    /**
     * Stops pings and pauses without sending the AppsFlyer seconds event that onPause sends.
     */
    @Override
    public void onStop() {
        super.onStop();
        debugLog("onStop");

        // Stop sending snow plow player ping events
        if (mSnowPlowPlayerPing != null)
            mHandlerSnowplowPing.removeCallbacks(mSnowPlowPlayerPing);

        if (player != null)
            player.pause();
    }

    /**
     * Cancels only the latest media timer, since mediaMinutesRunnable holds just the last one
     * posted.
     */
    @Override
    public void onDetach() {
        debugLog("onDetach");
        removeInit();
        if (mAfLogHandler != null && mediaMinutesRunnable != null)
            mAfLogHandler.removeCallbacks(mediaMinutesRunnable);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        debugLog("onDestroy");
        // removeInit nulls both fields it releases, so running it again after onDetach does
        // nothing.
        removeInit();
        super.onDestroy();
    }

    /**
     * Nulling the ping runnable keeps onResume from reposting it. Clearing isPlayerInitialized
     * lets setVideoSourceResponse build a fresh player.
     */
    private void removeInit() {
        if (mSnowPlowPlayerPing != null) {
            mHandlerSnowplowPing.removeCallbacks(mSnowPlowPlayerPing);
            mSnowPlowPlayerPing = null;
        }
        if (player != null) {
            // Release media player and event logger
            player.release();
            player = null;
            isPlayerInitialized = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null)
            outState.putLong("playback_position", player.getCurrentPosition());
    }

    @Override
    public void onVisibilityChange(int visibility) {
        Log.e(TAG, "visibility controller: " + timeBar.getVisibility());
    }

    private void debugLog(String log) {
        // A recreated page that closes has no episode to name.
        if (mVideoInfoV3MicroFilm == null) return;
        String logFormat = "%s | title: %s (%s)";
        // Example output: "play | title: <title> (<id>)", written under the debugtest tag.
        String logMsg = String.format(logFormat, log, mVideoInfoV3MicroFilm.getTitle(), mVideoInfoV3MicroFilm.getId());

        Log.d("debugtest", logMsg);
    }

    /**
     * Host contract for a page. getCurrenVideoSource may return null when the source is not loaded
     * yet. getCurrentPlayingPosition is compared with the page's own position, and nextVideo is
     * called when playback ends.
     */
    public interface ReelsPagerFragmentCallback {
        void onClickUnlock(Episode episode);

        void onClickWatchAds(boolean isLimitReach);

        void nextVideo();

        VideoSourceMicroFilmResponse getCurrenVideoSource(VideoInfoV3MicroFilm mVideoInfoV3MicroFilm);

        int getWatchedAds();

        int getWatchedAdsLimit();

        boolean isLogin();

        int getCurrentPlayingPosition();

        void onPlaybackState(int playbackState, int currentTime);
    }
}
