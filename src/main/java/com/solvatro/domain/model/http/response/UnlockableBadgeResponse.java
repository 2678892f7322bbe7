package com.solvatro.domain.model.http.response;

/**
 * A page of badges.
 */
public class UnlockableBadgeResponse {
    /**
     * Only the count is kept; no badge list is read into this class.
     */
    private int item_count;

    public int getItem_count() {
        return item_count;
    }
}
