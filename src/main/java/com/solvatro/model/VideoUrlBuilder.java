/*
 * Holds a name, content id and int type fixed at construction, plus seven public URI strings that
 * callers assign directly. The constructors never set any of the seven, so each stays null until
 * assigned.
 */
package com.solvatro.model;

import java.util.Locale;

public class VideoUrlBuilder {
    public final String contentId;
    public final String name;

    public final int type;

    public String hosted_mo_uri;
    public String hosted_sd_uri;
    public String hosted_hd_uri;
    public String vimeo_mo_uri;
    public String vimeo_sd_uri;
    public String vimeo_hd_uri;
    public String vimeo_hls_uri;

    public VideoUrlBuilder(String name, int type) {
        // Derives contentId from the name by lowercasing with Locale.US and removing every
        // whitespace character. For example, "My Film 2" becomes "myfilm2". A null name throws
        // NullPointerException.
        this(name, name.toLowerCase(Locale.US).replaceAll("\\s", ""),
                type);
    }

    public VideoUrlBuilder(String name,String contentId, int type) {
        this.name = name;
        this.contentId = contentId;
        this.type = type;
    }
}
