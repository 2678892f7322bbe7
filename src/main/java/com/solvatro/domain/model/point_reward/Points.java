package com.solvatro.domain.model.point_reward;

/**
 * An amount of points.
 */
public class Points {
    private int amount;

    public int getAmount() {
        return amount;
    }
}
