package com.solvatro.data.database.entity;

/**
 * A channel edition (table tbl_channel_edition): the edition is kept as JSON, keyed by its
 * uri and the slug of the channel it belongs to.
 */
public class ChannelEditionEntity {

    public int based_id;

    private String channel_slug;

    private String uri;

    /**
     * Raw JSON text; nothing here parses or checks it.
     */
    private String json;

    /**
     * This is the only constructor, so channel_slug, uri and json start null until their setters
     * run.
     */
    public ChannelEditionEntity() {
    }

    public String getChannel_slug() {
        return channel_slug;
    }

    public void setChannel_slug(String channel_slug) {
        this.channel_slug = channel_slug;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
