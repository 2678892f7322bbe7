package com.solvatro.domain.model;

/**
 * An entry of the user's notification feed.
 */
public class UserActivityFeed {
    private int id;
    private String action;
    private String alert;
    private String video_uid;
    private String article_id;
    private String article_locale;
    private String question_id;
    private int parent_comment_id;
    private boolean is_read;
    private String created_at;

    public int getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public String getAlert() {
        return alert;
    }

    public String getVideo_uid() {
        return video_uid;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_locale() {
        return article_locale;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getParent_comment_id() {
        return parent_comment_id;
    }

    public boolean is_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public String getCreated_at() {
        return created_at;
    }
}
