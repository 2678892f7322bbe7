package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.AdsQuotaResponse;

import io.reactivex.Observable;

/**
 * Rewarded-ad quota of the signed-in user.
 */
public interface AdsRepository {
    /**
     * This takes no user argument, because the quota is that of the signed-in user.
     */
    Observable<AdsQuotaResponse> getAdsQuota();
}
