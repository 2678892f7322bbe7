package com.solvatro.presentation.film.exoplayer2;

import android.content.res.Resources;
import android.view.KeyEvent;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.solvatro.domain.model.film.source.SubtitleSource;

import java.util.HashMap;

/**
 * Wraps a single playback backend; getPlayerType tells callers which one is in use.
 */
public interface PlayerManager {

    /**
     * Callbacks to the hosting screen. isFragmentInBackground and isFragmentVisibleToUser let the
     * player decide whether to keep playing.
     */
    interface Listener {
        void onPositionDiscontinuity(int reason);

        void onSeekProcessed();

        boolean isFragmentInBackground();

        boolean isFragmentVisibleToUser();

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        /**
         * Passes both the exception and a readable description, so that listeners can log or
         * rethrow.
         */
        void onPlayerError(Exception exceptionToBeThrown, String playerException);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);
    }

    /**
     * Get Player Type
     *
     * @return value
     */
    String getPlayerType();

    /**
     * To prepare the player with a media source
     *
     * @param source media source
     */
    void prepareMediaSource(MediaSource source);

    /**
     * start Player by seek to resume position and setup playWhenReady
     */
    void startPlayback();

    /**
     * Set PlayWhenReady
     *
     * @param playWhenPlayerReady playwhenPlayerReady state
     */
    void setPlayWhenPlayerReady(boolean playWhenPlayerReady);

    /**
     * check is PlayWhenReady
     *
     * @return playwhenPlayerReady state
     */
    boolean getPlayWhenReady();

    /**
     * Get Player State
     *
     * @return player state
     */
    int getPlaybackState();

    /**
     * Get Player Current Position
     *
     * @return current position
     */
    long getCurrentPosition();

    /**
     * Update Resume Position to currentPosition
     */
    void updateResumePosition();

    /**
     * Check if contains resume position
     */
    boolean haveResumePosition();

    /**
     * get Resume Position
     */
    long getResumePosition();

    /**
     * Clear Resume Position & Window
     */
    void clearResumePosition();

    /**
     * Set the Resume Position that a released player saved
     */
    void setResumePosition(long resumePosition);

    /**
     * Get Renderer Type
     *
     * @return renderer type
     */
    int getRendererType(int i);

    /**
     * To save the selected Subtitle Language
     *
     * @param subTitleLanguageLabel subtitle language label
     * @param resources             resources
     */
    void setSelectedSubTitle(String subTitleLanguageLabel, Resources resources);

    DefaultTrackSelector getTrackSelector();

    /**
     * To get Duration of Player
     *
     * @return duration
     */
    long getDuration();

    /**
     * Release & Stop Player
     */
    void release();


    /**
     * Returns true if the player consumed the key event.
     */
    boolean dispatchKeyEvent(KeyEvent event);

    /**
     * Stop Player
     */
    void stopPlayer();

    /**
     * Builds the media item for casting, including its subtitle sources keyed by label.
     */
    void buildCastPlayerMediaItem(String videoTitle, String videoSourceUrl,
                                  HashMap<String, SubtitleSource> videoSubTitleSourceList);
}
