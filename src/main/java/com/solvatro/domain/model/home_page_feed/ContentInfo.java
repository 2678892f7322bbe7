package com.solvatro.domain.model.home_page_feed;

/**
 * The header info of a home page row.
 */
public class ContentInfo {
    /**
     * "$" is a legal Java identifier character, and the getter keeps it in its name.
     */
    private String $template;
    private String title;
    private String uri;
    private String action_url;

    public String get$template() {
        return $template;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public String getAction_url() {
        return action_url;
    }
}
