package com.solvatro.data.source.film.super_short.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.super_short.SuperShortDataSource;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Super shorts are the films the server filters by duration (at most SUPER_SHORT_MAX_MINUTES
minutes), by popularity or newest first.
 */
public class CloudSuperShortDataSource implements SuperShortDataSource {

    /**
     * The longest film, in minutes, that counts as a super short.
     */
    public static final int SUPER_SHORT_MAX_MINUTES = 5;

    private final ApiServiceInterface mApiServiceInterface;

    public CloudSuperShortDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<PaginatedFilms> getSuperShortFilms(boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable) {
        // "max" makes the minutes an upper bound. isPopular picks "popular" or "newest" ordering,
        // and the paging values pass through unchanged.
        return mApiServiceInterface.getFilmsFilterByDuration(SUPER_SHORT_MAX_MINUTES, "max", isPopular ? "popular" : "newest", currentPage, perPage);
    }

    @Override
    public void saveSuperShortFilms(boolean isPopular, int currentPage, int perPage, PaginatedFilms response) {
        // nothing to do
    }

    @Override
    public Observable<Integer> countSuperShortFilms(boolean isPopular) {
        // Counts and the random pick exist only on the disk side; this completes without a value.
        return Observable.empty();
    }

    @Override
    public Observable<Video> getRandomSuperShortFilm() {
        // Completes without a value; a random film comes only from stored rows.
        return Observable.empty();
    }
}
