package com.solvatro.data.source.iap.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.source.iap.IAPProductDataSource;
import com.solvatro.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * No product list is kept on the device; the list must come from the server.
 */
public class DiskIAPProductDataSource implements IAPProductDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;

    public DiskIAPProductDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Response<String[]>> getIAPProducts(boolean isInternetAvailable) {
        // Completes at once with no item and no error, so offline product requests end without a
        // result.
        return Observable.empty();
    }
}
