package com.solvatro.domain.model.http.response;

import com.solvatro.domain.model.UserActivityFeed;

/**
 * A page of the user's notification feed.
 */
public class UserActivityFeedResponse {
    /**
     * current_page and total_pages are the only paging fields; there is no per_page.
     */
    private int current_page;
    private int total_pages;
    private UserActivityFeed[] notifications;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public UserActivityFeed[] getNotifications() {
        return notifications;
    }
}
