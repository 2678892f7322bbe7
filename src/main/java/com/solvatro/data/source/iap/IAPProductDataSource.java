package com.solvatro.data.source.iap;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Implemented by a disk and a cloud source; only the cloud one yields products.
 */
public interface IAPProductDataSource {

    Observable<Response<String[]>> getIAPProducts(boolean isInternetAvailable);
}
