/*
 * Carries one has_followed flag, false by default, read through isHas_followed and written through
 * setHas_followed.
 */
package com.solvatro.domain.model.http.response;

public class HasInteractedResponse {
    private boolean has_followed;

    public HasInteractedResponse() {
    }

    public boolean isHas_followed() {
        return has_followed;
    }

    public void setHas_followed(boolean has_followed) {
        this.has_followed = has_followed;
    }
}
