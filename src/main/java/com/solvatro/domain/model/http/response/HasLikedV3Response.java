package com.solvatro.domain.model.http.response;

/**
 * Whether the viewer likes a video or comment now, and its like count.
 */
public class HasLikedV3Response {
    /**
     * Primitives, so a reply that omits them leaves false and 0 rather than null.
     */
    private boolean has_liked;
    private int like_count;

    public boolean isHas_liked() {
        return has_liked;
    }

    public int getLike_count() {
        return like_count;
    }
}
