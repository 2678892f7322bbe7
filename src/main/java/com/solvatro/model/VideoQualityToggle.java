/*
 * Holds the settings for one playable item: a content Uri, an int type, an id, a Uri kind and a
 * stream name. The last two start with defaults that remain until changed through their setters.
 */
package com.solvatro.model;

import android.net.Uri;

public class VideoQualityToggle {
    private Uri contentUri;
    private int contentType;
    private String contentId;
    /**
     * Defaults to "downloaded" until setContentUritype replaces it.
     */
    private String contentUritype = "downloaded";

    /**
     * Defaults to "mo" until setPlaying_stream replaces it.
     */
    private String playing_stream="mo";

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getPlaying_stream() {
        return playing_stream;
    }

    public void setPlaying_stream(String playing_stream) {
        this.playing_stream = playing_stream;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public void setContentUri(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentUritype() {
        return contentUritype;
    }

    public void setContentUritype(String contentUritype) {
        this.contentUritype = contentUritype;
    }
}
