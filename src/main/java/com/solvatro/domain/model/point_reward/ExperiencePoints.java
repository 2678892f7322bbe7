package com.solvatro.domain.model.point_reward;

/**
 * The user's experience points.
 */
public class ExperiencePoints {
    private int current;

    public int getCurrent() {
        return current;
    }
}
