package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.point_reward.ExperiencePoints;
import com.solvatro.domain.model.point_reward.Level;

/**
 * The user's level and experience points.
 */
public class LevelsResponse {
    /**
     * Both stay null when never filled; check before reading level or points.
     */
    private Level level;
    private ExperiencePoints experience_points;

    public Level getLevel() {
        return level;
    }

    public ExperiencePoints getExperience_points() {
        return experience_points;
    }
}
