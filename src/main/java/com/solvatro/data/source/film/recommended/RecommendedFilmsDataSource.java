/*
 * Declares the operations shared by the disk and cloud recommendation sources: remote fetches of
 * weekly curations, local reads and saves of current and advance curations, and two user queries.
 * The repository decides which implementation serves each call.
 */
package com.solvatro.data.source.film.recommended;

import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;

import io.reactivex.Observable;

public interface RecommendedFilmsDataSource {
    Observable<Boolean> clearRecommendedFilms();

    Observable<WeeklyCuratedResponse> getRemoteLoggedInUserCurrentWeeklyCuration();

    Observable<WeeklyCuratedResponse> getRemoteGuestUserCurrentWeeklyCuration(int week);

    Observable<WeeklyCuratedResponse> getRemoteAdvanceWeeklyCuration(int week);

    void saveAdvanceWeeklyCuration(WeeklyCuratedResponse currentWeeklyCuration);

    void saveCurrentWeeklyCuration(WeeklyCuratedResponse currentWeeklyCuration);

    void saveNextWeekCurationUpdateDate(long next_update);

    Observable<WeeklyCuratedResponse> getLocalCurrentWeeklyCuration();

    Observable<WeeklyCuratedResponse> getLocalAdvanceWeeklyCuration();

    boolean isLoggedInUser();

    /**
     * The repository passes this value as the week number for guest fetches.
     */
    int getCurrentWeeklyCuration();
}
