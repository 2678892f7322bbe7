package com.solvatro.domain.model.http.response;

/**
 * The uid of a playlist just created.
 */
public class CreatePlaylistResponse {
    /**
     * Null until filled from outside.
     */
    private String uid;

    public String getUid() {
        return uid;
    }
}
