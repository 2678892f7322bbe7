package com.solvatro.domain.model;

/**
 * Another user as comments and profiles show them.
 */
public class User {
    private int id;
    private String vanity;
    private String first_name;
    private String last_name;
    private String profile_image_url;
    private String bio;
    private boolean has_profile;
    private boolean has_films;
    /**
     * Shares UserInformation.Privacy with the signed-in profile, so a change to that class changes
     * both.
     */
    private UserInformation.Privacy privacy;

    public int getId() {
        return id;
    }

    public String getVanity() {
        return vanity;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getBio() {
        return bio;
    }

    public boolean isHas_profile() {
        return has_profile;
    }

    public boolean isHas_films() {
        return has_films;
    }

    public UserInformation.Privacy getPrivacy() {
        return privacy;
    }

    public String getFull_name() {
        // Null parts count as empty before the trim. For example, first "A" with last null gives
        // "A", and both null give "".
        return ((first_name == null ? "" : first_name) + " " + (last_name == null ? "" : last_name)).trim();
    }
}
