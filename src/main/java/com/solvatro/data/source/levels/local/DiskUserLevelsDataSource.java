package com.solvatro.data.source.levels.local;

import com.google.gson.Gson;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.levels.UserLevelsDataSource;
import com.solvatro.domain.Extras;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.http.response.LevelsResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
/**
 * Keeps the last levels reply as JSON in preferences (solvatro_user_levels).
 */
public class DiskUserLevelsDataSource implements UserLevelsDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;
    private final Gson mGson;

    public DiskUserLevelsDataSource(ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        this.mThreadExecutor = threadExecutor;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.mGson = gson;
    }

    @Override
    public Observable<LevelsResponse> getUserLevels() {
        return readCache(Extras.SOLVATRO_USER_LEVELS, LevelsResponse.class);
    }

    @Override
    public void saveUserLevels(LevelsResponse levelsResponse) {
        writeCache(Extras.SOLVATRO_USER_LEVELS, levelsResponse);
    }

    /**
     * Reads the value last stored under the key as JSON; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // Deferred so the preference read happens on subscribe, on the executor's thread. A
        // missing key completes empty. Stored text that Gson cannot parse as LevelsResponse makes
        // fromJson throw, which arrives as onError.
        return Observable.defer(() -> {
            String json = mSharedPreferencesHelper.getString(key, null);
            if (json == null) {
                return Observable.<T>empty();
            }
            return Observable.just(mGson.fromJson(json, type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the value under the key as JSON, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null value leaves the earlier stored JSON untouched. The write runs on the caller's
        // thread.
        if (value != null) {
            mSharedPreferencesHelper.setString(key, mGson.toJson(value));
        }
    }
}
