package com.solvatro.domain.model.http.response;

/**
 * Whether the account can be deleted now.
 */
public class DeletableStatusResponse {
    /**
     * False, the boolean default, when not set.
     */
    private boolean deletable;

    public boolean isDeletable() {
        return deletable;
    }
}
