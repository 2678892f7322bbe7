package com.solvatro.data.source.levels;

import com.solvatro.domain.model.http.response.LevelsResponse;

import io.reactivex.Observable;
/**
 * The cloud source fetches the levels; the disk source keeps the last reply.
 */
public interface UserLevelsDataSource {

    Observable<LevelsResponse> getUserLevels();

    void saveUserLevels(LevelsResponse levelsResponse);
}
