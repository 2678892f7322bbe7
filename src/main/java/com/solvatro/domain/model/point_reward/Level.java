package com.solvatro.domain.model.point_reward;

/**
 * A progress level.
 */
public class Level {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
