package com.solvatro.domain.model.film;

import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.film.source.VideoSource;

/**
 * The source and subtitles a film was downloaded with.
 */
public class DownloadedVideoSource {
    /**
     * The uid is set only by the constructor and has no setter. Source and subtitles stay null
     * until their setters are called.
     */
    private String video_uid;
    private VideoSource downloaded_source;
    private SubtitleSource[] subtitles;

    public String getVideo_uid() {
        return video_uid;
    }

    public VideoSource getDownloaded_source() {
        return downloaded_source;
    }

    public void setDownloaded_source(VideoSource downloaded_source) {
        this.downloaded_source = downloaded_source;
    }

    public SubtitleSource[] getSubtitles() {
        return subtitles;
    }

    public void setSubtitles(SubtitleSource[] subtitles) {
        this.subtitles = subtitles;
    }

    /**
     * The uid is stored as given, null included.
     */
    public DownloadedVideoSource(String video_uid) {
        this.video_uid = video_uid;
    }
}
