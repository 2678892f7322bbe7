package com.solvatro.data.database.entity;

/**
 * Links a v3 video id to a channel edition playlist (table
 * tbl_channel_edition_playlist_video).
 */
public class ChannelEditionPlaylistVideoEntity {

    /**
     * Row id only; the link itself is the pair channel_edition_playlist_slug and video_id.
     */
    public int based_id;

    private String channel_edition_playlist_slug;

    private String video_id;

    public ChannelEditionPlaylistVideoEntity() {
    }

    /**
     * Sets both sides of the link at once; the no-arg constructor leaves both null.
     */
    public ChannelEditionPlaylistVideoEntity(String channel_edition_playlist_slug, String video_id) {
        this.channel_edition_playlist_slug = channel_edition_playlist_slug;
        this.video_id = video_id;
    }

    public String getChannel_edition_playlist_slug() {
        return channel_edition_playlist_slug;
    }

    public void setChannel_edition_playlist_slug(String channel_edition_playlist_slug) {
        this.channel_edition_playlist_slug = channel_edition_playlist_slug;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
