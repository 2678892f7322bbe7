package com.solvatro.data.model.request;

/**
 * The new details of a playlist.
 */
public class UpdatePlaylistDetailsReq {
    /**
     * All three values are always sent together. A null title or description goes out as null,
     * while privacy is always set.
     */
    private String title;
    private String description;
    private boolean is_private;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIs_private() {
        return is_private;
    }

    public UpdatePlaylistDetailsReq(String title, String description, boolean is_private) {
        this.title = title;
        this.description = description;
        this.is_private = is_private;
    }
}
