package com.solvatro.data.source.transaction.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.transaction.UserTransactionDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.http.response.UserTransactionResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;
/**
 * Caches the transaction replies in tbl_json_cache; purchases cannot be made offline.
 */
public class DiskUserTransactionDataSource implements UserTransactionDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson;

    public DiskUserTransactionDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, Gson gson) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
        this.mGson = gson;
    }

    @Override
    public Observable<Response<ResponseBody>> purchase(String token, String productId) {
        // Purchases need the server, so the disk side completes without emitting.
        return Observable.empty();
    }

    @Override
    public Observable<UserTransactionResponse> getUserTransactions(Integer offset, Integer limit, boolean isInternetAvailable) {
        // Key example: offset 20, limit 10 reads user_transactions_20_10; it must match the key
        // saveUserTransactions writes.
        return readCache("user_transactions_" + offset + "_" + limit, UserTransactionResponse.class);
    }

    @Override
    public void saveUserTransactions(Integer offset, Integer limit, UserTransactionResponse response) {
        writeCache("user_transactions_" + offset + "_" + limit, response);
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // Deferred so the lookup runs on the executor at subscribe time, not when the Observable
        // is built.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            // A missing row and a row without JSON both count as no cache.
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
        // A null reply is never stored, so the cached entry stays until a non-null reply replaces
        // it.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
