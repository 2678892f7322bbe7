package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.micro_series.VideoMicroFilmV3;

/**
 * The sources and subtitles of a micro series episode.
 */
public class VideoSourceMicroFilmResponse {
    /**
     * Episode sources use their own type, which carries CloudFront values; subtitles share
     * SubtitleSource with films.
     */
    private VideoMicroFilmV3[] sources;
    private SubtitleSource[] subtitles;

    public VideoMicroFilmV3[] getSources() {
        return sources;
    }

    public SubtitleSource[] getSubtitles() {
        return subtitles;
    }
}
