package com.solvatro.domain.param;

/**
 * The name and privacy of a playlist to create.
 */
public class CreatePlaylistParam {
    private final String title;
    private final boolean isPrivate;

    /**
     * This class has no builder. Both values are given at construction and cannot change
     * afterwards.
     */
    public CreatePlaylistParam(String title, boolean isPrivate) {
        this.title = title;
        this.isPrivate = isPrivate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPrivate() {
        return isPrivate;
    }
}
