/*
 * Carries one has_subscribed flag, false until set; its getter shares the field's name.
 */
package com.solvatro.domain.model.http.response;

public class HasSubscribedResponse {
    private boolean has_subscribed;

    public boolean has_subscribed() {
        return has_subscribed;
    }

    public void setHas_subscribed(boolean has_subscribed) {
        this.has_subscribed = has_subscribed;
    }
}
