package com.solvatro.data.source.iap.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.iap.IAPProductDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * No product list is kept on the device; the list must come from the server.
 */
public class DiskIAPProductDataSource implements IAPProductDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson = new Gson();

    public DiskIAPProductDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Response<String[]>> getIAPProducts(boolean isInternetAvailable) {
        return Observable.empty();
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
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
