/*
 * Wraps an array of Recommended items, and names the weekly_curated_films table.
 */
package com.solvatro.model;

public class WeeklyCuratedFilm {
    public static final String TABLE_NAME = "weekly_curated_films";

    private Recommended[] recommended;
    public Recommended[] getRecommended ()
    {
        return recommended;
    }

    public void setRecommended (Recommended[] recommended)
    {
        this.recommended = recommended;
    }

    @Override
    public String toString()
    {
        // Concatenating an array prints its type and identity hash, not its elements.
        return "ClassPojo [recommended = "+recommended+"]";
    }
}
