package com.solvatro.domain.model;

/**
 * A playlist of a channel edition, with the videos loaded for it.
 */
public class ChannelEditionPlaylist {
    private String id;
    private String uri;
    private String title;
    private int video_count;
    /**
     * Null when unset; the setter stores the array as given, without a copy.
     */
    private VideoV3[] videos;
    private boolean videoLoading;

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public int getVideo_count() {
        return video_count;
    }

    public VideoV3[] getVideos() {
        return videos;
    }

    public void setVideos(VideoV3[] videos) {
        this.videos = videos;
    }

    /**
     * The getter says Videos and the setter Video; both read and write videoLoading.
     */
    public boolean isVideosLoading() {
        return videoLoading;
    }

    public void setVideoLoading(boolean videoLoading) {
        this.videoLoading = videoLoading;
    }
}
