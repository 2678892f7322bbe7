package com.solvatro.data.source.ads;

import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.AdsQuotaResponse;
import com.solvatro.domain.repository.AdsRepository;

import io.reactivex.Observable;
/**
 * The ads quota is only known to the server.
 */
public class AdsRepositoryImpl implements AdsRepository {

    private final AdsDataSource mCloudAdsDataSource;

    public AdsRepositoryImpl(@Remote AdsDataSource cloudAdsDataSource) {
        this.mCloudAdsDataSource = cloudAdsDataSource;
    }

    @Override
    public Observable<AdsQuotaResponse> getAdsQuota() {
        // Nothing is cached, so each call goes back to the cloud source.
        return mCloudAdsDataSource.getAdsQuota();
    }
}
