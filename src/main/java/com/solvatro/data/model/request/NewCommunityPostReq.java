package com.solvatro.data.model.request;

/**
 * A new community question.
 */
public class NewCommunityPostReq {
    private String body;
    private String topic;
    /**
     * Nothing is checked here, so callers decide whether body, topic or link may be null.
     */
    private String link;

    public String getBody() {
        return body;
    }

    public String getTopic() {
        return topic;
    }

    public String getLink() {
        return link;
    }

    public NewCommunityPostReq(String body, String topic, String link) {
        this.body = body;
        this.topic = topic;
        this.link = link;
    }
}
