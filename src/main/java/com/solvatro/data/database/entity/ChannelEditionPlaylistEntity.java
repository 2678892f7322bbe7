package com.solvatro.data.database.entity;

/**
 * A channel edition playlist (table tbl_channel_edition_playlist): the playlist is kept as
 * JSON, keyed by its uri and the slug of its edition.
 */
public class ChannelEditionPlaylistEntity {

    public int based_id;

    private String channel_edition_slug;

    private String uri;

    /**
     * Stored as text and never parsed here.
     */
    private String json;

    /**
     * This is the only constructor; all three fields stay null until their setters run.
     */
    public ChannelEditionPlaylistEntity() {
    }

    public String getChannel_edition_slug() {
        return channel_edition_slug;
    }

    public void setChannel_edition_slug(String channel_edition_slug) {
        this.channel_edition_slug = channel_edition_slug;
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
