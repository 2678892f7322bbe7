package com.solvatro.domain.model.comments;

import com.solvatro.domain.model.UserV3;

/**
 * A v3 comment on a video.
 */
public class CommentV3 {
    /**
     * Only body, like_count and has_liked have setters. Id, user and created_at stay as they were
     * when the comment was filled.
     */
    private int id;
    private String body;
    private UserV3 user;
    private int like_count;
    private boolean has_liked;
    private String created_at;

    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public UserV3 getUser() {
        return user;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public boolean isHas_liked() {
        return has_liked;
    }

    public void setHas_liked(boolean has_liked) {
        this.has_liked = has_liked;
    }
}
