/*
 * Plain holder for a record with an id, timestamps, an image order and image URLs in four sizes.
 * Every value is kept as a String, set and read only through the matching getter and setter.
 */
package com.solvatro.model;

public class Sponsors {
    /**
     * No database or cursor mapping exists here, so values arrive only through the setters.
     */
    private String id;

    /**
     * The four image URL fields are independent, and nothing requires any of them to be set.
     */
    private String original_image_url;

    private String updated_at;

    private String medium_image_url;

    private String large_image_url;

    private String created_at;

    /**
     * Held as a String, so any numeric ordering needs the value parsed first. Sorting the raw
     * strings would compare them lexically, for example "10" before "9".
     */
    private String image_order;

    private String small_image_url;

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getOriginal_image_url ()
    {
        return original_image_url;
    }

    public void setOriginal_image_url (String original_image_url)
    {
        this.original_image_url = original_image_url;
    }

    public String getUpdated_at ()
    {
        return updated_at;
    }

    public void setUpdated_at (String updated_at)
    {
        this.updated_at = updated_at;
    }

    public String getMedium_image_url ()
    {
        return medium_image_url;
    }

    public void setMedium_image_url (String medium_image_url)
    {
        this.medium_image_url = medium_image_url;
    }

    public String getLarge_image_url ()
    {
        return large_image_url;
    }

    public void setLarge_image_url (String large_image_url)
    {
        this.large_image_url = large_image_url;
    }

    public String getCreated_at ()
    {
        return created_at;
    }

    public void setCreated_at (String created_at)
    {
        this.created_at = created_at;
    }

    public String getImage_order ()
    {
        return image_order;
    }

    public void setImage_order (String image_order)
    {
        this.image_order = image_order;
    }

    public String getSmall_image_url ()
    {
        return small_image_url;
    }

    public void setSmall_image_url (String small_image_url)
    {
        this.small_image_url = small_image_url;
    }

    @Override
    public String toString()
    {
        // Concatenation turns null fields into the text "null", so an unset URL appears as "null"
        // in the output.
        return "ClassPojo [id = "+id+", original_image_url = "+original_image_url+", updated_at = "+updated_at+", medium_image_url = "+medium_image_url+", large_image_url = "+large_image_url+", created_at = "+created_at+", image_order = "+image_order+", small_image_url = "+small_image_url+"]";
    }
}
