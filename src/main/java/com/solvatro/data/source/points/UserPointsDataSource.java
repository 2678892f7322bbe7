package com.solvatro.data.source.points;

import com.solvatro.domain.model.http.response.CurrenciesResponse;

import io.reactivex.Observable;
/**
 * There is one balance with no key, so each save replaces the last one.
 */
public interface UserPointsDataSource {

    Observable<CurrenciesResponse> getUserCurrencies(boolean isInternetAvailable);

    void saveUserCurrencies(CurrenciesResponse response);
}
