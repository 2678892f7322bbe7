package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.CurrenciesResponse;

import io.reactivex.Observable;

/**
 * Points and currencies (token balance) of the signed-in user.
 */
public interface UserPointsRepository {
    Observable<CurrenciesResponse> getUserCurrencies(boolean isInternetAvailable);

    /**
     * Emits the same CurrenciesResponse as getUserCurrencies, but takes no connectivity flag.
     */
    Observable<CurrenciesResponse> getUserPoints();
}
