/*
 * Plays one film either locally through an ExoPlayer shown in a PlayerView, or on a Cast receiver
 * through a CastPlayer driven by a PlayerControlView, and moves playback between the two. The
 * constructor builds both players, registers this object as listener on both, and makes the local
 * player active. Cast session callbacks and some state changes call setCurrentPlayer, which reads
 * position, window and play flag from the outgoing player, stops it, and restarts playback on the
 * incoming one through setCurrentItem. The local player plays the MediaSource given to
 * prepareMediaSource; the Cast player loads the item built by buildCastPlayerMediaItem, with any
 * subtitle chosen by setSelectedSubTitle. The resume fields and mCurrentItemIndex are shared by
 * these paths, and release tears down both players.
 */
package com.solvatro.presentation.film.exoplayer2;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.images.WebImage;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;
import com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity;
import com.solvatro.presentation.film.details.FilmDetailsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both players report to this same listener, so each callback cannot tell which player fired it
 * and instead branches on currentPlayer.
 */
public final class DefaultReceiverPlayerManager
        implements
        PlayerManager,
        Player.EventListener,
        SessionAvailabilityListener,
        PlaybackPreparer {

    private final Listener listener;
    private final PlayerView mLocalPlayerView;
    private final PlayerControlView mCastControlView;
    private final SimpleExoPlayer exoPlayer;
    private final CastPlayer castPlayer;
    private final List<MediaTrack> tracks;
    /**
     * Null only until the constructor's setCurrentPlayer call; from then on it is the same object
     * as exoPlayer or castPlayer.
     */
    private Player currentPlayer;
    private BaseActivity mBaseActivity;
    private DefaultTrackSelector trackSelector;
    private MediaSource mMediaSource;
    private boolean shouldAutoPlay;
    private Video mVideo;
    private MediaItem mMediaItem;
    /**
     * INDEX_UNSET means no saved position; haveResumePosition and prepareMediaSource test only
     * this window field, not resumePosition.
     */
    private int resumeWindow = C.INDEX_UNSET;
    private long resumePosition = C.TIME_UNSET;
    private HashMap<String, SubtitleSource> mSubtitleSourceHashMap = new HashMap<>();
    /**
     * Index of the item last seen playing, or INDEX_UNSET while idle or ended; setCurrentPlayer
     * compares it with the outgoing player's window to decide whether the position carries over.
     */
    private int mCurrentItemIndex;
    /**
     * The Cast playback state from the previous callback, kept so onPlayerStateChanged can detect
     * a drop from READY to IDLE.
     */
    private int castPlayerPreviousState = Player.STATE_IDLE;
    /**
     * Need pause the cast item
     */
    private boolean isNeedPauseCastPlayer;

    public DefaultReceiverPlayerManager(
            Listener listener,
            PlayerView localPlayerView,
            PlayerControlView castControlView,
            BaseActivity baseActivity,
            Video video) {
        this.listener = listener;
        mLocalPlayerView = localPlayerView;
        mCastControlView = castControlView;
        mBaseActivity = baseActivity;
        mVideo = video;
        tracks = new ArrayList<>();
        mCurrentItemIndex = C.INDEX_UNSET;

        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        RenderersFactory renderersFactory = ExoPlayerUtil.buildRenderersFactory(baseActivity, false);
        // The selector is shared with the SimpleExoPlayer and handed out by getTrackSelector;
        // release sets it to null, and onTracksChanged checks for that.
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        AudioAttributes.Builder audioAttributeBuilder = new AudioAttributes.Builder();
        audioAttributeBuilder.setUsage(C.USAGE_MEDIA);
        audioAttributeBuilder.setContentType(C.CONTENT_TYPE_MOVIE);
        AudioAttributes audioAttributes = audioAttributeBuilder.build();

        // Create a simple exoplayer that will play the media.
        exoPlayer = new SimpleExoPlayer.Builder(mBaseActivity, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();
        exoPlayer.addListener(this);
        // Passing true makes the player request audio focus and react to losing it.
        exoPlayer.setAudioAttributes(audioAttributes, true);
        // shouldAutoPlay is still false here, so local playback does not start until a caller sets
        // playWhenReady.
        exoPlayer.setPlayWhenReady(shouldAutoPlay);

        localPlayerView.setPlayer(exoPlayer);
        localPlayerView.setPlaybackPreparer(this);

        // Create a cast player which will play once Cast session is available.
        if (baseActivity instanceof FilmDetailsFragmentActivity ||
                baseActivity instanceof FilmDetailsActivity) {
            castPlayer = new CastPlayer(getCastContext(baseActivity));
        } else {
            throw new IllegalArgumentException("Base Activity either FilmDetailsFragmentActivity/FilmDetailsActivity");
        }
        castPlayer.addListener(this);
        castPlayer.setSessionAvailabilityListener(this);
        castControlView.setPlayer(castPlayer);

        // Prepare the player with the current video.
        setCurrentPlayer(exoPlayer);
    }

    /**
     * The casts hold because the constructor only calls this method after the same instanceof
     * check.
     */
    private CastContext getCastContext(BaseActivity baseActivity) {
        if (baseActivity instanceof FilmDetailsFragmentActivity) {
            return ((FilmDetailsFragmentActivity) baseActivity).getCastContext();
        } else {
            return ((FilmDetailsActivity) baseActivity).getCastContext();
        }
    }

    @Override
    public void preparePlayback() {


    }

    /**
     * Returns 0 when no player is active; otherwise the active player's position in milliseconds.
     */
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

    /**
     * Chosen by identity with castPlayer, so any other state, including a null currentPlayer,
     * reports LOCAL.
     */
    public String getPlayerType() {
        if (currentPlayer == castPlayer) {
            return "CAST";
        } else {
            return "LOCAL";
        }
    }

    /**
     * Return the current {@link DefaultTrackSelector} instance.
     *
     * @return The current {@link DefaultTrackSelector} instance.
     */
    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    public int getRendererType(int index) {
        if (currentPlayer != null) {
            return exoPlayer.getRendererType(index);
        } else {
            return 0;
        }
    }

    /**
     * The play flag goes to the active player, but the Cast status listener is attached or removed
     * whichever player is active.
     */
    public void setPlayWhenPlayerReady(boolean isPlayable) {
        currentPlayer.setPlayWhenReady(isPlayable);
        if (isPlayable) {
            castPlayer.setStatusListener();
        } else {
            castPlayer.removeStatusListener();
        }
    }

    /**
     * Only the window is checked; after updateResumePosition the position is also at least 0.
     */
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
            // Math.max clamps a negative content position to 0, so a saved position of -30 ms is
            // stored as 0.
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
        // Setting the window to 0 makes haveResumePosition true, so the next prepareMediaSource
        // keeps the position and startPlayback seeks to it.
        resumeWindow = 0;
        this.resumePosition = resumePosition;
    }

    /**
     * The source is kept so setCurrentPlayer can prepare the local player again after a return
     * from Cast; it is only prepared immediately while the local player is active.
     */
    public void prepareMediaSource(MediaSource mediaSource) {
        mMediaSource = mediaSource;
        boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
        if (currentPlayer == exoPlayer) {
            // resetPosition is true only when no window was saved, so a saved position survives
            // prepare; resetState false keeps the player's other state.
            exoPlayer.prepare(mMediaSource, !haveResumePosition, false);
        }
    }

    /**
     * Pass mp4 uri to load it in cast player
     */
    public void buildCastPlayerMediaItem(
            String mp4Uri,
            String mimeType,
            HashMap<String, SubtitleSource> mSubtitleSourceHashMap) {
        // Replaces the map that setSelectedSubTitle searches, so the subtitle should be chosen
        // after this call.
        this.mSubtitleSourceHashMap = mSubtitleSourceHashMap;
        // Removes the queued Cast item before a new one is built; it does nothing unless the Cast
        // player is active and not idle.
        removeItem();
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(mp4Uri);
        mediaItemBuilder.setTitle(mVideo.getTitle());
        mediaItemBuilder.setMimeType(mimeType);
        mMediaItem = mediaItemBuilder.build();
    }

    /**
     * Always starts item 0; with no saved window TIME_UNSET is passed, and setCurrentItem hands it
     * unchanged to seekTo or loadItem.
     */
    public void startPlayback() {
        if (haveResumePosition()) {
            setCurrentItem(0, resumePosition, currentPlayer.getPlayWhenReady());
        } else {
            setCurrentItem(0, C.TIME_UNSET, currentPlayer.getPlayWhenReady());
        }
    }

    /**
     * Walks the map until a subtitle's built Format has a language equal to the message, then
     * replaces tracks with one Cast text track for it. An empty map or no match returns early and
     * leaves any earlier track in place.
     */
    public void setSelectedSubTitle(String textTrackSelectionMessage, Resources resources) {
        //  We will add only one subtitle
        if (!mSubtitleSourceHashMap.isEmpty()) {
            String uid = "", language = "";
            Format textFormat = null;
            boolean found = false;
            for (Map.Entry<String, SubtitleSource> entry : mSubtitleSourceHashMap.entrySet()) {
                final String fileUrl = entry.getValue().getFile_url();
                Uri uri = Uri.parse(fileUrl);
                // Rebuilt from scheme, host and path only, so any query string or fragment of the
                // file URL is dropped from the content id.
                uid = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
                textFormat = null;
                if (entry.getValue().getLocale() != null) {
                    // The locale is preferred as the language; the name is used only when the
                    // locale is null.
                    language = entry.getValue().getLocale();
                } else {
                    language = entry.getValue().getName();
                }

                // The type is found by substring anywhere in the URL; a file matching neither
                // leaves textFormat null and can never match.
                if (fileUrl.contains(".vtt")) {
                    textFormat = Format.createTextSampleFormat(
                            String.valueOf(1),
                            MimeTypes.TEXT_VTT,
                            C.SELECTION_FLAG_AUTOSELECT,
                            language);
                } else if (fileUrl.contains(".srt")) {
                    textFormat = Format.createTextSampleFormat(
                            String.valueOf(1),
                            MimeTypes.APPLICATION_SUBRIP,
                            C.SELECTION_FLAG_DEFAULT,
                            language);
                }

                // A case-sensitive equals against the Format's language; the first matching entry
                // wins, and HashMap iteration order decides which that is.
                if (textFormat != null && textTrackSelectionMessage.equals(textFormat.language)) {
                    found = true;
                    break;
                }
            }

            // No subtitle matches the selected language
            if (!found) {
                return;
            }

            // The id is fixed at 1, so the single subtitle keeps the same id every time it is
            // rebuilt and activated once the Cast item is ready.
            MediaTrack englishSubtitle = new MediaTrack.Builder(1L,
                    MediaTrack.TYPE_TEXT)
                    .setName(new DefaultTrackNameProvider(resources).getTrackName(textFormat))
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .setContentId(uid)
                    .setLanguage(textFormat.language)
                    .build();

            // We will add only one Subtitle
            tracks.clear();
            tracks.add(englishSubtitle);
        }
    }

    /**
     * Removes the first item in the Cast timeline, reading its period id as the Integer Cast item
     * id, then shifts mCurrentItemIndex down one: 0 becomes INDEX_UNSET, 3 becomes 2, and
     * INDEX_UNSET stays.
     */
    private void removeItem() {
        if (currentPlayer == castPlayer && castPlayer.getPlaybackState() != Player.STATE_IDLE) {
            Timeline castTimeline = castPlayer.getCurrentTimeline();
            // An empty timeline has nothing to remove, so the index is left unchanged.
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

    /**
     * Keys go to the view that belongs to the active player, so remote and local controls each get
     * their own input.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (currentPlayer == exoPlayer)
                ? mLocalPlayerView.dispatchKeyEvent(event)
                : mCastControlView.dispatchKeyEvent(event);
    }

    // Activity lifecycle

    /**
     * Release the player based on current activity life cycle
     */
    public void release() {
        // Play flag and position are read from the active player before either player is released,
        // since they cannot be read afterwards.
        mCurrentItemIndex = C.INDEX_UNSET;
        shouldAutoPlay = currentPlayer.getPlayWhenReady();
        updateResumePosition();
        mMediaSource = null;
        // The session listener is detached before release so no Cast callback switches players
        // during teardown.
        castPlayer.setSessionAvailabilityListener(null);
        castPlayer.release();
        mLocalPlayerView.setPlayer(null);
        exoPlayer.release();
        trackSelector = null;
        mBaseActivity = null;
    }

    // Player.EventListener implementation

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Refreshed from currentPlayer for every event, whichever player sent it.
        updateCurrentItemIndex();

        if (currentPlayer == castPlayer) {
            if (playbackState == Player.STATE_READY) {
                if (tracks.size() > 0) {
                    // Enables the subtitle track once the Cast item is ready; with no track chosen
                    // nothing is activated.
                    castPlayer.setActiveMediaTracks(new long[]{MediaTrack.TYPE_TEXT});
                }

                // A pause requested after an earlier READY-to-IDLE drop is applied at the next
                // READY, then cleared so it applies once.
                if (isNeedPauseCastPlayer) {
                    castPlayer.setPlayWhenReady(false);
                    isNeedPauseCastPlayer = false;
                }
            }

            // A Cast drop from READY to IDLE returns control to the local player; setCurrentPlayer
            // reads the Cast position before stopping it. As currentPlayer is then exoPlayer, the
            // local branch below runs in this same call with state IDLE.
            if (castPlayerPreviousState == Player.STATE_READY && playbackState == Player.STATE_IDLE) {
                isNeedPauseCastPlayer = true;
                currentPlayer.setPlayWhenReady(false);
                setCurrentPlayer(exoPlayer);
            }
            // Recorded after the checks so the next Cast event is compared with this one.
            castPlayerPreviousState = playbackState;
        }

        if (currentPlayer == exoPlayer) {
            //  User may be only reverse from the cast screen, So, we can cast again there
            if (playbackState == Player.STATE_READY) {
                // A Cast session still open when local playback becomes ready moves playback back
                // to the Cast receiver.
                if (castPlayer.isCastSessionAvailable()) {
                    setCurrentPlayer(castPlayer);
                }
            }

            // The listener only hears state changes while the local player is active.
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        updateCurrentItemIndex();
        listener.onPositionDiscontinuity(reason);
    }

    @Override
    public void onTimelineChanged(
            Timeline timeline, Object manifest, int reason) {
        updateCurrentItemIndex();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Saves the position first so playback can resume where the error occurred.
        updateResumePosition();

        // The message is taken from the first source that gives one: decoder-specific text, the
        // cause's message, the error's own or localized message, the source exception, the
        // unexpected exception, else an empty string.
        String errorString = null;
        if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = error.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                // With no codecInfo no usable decoder was found; otherwise a decoder existed but
                // failed to start, and its name is reported.
                if (decoderInitializationException.codecInfo == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = mBaseActivity.getResources().getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = mBaseActivity.getResources().getString(R.string.error_no_secure_decoder,
                                decoderInitializationException.mimeType);
                    } else {
                        errorString = mBaseActivity.getResources().getString(
                                R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = mBaseActivity.getResources().getString(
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

        if (errorString == null) {
            try {
                // ExoPlaybackException throws IllegalStateException from getSourceException when
                // the error type is not TYPE_SOURCE, so the call is wrapped; the same holds for
                // getUnexpectedException below.
                IOException ex = error.getSourceException();
                if (ex != null) {
                    errorString = ex.getMessage();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (errorString == null) {
            try {
                RuntimeException ex = error.getUnexpectedException();
                if (ex != null) {
                    errorString = ex.getMessage();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(errorString)) {
            // If all the above cases failed, use a blank message
            errorString = "";
        }
        // Errors are reported only for the local player; while the fragment is hidden the player
        // is paused instead of notifying the listener.
        if (currentPlayer == exoPlayer) {
            if (listener.isFragmentVisibleToUser()) {
                listener.onPlayerError(error, errorString);
            } else {
                currentPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // After release the selector is null, and before the first selection there is no mapped
        // info; in both cases the listener is not called.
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
    public void onSeekProcessed() {
        listener.onSeekProcessed();
    }

    // CastSessionAvailabilityListener implementation

    /**
     * Called when a Cast session has started and the user wishes to control playback on a
     * remote Cast receiver rather than play audio/video locally.
     */
    @Override
    public void onCastSessionAvailable() {
        // The analytics event is sent for every session start, before the switch to the Cast
        // player.
        AnalyticsUtils.sendAnalyticsNonUIEvent("video",
                "cast-play",
                "videos/" + mVideo.getUid(),
                null);

        setCurrentPlayer(castPlayer);
    }

    /**
     * Called when a Cast session has ended and control of the Cast device has been lost.
     */
    @Override
    public void onCastSessionUnavailable() {
        // The event is sent only while the fragment is in the foreground and visible; the switch
        // to the local player happens in all cases, then it is paused if the fragment is hidden.
        if (!listener.isFragmentInBackground() && listener.isFragmentVisibleToUser()) {
            AnalyticsUtils.sendAnalyticsNonUIEvent("video",
                    "cast-to-player",
                    "videos/" + mVideo.getUid(),
                    null);
        }
        setCurrentPlayer(exoPlayer);
        if (listener.isFragmentInBackground() || !listener.isFragmentVisibleToUser()) {
            currentPlayer.setPlayWhenReady(false);
        }
    }

    // Internal methods

    private void updateCurrentItemIndex() {
        // Idle and ended states store INDEX_UNSET, so setCurrentPlayer does not carry a position
        // from an item that is no longer playing.
        int playbackState = currentPlayer.getPlaybackState();
        maybeSetCurrentItemAndNotify(
                playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED
                        ? currentPlayer.getCurrentWindowIndex()
                        : C.INDEX_UNSET);
    }

    /**
     * Updates the player view to show the appropriate controls and
     * transfers the playback state to the newly selected player.
     */
    private void setCurrentPlayer(Player currentPlayer) {
        // Switching to the already active player is a no-op, so repeated callbacks do not restart
        // playback.
        if (this.currentPlayer == currentPlayer) {
            return;
        }

        // View management.
        if (currentPlayer == exoPlayer) {
            mLocalPlayerView.setVisibility(View.VISIBLE);
            mCastControlView.hide();
        } else /* currentPlayer == castPlayer */ {
            mLocalPlayerView.setVisibility(View.GONE);
            mCastControlView.show();
            // These three buttons of the Cast controls are hidden every time the Cast player
            // becomes active.
            mCastControlView.findViewById(R.id.video_quality_btn).setVisibility(View.GONE);
            mCastControlView.findViewById(R.id.sub_title_btn).setVisibility(View.GONE);
            mCastControlView.findViewById(R.id.full_screen_btn).setVisibility(View.GONE);
        }

        // Player state management.
        long playbackPositionMs = resumePosition;
        // These saved values apply when there is no outgoing player or it has ended; otherwise
        // they are replaced by the outgoing player's live state.
        int windowIndex = resumeWindow;
        boolean playWhenReady = shouldAutoPlay;

        if (this.currentPlayer != null) {
            int playbackState = this.currentPlayer.getPlaybackState();

            if (playbackState != Player.STATE_ENDED) {

                playbackPositionMs = this.currentPlayer.getCurrentPosition();
                playWhenReady = this.currentPlayer.getPlayWhenReady();
                windowIndex = this.currentPlayer.getCurrentWindowIndex();

                // A window that differs from the tracked item drops the position: window 1 with
                // mCurrentItemIndex 0 gives window 0 at TIME_UNSET.
                if (windowIndex != mCurrentItemIndex) {
                    playbackPositionMs = C.TIME_UNSET;
                    windowIndex = mCurrentItemIndex;
                }
            }
            // stop(true) also clears the outgoing player's media, so only one player holds the
            // item.
            this.currentPlayer.stop(true);
        }

        this.currentPlayer = currentPlayer;


        // Media queue management.
        if (currentPlayer == exoPlayer && mMediaSource != null) {
            // Only the local player is prepared here; the Cast item is loaded in setCurrentItem.
            exoPlayer.prepare(mMediaSource);
        }

        // Playback transition.
        if (windowIndex != C.INDEX_UNSET) {
            setCurrentItem(windowIndex, playbackPositionMs, playWhenReady);
        }
    }

    /**
     * Starts playback of the item at the given position.
     *
     * @param itemIndex The index of the item to play.
     * @param positionMs The position at which playback should start.
     * @param playWhenReady Whether the player should proceed when ready to do so.
     */
    private void setCurrentItem(int itemIndex, long positionMs, boolean playWhenReady) {
        // Any negative position other than TIME_UNSET, which is itself negative, is stored as
        // TIME_UNSET; the result becomes the new resumePosition.
        if (positionMs != C.TIME_UNSET && positionMs < 0) {
            resumePosition = C.TIME_UNSET;
        } else {
            resumePosition = positionMs;
        }
        maybeSetCurrentItemAndNotify(itemIndex);
        if (currentPlayer == castPlayer) {
            //  Load the item only while the fragment is in the foreground and visible
            if (!listener.isFragmentInBackground() && listener.isFragmentVisibleToUser()) {
                // The Cast item is loaded only while the fragment is in the foreground and
                // visible, after removing the previous item; the play flag is set either way.
                removeItem();
                // mMediaItem must already be built by buildCastPlayerMediaItem.
                castPlayer.loadItem(buildMediaQueueItem(mMediaItem), resumePosition);
            }
            currentPlayer.setPlayWhenReady(playWhenReady);
        } else {
            // The local player seeks to the stored source's window; prepare in setCurrentPlayer
            // runs first when switching.
            currentPlayer.seekTo(itemIndex, resumePosition);
            currentPlayer.setPlayWhenReady(playWhenReady);
        }
    }

    /**
     * Only records the index; equal values leave it untouched.
     */
    private void maybeSetCurrentItemAndNotify(int currentItemIndex) {
        if (mCurrentItemIndex != currentItemIndex) {
            mCurrentItemIndex = currentItemIndex;
        }
    }

    /**
     * Builds a {@link MediaQueueItem} from a {@link MediaItem}.
     */
    private MediaQueueItem buildMediaQueueItem(MediaItem mediaItem) {

        // Title plus up to three images, added large, medium and small in that order, each only
        // when its URL is not null.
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
        // The director name travels to the receiver in custom data under the key description.
        JSONObject customData = null;
        try {
            customData = new JSONObject();
            customData.put("description", mVideo.getDirectorsName());
        } catch (JSONException e) {
            Log.e("TAG", "Failed to add description to the json object", e);
        }

        MediaInfo mediaInfo;
        // The track list is attached only when setSelectedSubTitle has stored a subtitle.
        if (tracks.size() > 0) {
            mediaInfo = new MediaInfo.Builder(mediaItem.uri.toString())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(mediaItem.mimeType)
                    .setMetadata(movieMetadata)
                    .setMediaTracks(tracks)
                    .setCustomData(customData)
                    .build();
        } else {
            mediaInfo = new MediaInfo.Builder(mediaItem.uri.toString())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(mediaItem.mimeType)
                    .setMetadata(movieMetadata)
                    .setCustomData(customData)
                    .build();
        }

        // Wraps the info in a queue item with the builder's default settings.
        return new MediaQueueItem.Builder(mediaInfo).build();
    }

}
