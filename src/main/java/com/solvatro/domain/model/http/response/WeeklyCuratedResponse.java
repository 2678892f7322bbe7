/*
 * Holds a weekly curation result: an array of recommended Video objects plus the week value,
 * next_update as a long and nearest_thursday as a string. Every field is plain storage with no
 * checks, so recommended is null and week and next_update are zero until set.
 */
package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.Video;

public class WeeklyCuratedResponse {
    private Video[] recommended;
    private int week;
    private long next_update;
    private String nearest_thursday;

    public Video[] getRecommended() {
        return recommended;
    }

    public void setRecommended(Video[] recommended) {
        this.recommended = recommended;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public long getNext_update() {
        return next_update;
    }

    public void setNext_update(long next_update) {
        this.next_update = next_update;
    }

    public String getNearest_thursday() {
        return nearest_thursday;
    }

    public void setNearest_thursday(String nearest_thursday) {
        this.nearest_thursday = nearest_thursday;
    }
}
