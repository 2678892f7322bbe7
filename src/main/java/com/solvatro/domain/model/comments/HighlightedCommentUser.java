package com.solvatro.domain.model.comments;

/**
 * The latest user who replied to a comment.
 */
public class HighlightedCommentUser {
    private int id;
    private String first_name;
    private String last_name;
    private String profile_image_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public String getFull_name() {
        // A null part becomes empty and the trim removes the space left over. First name only
        // gives just that name, and both null give "".
        return ((first_name == null ? "" : first_name) + " " + (last_name == null ? "" : last_name)).trim();
    }
}
