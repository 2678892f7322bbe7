package com.solvatro.domain.model;

/**
 * A user as the v3 endpoints show them.
 */
public class UserV3 {
    private String vanity;
    /**
     * No setters; both fields keep the values they were read with.
     */
    private boolean has_profile;

    public String getVanity() {
        return vanity;
    }

    public boolean isHas_profile() {
        return has_profile;
    }
}
