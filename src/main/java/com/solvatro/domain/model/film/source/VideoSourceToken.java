package com.solvatro.domain.model.film.source;

/**
 * The token that unlocks a video's sources.
 */
public class VideoSourceToken {
    /**
     * The token has a getter only and stays null until filled from outside.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
