package com.solvatro.data.source.ads.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.ads.AdsDataSource;
import com.solvatro.domain.model.http.response.AdsQuotaResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;
/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudAdsDataSource implements AdsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudAdsDataSource(Retrofit retrofit) {
        // The service proxy is built once here and reused by every getAdsQuota call.
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<AdsQuotaResponse> getAdsQuota() {
        // No scheduler is set here, so the subscriber decides where the request runs.
        return mApiServiceInterface.getAdsQuota();
    }
}
