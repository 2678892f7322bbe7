package com.solvatro.domain.param;

/**
 * The micro series (slug) and episode (video id) whose sources are asked for.
 */
public class VideoMicroFilmSourceParam {
    private final String seriesSlug;
    private final String videoId;
    private final boolean internetAvailable;

    /**
     * No argument is checked. A null slug or video id is stored as given, and the online flag is
     * fixed here.
     */
    public VideoMicroFilmSourceParam(String seriesSlug, String videoId, boolean internetAvailable) {
        this.seriesSlug = seriesSlug;
        this.videoId = videoId;
        this.internetAvailable = internetAvailable;
    }

    public String getSeriesSlug() {
        return seriesSlug;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isInternetAvailable() {
        return internetAvailable;
    }
}
