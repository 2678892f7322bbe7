package com.solvatro.domain.model;

import com.google.gson.annotations.SerializedName;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user's own profile and settings, as /v3/me/profile sends it, with the access
 * token it was signed in with.
 */
public class UserInformation {
    private int id;
    private String vanity;
    private String first_name;
    private String last_name;
    private String email;
    /**
     * No setter, and getUserEmail does not consult it.
     */
    private String primary_email;
    private String unconfirmed_email;
    private String bio;
    private String birthday;
    private String gender;
    private String profile_image_url;
    private String fb_id;
    /**
     * The token and its expiry have getters only, so a new token comes with a new object.
     */
    private String access_token;
    /**
     * A raw String; nothing here parses or checks it.
     */
    private String access_token_expiry;
    private boolean subscribed;
    private boolean notification_comment_email;
    private boolean has_started_following;
    private boolean has_films;
    private boolean has_pin_set;
    private boolean is_email_verified;
    /**
     * Keeps the snake_case wire key for the camelCase field.
     */
    @SerializedName("will_auto_purchase_micro_films")
    private boolean willAutoPurchaseMicroFilms;
    private Privacy privacy;
    private Subscriptions subscriptions;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVanity() {
        return vanity;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPrimary_email() {
        return primary_email;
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

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getFb_id() {
        return fb_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAccess_token_expiry() {
        return access_token_expiry;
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

    public boolean isHas_started_following() {
        return has_started_following;
    }

    public boolean isHas_films() {
        return has_films;
    }

    public boolean isHas_pin_set() {
        return has_pin_set;
    }

    public boolean is_email_verified() {
        return is_email_verified;
    }

    public boolean isWillAutoPurchaseMicroFilms() {
        return willAutoPurchaseMicroFilms;
    }

    public void setWillAutoPurchaseMicroFilms(boolean willAutoPurchaseMicroFilms) {
        this.willAutoPurchaseMicroFilms = willAutoPurchaseMicroFilms;
    }

    /**
     * Null when the reply has no privacy object.
     */
    public Privacy getPrivacy() {
        return privacy;
    }

    /**
     * Null when the reply has no subscriptions object; check before calling getReels.
     */
    public Subscriptions getSubscriptions() {
        return subscriptions;
    }

    /**
     * The address the user is reached at: the one still waiting for confirmation when there is
     * one, else the email.
     */
    public String getUserEmail() {
        // An empty unconfirmed address counts as none, so "" with email set gives the email.
        // primary_email is never used here.
        return unconfirmed_email != null && unconfirmed_email.length() > 0 ? unconfirmed_email : email;
    }

    public String getFullName() {
        // Null parts count as empty, so a last name alone gives that name, and both null give "".
        return ((first_name == null ? "" : first_name) + " " + (last_name == null ? "" : last_name)).trim();
    }

    /**
     * The first name, or the last name when there is no first name.
     */
    public String getFirstNameOrLastName() {
        // No trim, so a first name of " " is returned as it is. The last name returned may itself
        // be null or empty.
        return first_name != null && first_name.length() > 0 ? first_name : last_name;
    }

    /**
     * The birthday (stored as yyyy-MM-dd) as the profile form shows it, day/month/year, e.g.
     * "1990-04-07" gives "7/4/1990"; a birthday that does not parse is shown as stored.
     */
    public String getBirthOfDateForDataBinding() {
        // Null and empty are returned as they are, so null stays null.
        if (birthday == null || birthday.length() == 0) {
            return birthday;
        }
        try {
            // A new formatter per call, since a SimpleDateFormat is not to be shared across
            // threads; Locale.ENGLISH keeps the result independent of the device locale. Parsing
            // is lenient and ignores text after the date, so "1990-13-01" gives "1/1/1991" and
            // "1990-04-07T10:00" gives "7/4/1990".
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthday);
            return date == null ? birthday : new SimpleDateFormat("d/M/yyyy", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            // Text that does not start with a date, such as "07/04/1990", lands here and is shown
            // as stored.
            return birthday;
        }
    }

    /**
     * What the user shows to others.
     */
    public static class Privacy {
        /**
         * False when the reply leaves it out.
         */
        private boolean show_likes;

        public boolean isShow_likes() {
            return show_likes;
        }

        public void setShow_likes(boolean show_likes) {
            this.show_likes = show_likes;
        }
    }

    /**
     * The user's subscriptions; reels is null when the user has none for reels.
     */
    public static class Subscriptions {
        private String reels;

        public String getReels() {
            return reels;
        }
    }
}
