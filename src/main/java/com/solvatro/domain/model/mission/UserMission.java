package com.solvatro.domain.model.mission;

import java.util.List;

/**
 * A mission of the user with its progress and rewards.
 */
public class UserMission {
    private int id;
    private String title;
    private String expiry_date;
    /**
     * Boxed types, so these may be null, and unboxing a null into int or boolean throws
     * NullPointerException.
     */
    private Integer required_task_count;
    private Integer current_task_count;
    private Boolean is_achieved;
    private Boolean is_claimed;
    /**
     * Null if never filled; check it before iterating.
     */
    private List<Rewards> rewards;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public Integer getRequired_task_count() {
        return required_task_count;
    }

    public Integer getCurrent_task_count() {
        return current_task_count;
    }

    public Boolean getIs_achieved() {
        return is_achieved;
    }

    public Boolean getIs_claimed() {
        return is_claimed;
    }

    public List<Rewards> getRewards() {
        return rewards;
    }
}
