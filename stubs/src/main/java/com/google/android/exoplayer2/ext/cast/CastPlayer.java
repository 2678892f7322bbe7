// Stand-in for ExoPlayer's extension-cast (com.google.android.exoplayer:extension-cast), which no
// registry serves here: a Player (ExoPlayer 2.14.2) that plays on a Cast receiver through the served
// play-services-cast-framework's RemoteMediaClient. Besides the Player interface it holds what the
// app calls: loadItem, removeItem, setActiveMediaTracks, isCastSessionAvailable,
// setSessionAvailabilityListener and setStatusListener/removeStatusListener (the receiver's status
// callback is attached only while the app wants playback).
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** {@link com.google.android.exoplayer2.Player} implementation that communicates with a Cast receiver app. */
public final class CastPlayer extends BasePlayer {

    private static final Commands PERMANENT_AVAILABLE_COMMANDS = new Commands.Builder()
            .addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE_STOP, COMMAND_SEEK_TO_DEFAULT_POSITION,
                    COMMAND_SEEK_TO_MEDIA_ITEM, COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_MEDIA_ITEMS)
            .build();

    private final SessionManager sessionManager;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CastSessionListener sessionListener = new CastSessionListener();
    private final StatusCallback statusCallback = new StatusCallback();

    @Nullable private RemoteMediaClient remoteMediaClient;
    @Nullable private SessionAvailabilityListener sessionAvailabilityListener;
    private boolean statusListenerSet;

    private CastTimeline currentTimeline = CastTimeline.EMPTY;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int currentWindowIndex;
    private long lastReportedPositionMs;

    /** Creates a new cast player that follows the sessions of the given {@link CastContext}. */
    public CastPlayer(CastContext castContext) {
        sessionManager = castContext.getSessionManager();
        sessionManager.addSessionManagerListener(sessionListener, CastSession.class);
        CastSession session = sessionManager.getCurrentCastSession();
        setRemoteMediaClient(session != null ? session.getRemoteMediaClient() : null);
    }

    // Cast specific members.

    /** Loads a single item on the receiver and starts it at {@code positionMs}. */
    @Nullable
    public PendingResult<RemoteMediaClient.MediaChannelResult> loadItem(MediaQueueItem item, long positionMs) {
        if (remoteMediaClient == null) {
            return null;
        }
        lastReportedPositionMs = 0;
        return remoteMediaClient.queueLoad(new MediaQueueItem[]{item}, 0,
                MediaStatus.REPEAT_MODE_REPEAT_OFF, positionMs == C.TIME_UNSET ? 0 : positionMs, null);
    }

    /** Removes the queue item with the given Cast item id from the receiver's queue. */
    @Nullable
    public PendingResult<RemoteMediaClient.MediaChannelResult> removeItem(int itemId) {
        if (remoteMediaClient == null || getMediaStatus() == null) {
            return null;
        }
        return remoteMediaClient.queueRemoveItem(itemId, null);
    }

    /** Selects the tracks (by Cast track id) that the receiver plays. */
    @Nullable
    public PendingResult<RemoteMediaClient.MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.setActiveMediaTracks(trackIds);
    }

    /** Returns whether a cast session is available. */
    public boolean isCastSessionAvailable() {
        return remoteMediaClient != null;
    }

    /** Sets the listener told of cast session availability changes, or null to clear it. */
    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    /** Starts following the receiver's status (state, queue, position). */
    public void setStatusListener() {
        if (!statusListenerSet) {
            statusListenerSet = true;
            if (remoteMediaClient != null) {
                remoteMediaClient.registerCallback(statusCallback);
                updateInternalState();
            }
        }
    }

    /** Stops following the receiver's status. */
    public void removeStatusListener() {
        if (statusListenerSet) {
            statusListenerSet = false;
            if (remoteMediaClient != null) {
                remoteMediaClient.unregisterCallback(statusCallback);
            }
        }
    }

    // Player implementation.

    @Override
    public Looper getApplicationLooper() {
        return Looper.getMainLooper();
    }

    @Override
    public void addListener(Listener listener) {
        addListener((EventListener) listener);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        removeListener((EventListener) listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItems(List<com.google.android.exoplayer2.MediaItem> mediaItems, boolean resetPosition) {
        // The receiver's queue is loaded with loadItem.
    }

    @Override
    public void setMediaItems(List<com.google.android.exoplayer2.MediaItem> mediaItems, int startWindowIndex,
            long startPositionMs) {
        // The receiver's queue is loaded with loadItem.
    }

    @Override
    public void addMediaItems(int index, List<com.google.android.exoplayer2.MediaItem> mediaItems) {
        // The receiver's queue is loaded with loadItem.
    }

    @Override
    public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        // The receiver's queue holds the single loaded item.
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        for (int i = Math.min(toIndex, currentTimeline.getWindowCount()) - 1; i >= fromIndex; i--) {
            removeItem((Integer) currentTimeline.getUidOfPeriod(i));
        }
    }

    @Override
    public Commands getAvailableCommands() {
        return getAvailableCommands(PERMANENT_AVAILABLE_COMMANDS);
    }

    @Override
    public void prepare() {
        // The receiver prepares what loadItem sends.
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return PLAYBACK_SUPPRESSION_REASON_NONE;
    }

    @Override
    @Nullable
    public ExoPlaybackException getPlayerError() {
        return null;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (remoteMediaClient == null) {
            return;
        }
        if (playWhenReady) {
            remoteMediaClient.play();
        } else {
            remoteMediaClient.pause();
        }
        setPlayerState(playWhenReady, playbackState, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // Only REPEAT_MODE_OFF is used.
    }

    @Override
    public int getRepeatMode() {
        return REPEAT_MODE_OFF;
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        // Shuffling is not used.
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (remoteMediaClient == null || getMediaStatus() == null) {
            return;
        }
        if (positionMs == C.TIME_UNSET) {
            positionMs = 0;
        }
        if (windowIndex != currentWindowIndex && windowIndex < currentTimeline.getWindowCount()) {
            int itemId = (Integer) currentTimeline.getUidOfPeriod(windowIndex);
            remoteMediaClient.queueJumpToItem(itemId, positionMs, null);
        } else {
            remoteMediaClient.seek(positionMs);
        }
        lastReportedPositionMs = positionMs;
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            listener.onEvents(this, events(EVENT_POSITION_DISCONTINUITY));
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // The receiver plays at normal speed.
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return PlaybackParameters.DEFAULT;
    }

    @Override
    public void stop(boolean reset) {
        if (remoteMediaClient != null) {
            remoteMediaClient.stop();
        }
        if (reset) {
            lastReportedPositionMs = 0;
        }
        setPlayerState(playWhenReady, STATE_IDLE, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
    }

    @Override
    public void release() {
        sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
        sessionManager.endCurrentSession(false);
    }

    @Override
    public TrackGroupArray getCurrentTrackGroups() {
        return TrackGroupArray.EMPTY;
    }

    @Override
    public TrackSelectionArray getCurrentTrackSelections() {
        return new TrackSelectionArray(new TrackSelection[0]);
    }

    @Override
    public List<Metadata> getCurrentStaticMetadata() {
        return Collections.emptyList();
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        return MediaMetadata.EMPTY;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return currentTimeline;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return getCurrentWindowIndex();
    }

    @Override
    public int getCurrentWindowIndex() {
        return currentWindowIndex;
    }

    @Override
    public long getDuration() {
        if (currentTimeline.isEmpty()) {
            return C.TIME_UNSET;
        }
        return currentTimeline.getWindow(currentWindowIndex, window).getDurationMs();
    }

    @Override
    public long getCurrentPosition() {
        if (remoteMediaClient != null && getMediaStatus() != null) {
            lastReportedPositionMs = remoteMediaClient.getApproximateStreamPosition();
        }
        return lastReportedPositionMs;
    }

    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getTotalBufferedDuration() {
        long bufferedPosition = getBufferedPosition();
        long currentPosition = getCurrentPosition();
        return bufferedPosition == C.TIME_UNSET || currentPosition == C.TIME_UNSET
                ? 0 : bufferedPosition - currentPosition;
    }

    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return C.INDEX_UNSET;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return C.INDEX_UNSET;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return getBufferedPosition();
    }

    // The receiver renders the media: no local audio, video, text or device volume.

    @Override
    public AudioAttributes getAudioAttributes() {
        return AudioAttributes.DEFAULT;
    }

    @Override
    public void setVolume(float audioVolume) {
    }

    @Override
    public float getVolume() {
        return 1;
    }

    @Override
    public void clearVideoSurface() {
    }

    @Override
    public void clearVideoSurface(@Nullable Surface surface) {
    }

    @Override
    public void setVideoSurface(@Nullable Surface surface) {
    }

    @Override
    public void setVideoSurfaceHolder(@Nullable SurfaceHolder surfaceHolder) {
    }

    @Override
    public void clearVideoSurfaceHolder(@Nullable SurfaceHolder surfaceHolder) {
    }

    @Override
    public void setVideoSurfaceView(@Nullable SurfaceView surfaceView) {
    }

    @Override
    public void clearVideoSurfaceView(@Nullable SurfaceView surfaceView) {
    }

    @Override
    public void setVideoTextureView(@Nullable TextureView textureView) {
    }

    @Override
    public void clearVideoTextureView(@Nullable TextureView textureView) {
    }

    @Override
    public VideoSize getVideoSize() {
        return VideoSize.UNKNOWN;
    }

    @Override
    public List<Cue> getCurrentCues() {
        return Collections.emptyList();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo(DeviceInfo.PLAYBACK_TYPE_REMOTE, 0, 0);
    }

    @Override
    public int getDeviceVolume() {
        return 0;
    }

    @Override
    public boolean isDeviceMuted() {
        return false;
    }

    @Override
    public void setDeviceVolume(int volume) {
    }

    @Override
    public void increaseDeviceVolume() {
    }

    @Override
    public void decreaseDeviceVolume() {
    }

    @Override
    public void setDeviceMuted(boolean muted) {
    }

    // Internal.

    @Nullable
    private MediaStatus getMediaStatus() {
        return remoteMediaClient != null ? remoteMediaClient.getMediaStatus() : null;
    }

    private void setRemoteMediaClient(@Nullable RemoteMediaClient client) {
        if (remoteMediaClient == client) {
            return;
        }
        if (remoteMediaClient != null && statusListenerSet) {
            remoteMediaClient.unregisterCallback(statusCallback);
        }
        remoteMediaClient = client;
        if (client != null) {
            if (statusListenerSet) {
                client.registerCallback(statusCallback);
            }
            if (sessionAvailabilityListener != null) {
                sessionAvailabilityListener.onCastSessionAvailable();
            }
            updateInternalState();
        } else {
            updateTimeline(CastTimeline.EMPTY);
            setPlayerState(false, STATE_IDLE, PLAY_WHEN_READY_CHANGE_REASON_REMOTE);
            if (sessionAvailabilityListener != null) {
                sessionAvailabilityListener.onCastSessionUnavailable();
            }
        }
    }

    /** Reads the receiver's status into the player's state and tells the listeners what changed. */
    private void updateInternalState() {
        MediaStatus status = getMediaStatus();
        if (status == null) {
            return;
        }
        updateTimeline(CastTimeline.from(status));

        int index = currentTimeline.indexOfItemId(status.getCurrentItemId());
        int newWindowIndex = index == C.INDEX_UNSET ? 0 : index;
        if (newWindowIndex != currentWindowIndex) {
            currentWindowIndex = newWindowIndex;
            for (EventListener listener : listeners) {
                listener.onPositionDiscontinuity(DISCONTINUITY_REASON_AUTO_TRANSITION);
                listener.onEvents(this, events(EVENT_POSITION_DISCONTINUITY));
            }
        }

        int newState;
        switch (status.getPlayerState()) {
            case MediaStatus.PLAYER_STATE_PLAYING:
            case MediaStatus.PLAYER_STATE_PAUSED:
                newState = STATE_READY;
                break;
            case MediaStatus.PLAYER_STATE_BUFFERING:
            case MediaStatus.PLAYER_STATE_LOADING:
                newState = STATE_BUFFERING;
                break;
            default:
                newState = status.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED ? STATE_ENDED : STATE_IDLE;
        }
        setPlayerState(!remoteMediaClient.isPaused(), newState, PLAY_WHEN_READY_CHANGE_REASON_REMOTE);
    }

    private void updateTimeline(CastTimeline timeline) {
        if (!timeline.equals(currentTimeline)) {
            currentTimeline = timeline;
            if (currentWindowIndex >= Math.max(1, timeline.getWindowCount())) {
                currentWindowIndex = 0;
            }
            for (EventListener listener : listeners) {
                listener.onTimelineChanged(timeline, TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED);
                listener.onEvents(this, events(EVENT_TIMELINE_CHANGED));
            }
        }
    }

    private void setPlayerState(boolean newPlayWhenReady, int newState, int playWhenReadyChangeReason) {
        boolean playWhenReadyChanged = newPlayWhenReady != playWhenReady;
        boolean stateChanged = newState != playbackState;
        if (!playWhenReadyChanged && !stateChanged) {
            return;
        }
        playWhenReady = newPlayWhenReady;
        playbackState = newState;
        ExoFlags.Builder flags = new ExoFlags.Builder()
                .addIf(EVENT_PLAY_WHEN_READY_CHANGED, playWhenReadyChanged)
                .addIf(EVENT_PLAYBACK_STATE_CHANGED, stateChanged);
        Events events = new Events(flags.build());
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(newPlayWhenReady, newState);
            if (stateChanged) {
                listener.onPlaybackStateChanged(newState);
            }
            if (playWhenReadyChanged) {
                listener.onPlayWhenReadyChanged(newPlayWhenReady, playWhenReadyChangeReason);
            }
            listener.onEvents(this, events);
        }
    }

    private static Events events(int event) {
        return new Events(new ExoFlags.Builder().add(event).build());
    }

    /** Follows the Cast sessions: a started or resumed session's media client is used, an ended one dropped. */
    private final class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionStarted(CastSession castSession, String sessionId) {
            setRemoteMediaClient(castSession.getRemoteMediaClient());
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
            setRemoteMediaClient(castSession.getRemoteMediaClient());
        }

        @Override
        public void onSessionEnded(CastSession castSession, int error) {
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionSuspended(CastSession castSession, int reason) {
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int statusCode) {
        }

        @Override
        public void onSessionStarting(CastSession castSession) {
        }

        @Override
        public void onSessionStartFailed(CastSession castSession, int statusCode) {
        }

        @Override
        public void onSessionEnding(CastSession castSession) {
        }

        @Override
        public void onSessionResuming(CastSession castSession, String sessionId) {
        }
    }

    /** The receiver's status updates, attached by {@link #setStatusListener()}. */
    private final class StatusCallback extends RemoteMediaClient.Callback {

        @Override
        public void onStatusUpdated() {
            updateInternalState();
        }

        @Override
        public void onQueueStatusUpdated() {
            updateInternalState();
        }
    }

    /** The receiver's queue: one window and one period per queue item, its uid the Cast item id. */
    private static final class CastTimeline extends Timeline {

        static final CastTimeline EMPTY = new CastTimeline(new int[0], new String[0], new long[0]);

        private final int[] itemIds;
        private final String[] contentIds;
        private final long[] durationsUs;

        private CastTimeline(int[] itemIds, String[] contentIds, long[] durationsUs) {
            this.itemIds = itemIds;
            this.contentIds = contentIds;
            this.durationsUs = durationsUs;
        }

        static CastTimeline from(MediaStatus status) {
            List<MediaQueueItem> items = status.getQueueItems();
            int[] ids = new int[items.size()];
            String[] contents = new String[items.size()];
            long[] durations = new long[items.size()];
            for (int i = 0; i < ids.length; i++) {
                MediaQueueItem item = items.get(i);
                ids[i] = item.getItemId();
                contents[i] = item.getMedia() != null ? item.getMedia().getContentId() : "";
                long durationMs = item.getMedia() != null ? item.getMedia().getStreamDuration() : -1;
                durations[i] = durationMs < 0 ? C.TIME_UNSET : C.msToUs(durationMs);
            }
            return new CastTimeline(ids, contents, durations);
        }

        int indexOfItemId(int itemId) {
            for (int i = 0; i < itemIds.length; i++) {
                if (itemIds[i] == itemId) {
                    return i;
                }
            }
            return C.INDEX_UNSET;
        }

        @Override
        public int getWindowCount() {
            return itemIds.length;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            long durationUs = durationsUs[windowIndex];
            return window.set(itemIds[windowIndex],
                    new com.google.android.exoplayer2.MediaItem.Builder()
                            .setMediaId(String.valueOf(itemIds[windowIndex]))
                            .setUri(contentIds[windowIndex])
                            .build(),
                    null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET,
                    /* isSeekable= */ durationUs != C.TIME_UNSET, /* isDynamic= */ false,
                    null, /* defaultPositionUs= */ 0, durationUs, windowIndex, windowIndex, 0);
        }

        @Override
        public int getPeriodCount() {
            return itemIds.length;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            int id = itemIds[periodIndex];
            return period.set(id, id, periodIndex, durationsUs[periodIndex], 0);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return uid instanceof Integer ? indexOfItemId((Integer) uid) : C.INDEX_UNSET;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return itemIds[periodIndex];
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CastTimeline)) {
                return false;
            }
            CastTimeline other = (CastTimeline) obj;
            return Arrays.equals(itemIds, other.itemIds)
                    && Arrays.equals(contentIds, other.contentIds)
                    && Arrays.equals(durationsUs, other.durationsUs);
        }

        @Override
        public int hashCode() {
            return 31 * (31 * Arrays.hashCode(itemIds) + Arrays.hashCode(contentIds)) + Arrays.hashCode(durationsUs);
        }
    }
}
