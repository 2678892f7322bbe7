package com.solvatro.features.video.exoplayer2;

import android.content.res.Resources;
import android.view.KeyEvent;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.solvatro.domain.model.film.source.SubtitleSource;

import java.util.HashMap;

/**
 * Plays the film on the local player or, while a Cast session is up, on the Cast receiver.
 */
public interface PlayerManager {

    interface Listener {
        void onPositionDiscontinuity(int reason);

        void onSeekStarted(AnalyticsListener.EventTime eventTime);

        boolean isActivityInBackground();

        String getSelectedSubtitle();

        void onVideoSizeChanged(int width, int height);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(Exception exceptionToBeThrown, String playerException);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);
    }

    String getPlayerType();

    void prepareMediaSource(MediaSource source);

    void startPlayback();

    void setPlayWhenPlayerReady(boolean playWhenPlayerReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    long getCurrentPosition();

    void updateResumePosition();

    boolean haveResumePosition();

    long getResumePosition();

    void clearResumePosition();

    void setResumePosition(long resumePosition);

    int getRendererType(int i);

    void setSelectedSubTitle(String subTitleLanguageLabel, Resources resources);

    DefaultTrackSelector getTrackSelector();

    long getDuration();

    void release();

    boolean dispatchKeyEvent(KeyEvent event);

    void stopPlayer();

    void buildCastPlayerMediaItem(String videoSourceUrl, String mimeType,
                                  HashMap<String, SubtitleSource> videoSubTitleSourceList);
}
