package com.solvatro.data.source.film.featured;

import com.solvatro.domain.model.Video;

import io.reactivex.Observable;

public interface FeaturedFilmDataSource {

    /**
     * Both sources shown ignore the flag; the repository chooses the source.
     */
    Observable<Video> getFeaturedFilm(boolean isInternetAvailable);

    void saveFeaturedFilm(Video response);
}
