package com.solvatro.data.source.missions.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.missions.UserMissionDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.http.response.UserMissionResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
/**
 * Caches the missions replies in tbl_json_cache.
 */
public class DiskUserMissionDataSource implements UserMissionDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson;

    public DiskUserMissionDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, Gson gson) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
        this.mGson = gson;
    }

    @Override
    public Observable<UserMissionResponse> getUserMissions(Integer offset, Integer limit, boolean isInternetAvailable) {
        // Null parts print as "null". Offset 0 and limit 20 give "user_missions_0_20"; both null
        // give "user_missions_null_null".
        return readCache("user_missions_" + offset + "_" + limit, UserMissionResponse.class);
    }

    @Override
    public void saveUserMissions(Integer offset, Integer limit, UserMissionResponse response) {
        writeCache("user_missions_" + offset + "_" + limit, response);
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        return Observable.defer(() -> {
            // This runs on subscribe, on the executor thread, not when the Observable is built.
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
        // A null reply is skipped, so the older entry stays. The write runs on the calling thread.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
