package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.mission.UserMission;

/**
 * A page of the user's missions.
 */
public class UserMissionResponse {
    /**
     * item_count and items.length are separate; nothing here checks that they agree.
     */
    private int item_count;
    private UserMission[] items;

    public int getItem_count() {
        return item_count;
    }

    public UserMission[] getItems() {
        return items;
    }
}
