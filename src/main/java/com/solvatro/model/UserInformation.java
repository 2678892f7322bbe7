/*
 * Plain holder for a user record with 27 properties. Every one is a String except
 * film_maker_details, which holds a nested Film_maker_details object. Values are set and read only
 * through the matching getters and setters. Nothing here parses, validates or converts a value, so
 * flag-like fields such as confirmed or subscribed stay strings, and comparing them needs equals
 * rather than ==.
 */
package com.solvatro.model;

public class UserInformation {
    /**
     * Every field starts as null, since there is no constructor and no default value.
     */
    private String birthday;
    private String fb_token_expiry;
    private String subscribed;
    private String access_token_expiry;
    private String confirmed_at;
    private String id;
    private String first_name;
    private String confirmed;
    private String social;
    private String primary_email;
    private String created_at;
    private String gender;
    private String unconfirmed_email;
    /**
     * Stored and returned as given, with no expiry check against access_token_expiry.
     */
    private String access_token;
    /**
     * The only non-String field. Its getter returns the same instance that was set, so changes
     * through that reference show up here.
     */
    private Film_maker_details film_maker_details;
    private String fb_id;
    private String confirmation_sent_at;
    private String admin_access;
    /**
     * Kept as a raw String like the other identifiers.
     */
    private String pid;
    private String last_active;
    private String fb_token;
    private String updated_at;
    private String film_license_agreement;
    private String has_email_password;
    private String email;
    private String last_name;
    private String profile_image_url;

    /**
     * Each getter returns the field directly, and may return null when the setter was never
     * called.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFb_token_expiry()
    {
        return fb_token_expiry;
    }

    public void setFb_token_expiry (String fb_token_expiry)
    {
        this.fb_token_expiry = fb_token_expiry;
    }

    public String getSubscribed()
    {
        return subscribed;
    }

    public void setSubscribed (String subscribed)
    {
        this.subscribed = subscribed;
    }

    public String getAccess_token_expiry()
    {
        return access_token_expiry;
    }

    public void setAccess_token_expiry (String access_token_expiry)
    {
        this.access_token_expiry = access_token_expiry;
    }

    public String getConfirmed_at()
    {
        return confirmed_at;
    }

    public void setConfirmed_at (String confirmed_at)
    {
        this.confirmed_at = confirmed_at;
    }

    public String getId()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getFirst_name()
    {
        return first_name;
    }

    public void setFirst_name (String first_name)
    {
        this.first_name = first_name;
    }

    public String getConfirmed()
    {
        return confirmed;
    }

    public void setConfirmed (String confirmed)
    {
        this.confirmed = confirmed;
    }

    public String getSocial()
    {
        return social;
    }

    public void setSocial (String social)
    {
        this.social = social;
    }

    public String getPrimary_email()
    {
        return primary_email;
    }

    public void setPrimary_email (String primary_email)
    {
        this.primary_email = primary_email;
    }

    public String getCreated_at()
    {
        return created_at;
    }

    public void setCreated_at (String created_at)
    {
        this.created_at = created_at;
    }

    public String getGender()
    {
        return gender;
    }

    public void setGender (String gender)
    {
        this.gender = gender;
    }

    public String getUnconfirmed_email()
    {
        return unconfirmed_email;
    }

    public void setUnconfirmed_email (String unconfirmed_email)
    {
        this.unconfirmed_email = unconfirmed_email;
    }

    public String getAccess_token()
    {
        return access_token;
    }

    public void setAccess_token (String access_token)
    {
        this.access_token = access_token;
    }

    /**
     * The setter keeps the reference it is given and makes no copy.
     */
    public Film_maker_details getFilm_maker_details()
    {
        return film_maker_details;
    }

    public void setFilm_maker_details (Film_maker_details film_maker_details)
    {
        this.film_maker_details = film_maker_details;
    }

    public String getFb_id()
    {
        return fb_id;
    }

    public void setFb_id (String fb_id)
    {
        this.fb_id = fb_id;
    }

    public String getConfirmation_sent_at()
    {
        return confirmation_sent_at;
    }

    public void setConfirmation_sent_at (String confirmation_sent_at)
    {
        this.confirmation_sent_at = confirmation_sent_at;
    }

    public String getAdmin_access()
    {
        return admin_access;
    }

    public void setAdmin_access (String admin_access)
    {
        this.admin_access = admin_access;
    }

    public String getPid()
    {
        return pid;
    }

    public void setPid (String pid)
    {
        this.pid = pid;
    }

    public String getLast_active()
    {
        return last_active;
    }

    public void setLast_active (String last_active)
    {
        this.last_active = last_active;
    }

    public String getFb_token()
    {
        return fb_token;
    }

    public void setFb_token (String fb_token)
    {
        this.fb_token = fb_token;
    }

    public String getUpdated_at()
    {
        return updated_at;
    }

    public void setUpdated_at (String updated_at)
    {
        this.updated_at = updated_at;
    }

    public String getFilm_license_agreement()
    {
        return film_license_agreement;
    }

    public void setFilm_license_agreement (String film_license_agreement)
    {
        this.film_license_agreement = film_license_agreement;
    }

    public String getHas_email_password()
    {
        return has_email_password;
    }

    public void setHas_email_password (String has_email_password)
    {
        this.has_email_password = has_email_password;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }

    public String getLast_name()
    {
        return last_name;
    }

    public void setLast_name (String last_name)
    {
        this.last_name = last_name;
    }

    public String getProfile_image_url()
    {
        return profile_image_url;
    }

    /**
     * Like the others, this setter accepts null and empty strings without checking.
     */
    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    @Override
    public String toString()
    {
        // Includes every field, the token values among them, and prints film_maker_details through
        // its own toString or as "null".
        return "ClassPojo [birthday = " + birthday + ", fb_token_expiry = " + fb_token_expiry + ", subscribed = "+subscribed+", access_token_expiry = "+access_token_expiry+", confirmed_at = "+confirmed_at+", id = "+id+", first_name = "+first_name+", confirmed = "+confirmed+", social = "+social+", primary_email = "+primary_email+", created_at = "+created_at+", gender = "+gender+", unconfirmed_email = "+unconfirmed_email+", access_token = "+access_token+", film_maker_details = "+film_maker_details+", fb_id = "+fb_id+", confirmation_sent_at = "+confirmation_sent_at+", admin_access = "+admin_access+", pid = "+pid+", last_active = "+last_active+", fb_token = "+fb_token+", updated_at = "+updated_at+", film_license_agreement = "+film_license_agreement+", has_email_password = "+has_email_password+", email = "+email+", last_name = "+last_name+", profile_image_url = "+profile_image_url+ "]";
    }
}
