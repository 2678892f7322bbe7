package com.solvatro.data.source.buzz.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.buzz.BuzzPostDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Caches the buzz replies in tbl_json_cache.
 */
public class DiskBuzzPostDataSource implements BuzzPostDataSource {

    private final AppDatabase mAppDatabase;
    private final ThreadExecutor mThreadExecutor;
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;
    private final Gson mGson;

    public DiskBuzzPostDataSource(AppDatabase appDatabase, ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        this.mAppDatabase = appDatabase;
        this.mThreadExecutor = threadExecutor;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.mGson = gson;
    }

    @Override
    public Observable<PaginatedBuzzPosts> getPaginatedBuzzPosts(String locale, boolean isListRendering, boolean isInternetAvailable, int currentPage, int perPage) {
        // Example: locale "de", list rendering true, page 2 gives key "buzz_posts_de_true_2".
        // perPage is not in the key, so page sizes share an entry. isInternetAvailable is ignored.
        return readCache("buzz_posts_" + locale + "_" + isListRendering + "_" + currentPage, PaginatedBuzzPosts.class);
    }

    @Override
    public void savePaginatedBuzzPosts(String locale, boolean isListRendering, int currentPage, int perPage, PaginatedBuzzPosts response) {
        // Must build the same key as the read above, or saved pages are never found.
        writeCache("buzz_posts_" + locale + "_" + isListRendering + "_" + currentPage, response);
    }

    @Override
    public Observable<PaginatedBuzzPosts> getBuzzArticleDetailsBySlug(String locale, String slug, boolean isInternetAvailable) {
        // The "buzz_post_" prefix, without the s, keeps details apart from list pages stored under
        // "buzz_posts_".
        return readCache("buzz_post_" + locale + "_" + slug, PaginatedBuzzPosts.class);
    }

    @Override
    public void saveBuzzArticleDetailsBySlug(String locale, String slug, PaginatedBuzzPosts response) {
        writeCache("buzz_post_" + locale + "_" + slug, response);
    }

    @Override
    public Observable<String> getBuzzPostLocalisations(boolean fromRemote) {
        // The string is stored as Gson's JSON form of a String. Reading it back with String.class
        // restores the original text.
        return readCache("buzz_localisations", String.class);
    }

    @Override
    public void saveBuzzPostLocalisations(String localisations) {
        writeCache("buzz_localisations", localisations);
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // Deferred so the query runs on the executor thread at subscription, not when the
        // Observable is built. Each subscription queries again.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            if (jsonCacheEntity == null || jsonCacheEntity.getJson() == null) {
                return Observable.<T>empty();
            }
            // Stored JSON that no longer parses into the type throws inside defer, so the
            // subscriber gets onError, not an empty result.
            return Observable.just(mGson.fromJson(jsonCacheEntity.getJson(), type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the reply under the key, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null reply leaves any earlier entry for the key in place.
        if (value != null) {
            // Runs synchronously on the calling thread, with no scheduler of its own.
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
