package com.solvatro.data.source.home_page_feed.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.home_page_feed.HomePageFeedDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.http.response.PaginatedHomePageFeedRows;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import retrofit2.Response;

/**
 * Caches the home page rows and each row's items in tbl_json_cache.
 */
public class DiskHomePageFeedDataSource implements HomePageFeedDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson = new Gson();

    public DiskHomePageFeedDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<JSONArray> getLocalHomePageFeedRowItems(String uri, int perPage, String order, String country) {
        // Deferred so the database read happens on subscribe, on the executor's thread. A missing
        // row or null json completes empty. Text that is not a JSON array makes the JSONArray
        // constructor throw, which reaches the subscriber as onError.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(rowItemsKey(uri, perPage, order, country));
            if (jsonCacheEntity == null || jsonCacheEntity.getJson() == null) {
                return Observable.<JSONArray>empty();
            }
            return Observable.just(new JSONArray(jsonCacheEntity.getJson()));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<PaginatedHomePageFeedRows> getPaginatedHomePageFeedRows(boolean isInternetAvailable) {
        // One fixed key for all rows, so each save replaces the previous one. The flag is ignored.
        return readCache("home_page_feed_rows", PaginatedHomePageFeedRows.class);
    }

    @Override
    public void savePaginatedHomePageFeedRows(PaginatedHomePageFeedRows response) {
        writeCache("home_page_feed_rows", response);
    }

    @Override
    public Observable<Response<ResponseBody>> getRemoteHomePageFeedRowItems(String uri, int perPage, String order, String country) {
        // Row items are never fetched through the disk source; completes at once with no item.
        return Observable.empty();
    }

    @Override
    public Observable<Void> saveHomePageFeedRowItems(String uri, int perPage, String order, String country, JSONArray homePageRowItems) {
        // Nothing is written until subscription, unlike savePaginatedHomePageFeedRows, which
        // writes at once. Subscribers get only onComplete or onError, never an item.
        return Completable.fromAction(() -> mAppDatabase.jsonCacheDao().insertJsonCache(
                new JsonCacheEntity(rowItemsKey(uri, perPage, order, country), homePageRowItems.toString())))
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .<Void>toObservable();
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            if (jsonCacheEntity == null || jsonCacheEntity.getJson() == null) {
                return Observable.<T>empty();
            }
            return Observable.just(mGson.fromJson(jsonCacheEntity.getJson(), type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the reply under the key, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null reply writes nothing, so the earlier cached value stays.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }

    private static String rowItemsKey(String uri, int perPage, String order, String country) {
        // Example: uri "rows", perPage 20, order "asc", country "US" give
        // "home_page_row_items_rows_20_asc_US". A null argument appears as "null" in the key.
        return "home_page_row_items_" + uri + "_" + perPage + "_" + order + "_" + country;
    }
}
