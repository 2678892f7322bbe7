package com.solvatro.data.source.ads;

import com.solvatro.domain.model.http.response.AdsQuotaResponse;

import io.reactivex.Observable;
/**
 * Source of the ads quota; CloudAdsDataSource answers it from the API.
 */
public interface AdsDataSource {

    Observable<AdsQuotaResponse> getAdsQuota();
}
