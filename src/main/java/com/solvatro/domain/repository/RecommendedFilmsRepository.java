/*
 * Declares sources of weekly curation data: remote fetches for guest users, with an id to exclude,
 * and for logged-in users; local reads of current and advance curation; a remote advance fetch by
 * current week; a clear operation; and a fetch controlled by allowCache.
 */
package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;

import io.reactivex.Observable;

public interface RecommendedFilmsRepository {
    Observable<WeeklyCuratedResponse> getRemoteGuestUserCurrentWeeklyCuration(int excludeID);

    Observable<WeeklyCuratedResponse> getRemoteLoggedInUserCurrentWeeklyCuration();

    Observable<WeeklyCuratedResponse> getLocalCurrentWeeklyCuration();

    Observable<WeeklyCuratedResponse> getLocalAdvanceWeeklyCuration();

    Observable<WeeklyCuratedResponse> getRemoteAdvanceWeeklyCuration(int currentWeek);

    Observable<Boolean> clearRecommendedFilms();

    Observable<WeeklyCuratedResponse> getWeeklyCurationVideos(boolean allowCache);
}
