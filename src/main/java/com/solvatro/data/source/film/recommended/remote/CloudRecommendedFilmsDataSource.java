/*
 * Serves curated weekly film responses from the network and stubs out everything local. Each
 * remote method builds an ApiServiceInterface proxy from the held Retrofit instance and returns
 * its Observable. The guest and advance curations share the by-week-number endpoint, while the
 * logged-in curation uses its own endpoint with no argument. Local reads emit a fresh empty
 * response, saves ignore their input, and the flag and counter methods return false and 0.
 */
package com.solvatro.data.source.film.recommended.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.recommended.RecommendedFilmsDataSource;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * WebService Implementation of {@link RecommendedFilmsDataSource}
 */

public class CloudRecommendedFilmsDataSource implements RecommendedFilmsDataSource{

    private Retrofit mRetrofit;

    /**
     * Leaves mRetrofit null, so every remote method needs an instance built through the Retrofit
     * constructor.
     */
    private CloudRecommendedFilmsDataSource() {
    }

    public CloudRecommendedFilmsDataSource(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public Observable<Boolean> clearRecommendedFilms() {
        // Emits a single false, since this source keeps nothing to clear.
        return Observable.just(false);
    }

    @Override
    public Observable<WeeklyCuratedResponse> getRemoteGuestUserCurrentWeeklyCuration(int weekNumber) {
        // Retrofit.create builds a new service proxy on every call; with the RxJava adapter, the
        // HTTP request runs only when the Observable is subscribed.
        return mRetrofit.create(ApiServiceInterface.class).getWeeklyCurationByWeekNumber(weekNumber);
    }

    @Override
    public Observable<WeeklyCuratedResponse> getRemoteLoggedInUserCurrentWeeklyCuration() {
        return mRetrofit.create(ApiServiceInterface.class).getLoggedInUserWeeklyCuration();
    }

    @Override
    public Observable<WeeklyCuratedResponse> getRemoteAdvanceWeeklyCuration(int weekNumber) {
        return mRetrofit.create(ApiServiceInterface.class).getWeeklyCurationByWeekNumber(weekNumber);
    }

    @Override
    public Observable<WeeklyCuratedResponse> getLocalAdvanceWeeklyCuration() {
        // Emits one new, empty response instead of completing empty, so subscribers still receive
        // an item.
        return Observable.just(new WeeklyCuratedResponse());
    }

    @Override
    public Observable<WeeklyCuratedResponse> getLocalCurrentWeeklyCuration() {
        return Observable.just(new WeeklyCuratedResponse());
    }

    @Override
    public void saveCurrentWeeklyCuration(WeeklyCuratedResponse weeklyCuratedResponse) {
        //Do nothing
    }

    @Override
    public void saveAdvanceWeeklyCuration(WeeklyCuratedResponse weeklyCuratedResponse) {
        //Do nothing
    }

    @Override
    public boolean isLoggedInUser() {
        return false;
    }

    @Override
    public void saveNextWeekCurationUpdateDate(long epochTimeMillis) {
        //Do nothing
    }

    @Override
    public int getCurrentWeeklyCuration() {
        return 0;
    }

}
