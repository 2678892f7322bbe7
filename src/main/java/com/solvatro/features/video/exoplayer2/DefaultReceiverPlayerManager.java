package com.solvatro.features.video.exoplayer2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.MediaItem;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.images.WebImage;
import com.solvatro.AnalyticsUtils;
import com.solvatro.R;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.film.source.SubtitleSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Player manager of the video details screen: a local ExoPlayer shown in the StyledPlayerView and,
 * when the screen has a CastContext, a CastPlayer that takes over while a Cast session is available.
 */
public final class DefaultReceiverPlayerManager
        implements
        PlayerManager,
        Player.Listener,
        SessionAvailabilityListener {

    private final Listener listener;
    private final StyledPlayerView mLocalPlayerView;
    private final PlayerControlView mCastControlView;
    private final SimpleExoPlayer exoPlayer;
    private final CastPlayer castPlayer;
    private final List<MediaTrack> tracks;
    private Player currentPlayer;
    private Context mActivity;
    private DefaultTrackSelector trackSelector;
    private MediaSource mMediaSource;
    private boolean shouldAutoPlay;
    private final VideoV3 mVideo;
    private MediaItem mMediaItem;
    private int resumeWindow = C.INDEX_UNSET;
    private long resumePosition = C.TIME_UNSET;
    private HashMap<String, SubtitleSource> mSubtitleSourceHashMap = new HashMap<>();
    private int mCurrentItemIndex;
    private int castPlayerPreviousState = Player.STATE_IDLE;
    /**
     * Need pause the cast item
     */
    private boolean isNeedPauseCastPlayer;

    public DefaultReceiverPlayerManager(
            Listener listener,
            StyledPlayerView localPlayerView,
            PlayerControlView castControlView,
            Context activity,
            VideoV3 video,
            CastContext castContext) {
        this.listener = listener;
        mLocalPlayerView = localPlayerView;
        mCastControlView = castControlView;
        mActivity = activity;
        mVideo = video;
        tracks = new ArrayList<>();
        mCurrentItemIndex = C.INDEX_UNSET;

        trackSelector = new DefaultTrackSelector(activity, new AdaptiveTrackSelection.Factory());

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();

        exoPlayer = new SimpleExoPlayer.Builder(activity, ExoPlayerUtil.buildRenderersFactory(activity, false))
                .setTrackSelector(trackSelector)
                .build();
        exoPlayer.addListener(this);
        exoPlayer.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onSeekStarted(EventTime eventTime) {
                listener.onSeekStarted(eventTime);
            }
        });
        exoPlayer.setAudioAttributes(audioAttributes, true);
        exoPlayer.setPlayWhenReady(shouldAutoPlay);

        localPlayerView.setPlayer(exoPlayer);

        // The cast player exists only when the screen has a Cast context.
        if (castContext != null) {
            castPlayer = new CastPlayer(castContext);
            castPlayer.addListener(this);
            castPlayer.setSessionAvailabilityListener(this);
            if (castControlView != null) {
                castControlView.setPlayer(castPlayer);
            }
        } else {
            castPlayer = null;
        }

        setCurrentPlayer(exoPlayer);
    }

    public long getCurrentPosition() {
        if (currentPlayer != null) {
            return currentPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public long getDuration() {
        if (currentPlayer != null) {
            return currentPlayer.getDuration();
        } else {
            return 0;
        }
    }

    public @Player.State
    int getPlaybackState() {
        return currentPlayer.getPlaybackState();
    }

    public void stopPlayer() {
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
    }

    public String getPlayerType() {
        if (castPlayer != null && currentPlayer == castPlayer) {
            return "CAST";
        } else {
            return "LOCAL";
        }
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    public int getRendererType(int index) {
        return exoPlayer.getRendererType(index);
    }

    public void setPlayWhenPlayerReady(boolean isPlayable) {
        currentPlayer.setPlayWhenReady(isPlayable);
        if (castPlayer != null) {
            if (isPlayable) {
                castPlayer.setStatusListener();
            } else {
                castPlayer.removeStatusListener();
            }
        }
    }

    public boolean haveResumePosition() {
        return resumeWindow != C.INDEX_UNSET;
    }

    public long getResumePosition() {
        return resumePosition;
    }

    public boolean getPlayWhenReady() {
        if (currentPlayer != null) {
            return currentPlayer.getPlayWhenReady();
        }
        return false;
    }

    @Override
    public void updateResumePosition() {
        if (currentPlayer != null) {
            resumeWindow = currentPlayer.getCurrentWindowIndex();
            resumePosition = Math.max(0, currentPlayer.getContentPosition());
        }
    }

    @Override
    public void clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    /**
     * The position a released player had saved, for the player rebuilt after it; playback always
     * starts at item 0.
     */
    public void setResumePosition(long resumePosition) {
        resumeWindow = 0;
        this.resumePosition = resumePosition;
    }

    public void prepareMediaSource(MediaSource mediaSource) {
        mMediaSource = mediaSource;
        boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
        if (currentPlayer == exoPlayer) {
            exoPlayer.setMediaSource(mMediaSource, !haveResumePosition);
            exoPlayer.prepare();
        }
    }

    public void buildCastPlayerMediaItem(
            String mp4Uri,
            String mimeType,
            HashMap<String, SubtitleSource> mSubtitleSourceHashMap) {
        this.mSubtitleSourceHashMap = mSubtitleSourceHashMap;
        removeItem();
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(mp4Uri);
        mediaItemBuilder.setTitle(mVideo.getTitle());
        mediaItemBuilder.setMimeType(mimeType);
        mMediaItem = mediaItemBuilder.build();
    }

    public void startPlayback() {
        if (haveResumePosition()) {
            setCurrentItem(0, resumePosition, currentPlayer.getPlayWhenReady());
        } else {
            setCurrentItem(0, C.TIME_UNSET, currentPlayer.getPlayWhenReady());
        }
    }

    public void setSelectedSubTitle(String textTrackSelectionMessage, Resources resources) {
        if (textTrackSelectionMessage != null && mSubtitleSourceHashMap != null && !mSubtitleSourceHashMap.isEmpty()) {
            String uid = "", language;
            Format textFormat = null;
            boolean found = false;
            for (Map.Entry<String, SubtitleSource> entry : mSubtitleSourceHashMap.entrySet()) {
                final String fileUrl = entry.getValue().getFile_url();
                Uri uri = Uri.parse(fileUrl);
                uid = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
                textFormat = null;
                if (entry.getValue().getLocale() != null) {
                    language = entry.getValue().getLocale();
                } else {
                    language = entry.getValue().getName();
                }

                if (fileUrl.contains(".vtt")) {
                    textFormat = new Format.Builder().setId(String.valueOf(1))
                            .setSampleMimeType(MimeTypes.TEXT_VTT)
                            .setSelectionFlags(C.SELECTION_FLAG_AUTOSELECT)
                            .setLanguage(language).build();
                } else if (fileUrl.contains(".srt")) {
                    textFormat = new Format.Builder().setId(String.valueOf(1))
                            .setSampleMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .setLanguage(language).build();
                }

                if (textFormat != null && textTrackSelectionMessage.equals(textFormat.language)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                return;
            }

            MediaTrack subtitle = new MediaTrack.Builder(1L,
                    MediaTrack.TYPE_TEXT)
                    .setName(new DefaultTrackNameProvider(resources).getTrackName(textFormat))
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .setContentId(uid)
                    .setLanguage(textFormat.language)
                    .build();

            tracks.clear();
            tracks.add(subtitle);
        }
    }

    private void removeItem() {
        if (castPlayer != null && currentPlayer == castPlayer && castPlayer.getPlaybackState() != Player.STATE_IDLE) {
            Timeline castTimeline = castPlayer.getCurrentTimeline();
            if (castTimeline.getPeriodCount() <= 0) {
                return;
            }
            Timeline.Period period = castTimeline.getPeriod(
                    /* periodIndex= */ 0, new Timeline.Period());
            int periodId = (Integer) period.id;
            castPlayer.removeItem(periodId);
            if (mCurrentItemIndex == 0) {
                maybeSetCurrentItemAndNotify(C.INDEX_UNSET);
            } else if (mCurrentItemIndex > 0) {
                maybeSetCurrentItemAndNotify(mCurrentItemIndex - 1);
            }
        }
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return (currentPlayer == exoPlayer || mCastControlView == null)
                ? mLocalPlayerView.dispatchKeyEvent(event)
                : mCastControlView.dispatchKeyEvent(event);
    }

    public void release() {
        mCurrentItemIndex = C.INDEX_UNSET;
        shouldAutoPlay = currentPlayer.getPlayWhenReady();
        updateResumePosition();
        mMediaSource = null;
        if (castPlayer != null) {
            castPlayer.setSessionAvailabilityListener(null);
            castPlayer.release();
        }
        mLocalPlayerView.setPlayer(null);
        exoPlayer.release();
        trackSelector = null;
        mActivity = null;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        updateCurrentItemIndex();

        if (castPlayer != null && currentPlayer == castPlayer) {
            if (playbackState == Player.STATE_READY) {
                if (tracks.size() > 0) {
                    castPlayer.setActiveMediaTracks(new long[]{MediaTrack.TYPE_TEXT});
                }

                if (isNeedPauseCastPlayer) {
                    castPlayer.setPlayWhenReady(false);
                    isNeedPauseCastPlayer = false;
                }
            }

            // The receiver went idle after playing: go back to the local player, paused.
            if (castPlayerPreviousState == Player.STATE_READY && playbackState == Player.STATE_IDLE) {
                isNeedPauseCastPlayer = true;
                currentPlayer.setPlayWhenReady(false);
                setCurrentPlayer(exoPlayer);
            }
            castPlayerPreviousState = playbackState;
        }

        if (currentPlayer == exoPlayer) {
            if (playbackState == Player.STATE_READY) {
                if (castPlayer != null && castPlayer.isCastSessionAvailable()) {
                    setCurrentPlayer(castPlayer);
                }
            }

            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        updateCurrentItemIndex();
        listener.onPositionDiscontinuity(reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        updateCurrentItemIndex();
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        listener.onVideoSizeChanged(videoSize.width, videoSize.height);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        updateResumePosition();

        String errorString = null;
        if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = error.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.codecInfo == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = mActivity.getResources().getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = mActivity.getResources().getString(R.string.error_no_secure_decoder,
                                decoderInitializationException.mimeType);
                    } else {
                        errorString = mActivity.getResources().getString(
                                R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = mActivity.getResources().getString(
                            R.string.error_instantiating_decoder,
                            decoderInitializationException.codecInfo.name);
                }
            }
        }

        if (errorString == null) {
            if (error.getCause() != null
                    && !TextUtils.isEmpty(error.getCause().getMessage())) {
                errorString = error.getCause().getMessage();
            } else if (error.getMessage() != null) {
                errorString = error.getMessage();
            } else if (error.getLocalizedMessage() != null) {
                errorString = error.getLocalizedMessage();
            }
        }

        if (errorString == null && error.type == ExoPlaybackException.TYPE_SOURCE) {
            IOException ex = error.getSourceException();
            errorString = ex.getMessage();
        }

        if (errorString == null && error.type == ExoPlaybackException.TYPE_UNEXPECTED) {
            RuntimeException ex = error.getUnexpectedException();
            errorString = ex.getMessage();
        }

        if (TextUtils.isEmpty(errorString)) {
            errorString = "";
        }
        if (currentPlayer == exoPlayer) {
            if (!listener.isActivityInBackground()) {
                listener.onPlayerError(error, errorString);
            } else {
                currentPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                trackSelector != null
                        ? trackSelector.getCurrentMappedTrackInfo()
                        : null;
        if (mappedTrackInfo == null) {
            return;
        }

        listener.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onCastSessionAvailable() {
        AnalyticsUtils.sendAnalyticsNonUIEvent("video",
                "cast-play",
                "videos/" + mVideo.getId(),
                null);
        if (mActivity != null) {
            setSelectedSubTitle(listener.getSelectedSubtitle(), mActivity.getResources());
        }
        setCurrentPlayer(castPlayer);
    }

    @Override
    public void onCastSessionUnavailable() {
        if (!listener.isActivityInBackground()) {
            AnalyticsUtils.sendAnalyticsNonUIEvent("video",
                    "cast-to-player",
                    "videos/" + mVideo.getId(),
                    null);
        }
        setCurrentPlayer(exoPlayer);
        if (listener.isActivityInBackground()) {
            currentPlayer.setPlayWhenReady(false);
        }
    }

    private void updateCurrentItemIndex() {
        int playbackState = currentPlayer.getPlaybackState();
        maybeSetCurrentItemAndNotify(
                playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED
                        ? currentPlayer.getCurrentWindowIndex()
                        : C.INDEX_UNSET);
    }

    private void setCurrentPlayer(Player currentPlayer) {
        if (this.currentPlayer == currentPlayer) {
            return;
        }

        if (currentPlayer == exoPlayer) {
            mLocalPlayerView.setVisibility(View.VISIBLE);
            if (mCastControlView != null) {
                mCastControlView.hide();
            }
        } else /* currentPlayer == castPlayer */ {
            mLocalPlayerView.setVisibility(View.GONE);
            if (mCastControlView != null) {
                mCastControlView.show();
            }
        }

        long playbackPositionMs = resumePosition;
        int windowIndex = resumeWindow;
        boolean playWhenReady = shouldAutoPlay;

        if (this.currentPlayer != null) {
            int playbackState = this.currentPlayer.getPlaybackState();

            if (playbackState != Player.STATE_ENDED) {
                playbackPositionMs = this.currentPlayer.getCurrentPosition();
                playWhenReady = this.currentPlayer.getPlayWhenReady();
                windowIndex = this.currentPlayer.getCurrentWindowIndex();

                if (windowIndex != mCurrentItemIndex) {
                    playbackPositionMs = C.TIME_UNSET;
                    windowIndex = mCurrentItemIndex;
                }
            }
            this.currentPlayer.stop();
        }

        this.currentPlayer = currentPlayer;

        if (currentPlayer == exoPlayer && mMediaSource != null) {
            exoPlayer.setMediaSource(mMediaSource);
            exoPlayer.prepare();
        }

        if (windowIndex != C.INDEX_UNSET) {
            setCurrentItem(windowIndex, playbackPositionMs, playWhenReady);
        }
    }

    private void setCurrentItem(int itemIndex, long positionMs, boolean playWhenReady) {
        if (positionMs != C.TIME_UNSET && positionMs < 0) {
            resumePosition = C.TIME_UNSET;
        } else {
            resumePosition = positionMs;
        }
        maybeSetCurrentItemAndNotify(itemIndex);
        if (castPlayer != null && currentPlayer == castPlayer) {
            if (!listener.isActivityInBackground() && mMediaItem != null) {
                removeItem();
                castPlayer.loadItem(buildMediaQueueItem(mMediaItem), resumePosition);
            }
            currentPlayer.setPlayWhenReady(playWhenReady);
        } else {
            currentPlayer.seekTo(itemIndex, resumePosition);
            currentPlayer.setPlayWhenReady(playWhenReady);
        }
    }

    private void maybeSetCurrentItemAndNotify(int currentItemIndex) {
        if (mCurrentItemIndex != currentItemIndex) {
            mCurrentItemIndex = currentItemIndex;
        }
    }

    private MediaQueueItem buildMediaQueueItem(MediaItem mediaItem) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, mediaItem.title);
        if (mVideo != null) {
            if (mVideo.getPhoto_large_url() != null) {
                movieMetadata.addImage(new WebImage(Uri.parse(mVideo.getPhoto_large_url())));
            }
            if (mVideo.getPhoto_medium_url() != null) {
                movieMetadata.addImage(new WebImage(Uri.parse(mVideo.getPhoto_medium_url())));
            }
            if (mVideo.getPhoto_small_url() != null) {
                movieMetadata.addImage(new WebImage(Uri.parse(mVideo.getPhoto_small_url())));
            }
        }
        JSONObject customData = null;
        try {
            customData = new JSONObject();
            customData.put("description", mVideo != null ? mVideo.getDirectorNames() : null);
        } catch (JSONException e) {
            Log.e("TAG", "Failed to add description to the json object", e);
        }

        MediaInfo.Builder mediaInfoBuilder = new MediaInfo.Builder(mediaItem.uri.toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(mediaItem.mimeType)
                .setMetadata(movieMetadata)
                .setCustomData(customData);
        if (tracks.size() > 0) {
            mediaInfoBuilder.setMediaTracks(tracks);
        }
        return new MediaQueueItem.Builder(mediaInfoBuilder.build()).build();
    }
}
