package com.solvatro.domain.model.http.response;

/**
 * How many rewarded ads the viewer may watch a day, and how many are left.
 */
public class AdsQuotaResponse {
    /**
     * Both are 0 when not set.
     */
    private int ads_per_day;
    private int ads_remaining;

    public int getAds_per_day() {
        return ads_per_day;
    }

    public int getAds_remaining() {
        return ads_remaining;
    }
}
