package com.solvatro.domain.model.buzz;

/**
 * A page of buzz posts.
 */
public class PaginatedBuzzPosts {
    private Post[] posts;
    private int total_posts;
    private Paging paging;

    public Post[] getPosts() {
        return posts;
    }

    public int getTotal_posts() {
        return total_posts;
    }

    public Paging getPaging() {
        return paging;
    }

    /**
     * Only the next-page value is carried. It stays null when not set.
     */
    public static class Paging {
        private String next;

        public String getNext() {
            return next;
        }
    }
}
