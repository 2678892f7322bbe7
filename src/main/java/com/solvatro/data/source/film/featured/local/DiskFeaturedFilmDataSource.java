package com.solvatro.data.source.film.featured.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.film.featured.FeaturedFilmDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Video;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the last featured film as JSON in preferences.
 */
public class DiskFeaturedFilmDataSource implements FeaturedFilmDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;
    private final Gson mGson;
    private final AppDatabase mAppDatabase;

    /**
     * There is a single key, so only the last featured film is kept.
     */
    private static final String FEATURED_FILM = "featured_film";

    public DiskFeaturedFilmDataSource(ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.mGson = gson;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Video> getFeaturedFilm(boolean isInternetAvailable) {
        return readCache(FEATURED_FILM, Video.class);
    }

    @Override
    public void saveFeaturedFilm(Video response) {
        writeCache(FEATURED_FILM, response);
    }

    /**
     * Reads the value last stored under the key as JSON; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // defer reads preferences at subscription time on the executor, so a save made after the
        // Observable was built is still seen.
        return Observable.defer(() -> {
            String json = mSharedPreferencesHelper.getString(key, null);
            if (json == null) {
                return Observable.<T>empty();
            }
            // Malformed JSON makes Gson throw, and the subscriber gets that as an error.
            return Observable.just(mGson.fromJson(json, type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the value under the key as JSON, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null film is not stored, so the previous one stays.
        if (value != null) {
            mSharedPreferencesHelper.setString(key, mGson.toJson(value));
        }
    }
}
