package com.solvatro.data.source.iap.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.iap.IAPProductDataSource;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudIAPProductDataSource implements IAPProductDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudIAPProductDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Response<String[]>> getIAPProducts(boolean isInternetAvailable) {
        // The flag is ignored. The whole Response is passed on, so callers must check the HTTP
        // status themselves.
        return mApiServiceInterface.getIAPProducts();
    }
}
