package com.solvatro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.features.video.VideoSourceUtils;
import com.solvatro.features.video.exoplayer2.DefaultReceiverPlayerManager;
import com.solvatro.features.video.exoplayer2.ExoPlayerUtil;
import com.solvatro.features.video.exoplayer2.PlayerManager;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After can_watch the presenter fetches the token and the sources, and the player manager
 * prepares the local player with the stand-in's source.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {
    private final VideoSupport s = new VideoSupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void playerIsPreparedWithTheSourceAfterCanWatch() throws Exception {
        s.signIn("dara@example.com");
        s.presenter.requestForCanWatchAPI("b7k2p", "device-1");
        VideoSourceResponse sources = (VideoSourceResponse) s.args("setVideoSourcesAndSubtitles")[0];
        VideoSource mp4 = sources.getSources()[0];
        assertEquals("https://videos.filmsite.example/b7k2p/720.mp4", mp4.getUrl());

        StyledPlayerView playerView = new StyledPlayerView(s.context);
        PlayerManager manager = new DefaultReceiverPlayerManager(new Listener(), playerView, null, s.context, null, null);
        MediaSource source = new ProgressiveMediaSource.Factory(ExoPlayerUtil.getDataSourceFactory(s.context))
                .createMediaSource(MediaItem.fromUri(Uri.parse(mp4.getUrl())));
        manager.prepareMediaSource(source);

        Player player = playerView.getPlayer();
        assertNotNull(player);
        assertEquals(Uri.parse(mp4.getUrl()), player.getCurrentMediaItem().playbackProperties.uri);
        assertFalse(player.getPlaybackState() == Player.STATE_IDLE);
        assertEquals("LOCAL", manager.getPlayerType());
        manager.release();
    }

    @Test
    public void aMissingHostedQualityPlaysTheNearestLowerOne() {
        HashMap<String, VideoSource> sources = new HashMap<>();
        for (int quality : new int[]{240, 480, 1080}) {
            VideoSource source = new VideoSource();
            source.setSource_type("hosted_" + quality);
            source.setUrl("https://videos.filmsite.example/b7k2p/" + quality + ".mp4");
            sources.put("hosted_" + quality, source);
        }
        assertEquals("https://videos.filmsite.example/b7k2p/480.mp4",
                VideoSourceUtils.getSelectedVideoQualityHostedVideoSource(sources, "720").getUrl());
    }

    @Test
    public void theFilmScreenPlaysTheHighestOfThreeHostedQualitiesForHd() {
        assertEquals("https://videos.filmsite.example/b7k2p/720.mp4", com.solvatro.presentation.film.VideoSourceUtils
                .getSelectedVideoQualityHostedVideoSource(hosted(360, 540, 720), "hd").getUrl());
    }

    private static HashMap<String, VideoSource> hosted(int... qualities) {
        HashMap<String, VideoSource> sources = new HashMap<>();
        for (int quality : qualities) {
            VideoSource source = new VideoSource();
            source.setSource_type("hosted_" + quality);
            source.setUrl("https://videos.filmsite.example/b7k2p/" + quality + ".mp4");
            sources.put("hosted_" + quality, source);
        }
        return sources;
    }

    private static final class Listener implements PlayerManager.Listener {
        @Override public void onPositionDiscontinuity(int reason) { }
        @Override public void onSeekStarted(AnalyticsListener.EventTime eventTime) { }
        @Override public boolean isActivityInBackground() { return false; }
        @Override public String getSelectedSubtitle() { return null; }
        @Override public void onVideoSizeChanged(int width, int height) { }
        @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) { }
        @Override public void onPlayerError(Exception exceptionToBeThrown, String playerException) { }
        @Override public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }
    }
}
