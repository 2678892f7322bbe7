package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.point_reward.Level;

/**
 * The user's level.
 */
public class LevelsResponse {
    private Level level;

    public Level getLevel() {
        return level;
    }
}
