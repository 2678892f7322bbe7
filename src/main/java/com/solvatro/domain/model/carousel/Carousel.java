package com.solvatro.domain.model.carousel;

/**
 * A carousel item that opens an action url.
 */
public class Carousel {
    /**
     * There is no setter or constructor, so this stays null until filled from outside.
     */
    private String action_url;

    public String getAction_url() {
        return action_url;
    }
}
