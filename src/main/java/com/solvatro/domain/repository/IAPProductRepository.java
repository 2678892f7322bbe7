package com.solvatro.domain.repository;

import retrofit2.Response;

import io.reactivex.Observable;

/**
 * In-app products on sale.
 */
public interface IAPProductRepository {
    /**
     * The whole Retrofit response is emitted, so the caller can check the HTTP status. The body is
     * null when the call fails.
     */
    Observable<Response<String[]>> getIAPProducts(boolean isInternetAvailable);
}
