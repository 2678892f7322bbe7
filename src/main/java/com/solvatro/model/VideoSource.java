package com.solvatro.model;

/**
 * One stream of a film in the old sources reply: its type (vimeo_mo, vimeo_sd, vimeo_hd,
 * vimeo_hls, hosted_mo, hosted_sd, hosted_hd, ...) and its URL.
 */
public class VideoSource {

    /**
     * Either field is null when the reply leaves it out.
     */
    private String source_type;
    private String url;

    public String getSource_type() {
        return source_type;
    }

    public String getUrl() {
        return url;
    }
}
