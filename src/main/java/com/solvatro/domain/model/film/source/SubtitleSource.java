package com.solvatro.domain.model.film.source;

/**
 * A subtitle track of a film.
 */
public class SubtitleSource {
    /**
     * The locale is a raw string, with no parsing here.
     */
    private String locale;
    private String name;
    private String file_url;

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public String getFile_url() {
        return file_url;
    }
}
