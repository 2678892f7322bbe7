package com.solvatro.domain.model;

import android.text.Html;
import com.google.gson.annotations.SerializedName;

/**
 * An edition of a channel, with the playlists loaded for it.
 */
public class ChannelEdition {
    /**
     * A String id here, while Channel's id is an int.
     */
    private String id;
    private String uri;
    private String slug;
    private String title;
    private String description;
    private String photo_large_url;
    private String photo_medium_url;
    private String photo_small_url;
    private String created_at;
    private String updated_at;
    private int video_count;
    /**
     * Gson fills this from the "playlists" key. The other fields have no annotation, so their own
     * snake_case names are the keys, and renaming one loses its value.
     */
    @SerializedName("playlists")
    private ChannelEditionPlaylist[] channelEditionPlaylists;
    /**
     * Starts false; only setPlaylistLoading changes it.
     */
    private boolean playlistLoading;

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto_large_url() {
        return photo_large_url;
    }

    public String getPhoto_medium_url() {
        return photo_medium_url;
    }

    public String getPhoto_small_url() {
        return photo_small_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getVideo_count() {
        return video_count;
    }

    /**
     * The array is handed out as held, not copied, so changing its elements changes this edition.
     */
    public ChannelEditionPlaylist[] getChannelEditionPlaylists() {
        return channelEditionPlaylists;
    }

    public void setChannelEditionPlaylists(ChannelEditionPlaylist[] channelEditionPlaylists) {
        this.channelEditionPlaylists = channelEditionPlaylists;
    }

    public boolean isPlaylistLoading() {
        return playlistLoading;
    }

    public void setPlaylistLoading(boolean playlistLoading) {
        this.playlistLoading = playlistLoading;
    }

    /**
     * The description with its HTML tags taken out, for plain text views.
     */
    public String getDescriptionWithOutHtmlTags() {
        // Null stays null; trim drops the line breaks fromHtml leaves after block tags.
        return description == null ? null : Html.fromHtml(description).toString().trim();
    }
}
