package com.solvatro.data.source.points.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.points.UserPointsDataSource;
import com.solvatro.domain.model.http.response.CurrenciesResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;
/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudUserPointsDataSource implements UserPointsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudUserPointsDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    /**
     * isInternetAvailable is ignored. Every call goes to the API, and its error reaches the
     * subscriber unchanged.
     */
    @Override
    public Observable<CurrenciesResponse> getUserCurrencies(boolean isInternetAvailable) {
        return mApiServiceInterface.getUserPoints();
    }

    @Override
    public void saveUserCurrencies(CurrenciesResponse response) {
        // nothing to do
    }
}
