package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.film.source.VideoSource;

/**
 * The sources and subtitles of a film.
 */
public class VideoSourceResponse {
    /**
     * Same subtitle type as the micro series reply.
     */
    private VideoSource[] sources;
    private SubtitleSource[] subtitles;

    public VideoSource[] getSources() {
        return sources;
    }

    public SubtitleSource[] getSubtitles() {
        return subtitles;
    }
}
