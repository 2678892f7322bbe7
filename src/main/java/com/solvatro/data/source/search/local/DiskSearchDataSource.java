package com.solvatro.data.source.search.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.search.SearchDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.http.response.SearchResultResponse;
import com.solvatro.domain.model.search.SearchQueryResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
/**
 * Caches search results in tbl_json_cache.
 */
public class DiskSearchDataSource implements SearchDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson = new Gson();

    public DiskSearchDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<SearchResultResponse> getSearchResult(String query, int currentPage, int perPage, boolean isInternetAvailable) {
        // The key includes perPage, so a page cached at one size is not found at another. For
        // example, query "cats", page 2, 20 per page gives "search_cats_2_20".
        return readCache("search_" + query + "_" + currentPage + "_" + perPage, SearchResultResponse.class);
    }

    @Override
    public void saveSearchResult(String query, int currentPage, int perPage, SearchResultResponse response) {
        writeCache("search_" + query + "_" + currentPage + "_" + perPage, response);
    }

    /**
     * Suggestions are not cached; this completes empty.
     */
    @Override
    public Observable<SearchQueryResponse> getSearchQueryResponse(String searchPhrase) {
        return Observable.empty();
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // defer looks up the row at subscription time, and the lookup runs on mThreadExecutor.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            // A missing row and a row with null JSON both count as a miss.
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
        // A null response is skipped, so the entry stored before stays. The write runs on the
        // calling thread.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
