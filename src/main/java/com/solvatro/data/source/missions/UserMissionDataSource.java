package com.solvatro.data.source.missions;

import com.solvatro.domain.model.http.response.UserMissionResponse;

import io.reactivex.Observable;
/**
 * offset and limit may be null; the unclaimed count passes both as null.
 */
public interface UserMissionDataSource {

    Observable<UserMissionResponse> getUserMissions(Integer offset, Integer limit, boolean isInternetAvailable);

    void saveUserMissions(Integer offset, Integer limit, UserMissionResponse response);
}
