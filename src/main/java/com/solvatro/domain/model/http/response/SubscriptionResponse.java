package com.solvatro.domain.model.http.response;

/**
 * Whether the viewer follows an item now.
 */
public class SubscriptionResponse {
    /**
     * A primitive, so a missing key reads as not subscribed.
     */
    private boolean subscribed;

    public boolean isSubscribed() {
        return subscribed;
    }
}
