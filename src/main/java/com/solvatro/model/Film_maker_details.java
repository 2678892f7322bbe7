package com.solvatro.model;

/**
 * The film-maker part of an old user profile ("film_maker_details"); only carried along.
 */
public class Film_maker_details {

    private String biography;
    private String website_url;

    public String getBiography() {
        return biography;
    }

    public String getWebsite_url() {
        return website_url;
    }

    @Override
    public String toString() {
        // A null field prints as "null".
        return "ClassPojo [biography = " + biography + ", website_url = " + website_url + "]";
    }
}
