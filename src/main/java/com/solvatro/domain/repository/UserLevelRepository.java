package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.LevelsResponse;

import io.reactivex.Observable;

/**
 * Levels of the signed-in user.
 */
public interface UserLevelRepository {
    /**
     * Takes no connectivity flag, unlike most reads in these repositories.
     */
    Observable<LevelsResponse> getUserLevels();
}
