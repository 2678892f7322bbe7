package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.micro_series.Episode;

/**
 * The episodes of a micro series, with which the viewer has unlocked.
 */
public class EpisodeMapResponse {
    /**
     * Lock state is per entry: read each Episode's is_unlocked, not anything on this response.
     */
    private Episode[] items;

    public Episode[] getItems() {
        return items;
    }
}
