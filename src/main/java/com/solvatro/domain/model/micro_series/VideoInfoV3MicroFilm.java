package com.solvatro.domain.model.micro_series;

/**
 * An episode of a micro series.
 */
public class VideoInfoV3MicroFilm {
    private String id;
    private String slug;
    private String title;
    private int duration_seconds;
    /**
     * Null if never filled; check it before reading price or lock state.
     */
    private MicroFilmSnippet micro_film_snippet;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * slug is the only field with a setter.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration_seconds() {
        return duration_seconds;
    }

    public MicroFilmSnippet getMicro_film_snippet() {
        return micro_film_snippet;
    }
}
