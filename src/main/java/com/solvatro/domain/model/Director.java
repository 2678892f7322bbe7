package com.solvatro.domain.model;

/**
 * A director of a film; has_profile tells whether the director has a user profile to open.
 */
public class Director {
    /**
     * A String id, unlike the int ids of Channel and User; no field here has a setter.
     */
    private String id;
    private String name;
    private String vanity;
    private String profile_image;
    private boolean has_profile;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVanity() {
        return vanity;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public boolean isHas_profile() {
        return has_profile;
    }
}
