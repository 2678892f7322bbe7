package com.solvatro.domain.model.community;

import com.solvatro.domain.model.User;

/**
 * A community question.
 */
public class Question {
    private int id;
    private String title;
    private String body;
    private String link;
    private Link_metadata link_metadata;
    private String topic;
    private String updated_at;
    private int comment_count;
    private boolean locked;
    private User user;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getLink() {
        return link;
    }

    public Link_metadata getLink_metadata() {
        return link_metadata;
    }

    public String getTopic() {
        return topic;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getComment_count() {
        return comment_count;
    }

    public boolean isLocked() {
        return locked;
    }

    public User getUser() {
        return user;
    }

    /**
     * The title to show in the list: the title, or the body when there is no title.
     */
    public String getTitleForBinding() {
        // An empty title falls back to the body, which may itself be null. A title of spaces only
        // is kept, since its length is above zero.
        return title != null && title.length() > 0 ? title : body;
    }
}
