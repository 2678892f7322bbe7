package com.solvatro.domain.model.home_page_feed;

/**
 * A collection of a home page row, with the presenters (card types) it shows.
 */
public class ContentCollection {
    private String uri;
    private Presenter[] presenters;

    public String getUri() {
        return uri;
    }

    /**
     * Null when no presenters were filled in.
     */
    public Presenter[] getPresenters() {
        return presenters;
    }

    /**
     * One card type of a collection, with its own uri.
     */
    public static class Presenter {
        private String type;
        private String uri;

        public String getType() {
            return type;
        }

        public String getUri() {
            return uri;
        }
    }
}
