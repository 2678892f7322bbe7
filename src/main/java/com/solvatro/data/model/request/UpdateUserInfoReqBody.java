package com.solvatro.data.model.request;

/**
 * The profile and settings to store for the user.
 */
public class UpdateUserInfoReqBody {
    /**
     * Unlike the other request bodies, this one is filled through setters. Any String not set
     * stays null and any switch not set stays false. A caller that fills only some fields
     * therefore sends false for every switch it skipped.
     */
    private String first_name;
    private String last_name;
    private String email;
    private String bio;
    /**
     * Kept as a String; no date format is enforced here.
     */
    private String birthday;
    private String gender;
    private boolean subscribed;
    private boolean notification_comment_email;
    private boolean show_likes;
    /**
     * Like every other switch, this defaults to false unless set explicitly.
     */
    private boolean will_auto_purchase_micro_films;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isNotification_comment_email() {
        return notification_comment_email;
    }

    public void setNotification_comment_email(boolean notification_comment_email) {
        this.notification_comment_email = notification_comment_email;
    }

    public boolean isShow_likes() {
        return show_likes;
    }

    public void setShow_likes(boolean show_likes) {
        this.show_likes = show_likes;
    }

    public boolean isWill_auto_purchase_micro_films() {
        return will_auto_purchase_micro_films;
    }

    public void setWill_auto_purchase_micro_films(boolean will_auto_purchase_micro_films) {
        this.will_auto_purchase_micro_films = will_auto_purchase_micro_films;
    }
}
