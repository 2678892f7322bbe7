package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.point_reward.Level;

/**
 * The progress levels.
 */
public class ProgressLevelsResponse {
    /**
     * Stays null if never filled.
     */
    private Level[] levels;

    public Level[] getLevels() {
        return levels;
    }
}
