package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.UserMissionResponse;

import io.reactivex.Observable;

/**
 * Missions of the signed-in user.
 */
public interface UserMissionRepositoy {
    Observable<Integer> getUnClaimedMissionCount();

    /**
     * Pages by offset and limit, not by page number, and both are boxed Integers.
     */
    Observable<UserMissionResponse> getUserMissions(Integer offset, Integer limit, boolean isInternetAvailable);
}
