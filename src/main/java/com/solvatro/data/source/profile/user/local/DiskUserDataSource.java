package com.solvatro.data.source.profile.user.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.profile.user.UserDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.User;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
/**
 * Caches user profiles in tbl_json_cache, keyed by vanity.
 */
public class DiskUserDataSource implements UserDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson = new Gson();

    public DiskUserDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<User> getUserDetails(String userVanity) {
        // A miss emits a user without a vanity: the profile presenter then loads it from the server.
        return readCache("user_" + userVanity, User.class).defaultIfEmpty(new User());
    }

    @Override
    public void saveUserDetails(String userVanity, User user) {
        writeCache("user_" + userVanity, user);
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // defer looks up the row at subscription time, and the lookup runs on mThreadExecutor.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            // A missing row and a row with null JSON both count as a miss. The caller then falls
            // back to the default user.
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
        // A null user is skipped, so the cached profile stays. The write runs on the calling
        // thread.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
