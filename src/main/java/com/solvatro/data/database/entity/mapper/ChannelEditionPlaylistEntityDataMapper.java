package com.solvatro.data.database.entity.mapper;

import com.google.gson.Gson;
import com.solvatro.data.database.entity.ChannelEditionPlaylistEntity;
import com.solvatro.domain.model.ChannelEditionPlaylist;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps between ChannelEditionPlaylist and its row, which keeps the playlist as JSON beside its uri. The
 * edition slug is set by the caller.
 */
public class ChannelEditionPlaylistEntityDataMapper {

    /**
     * One Gson instance per mapper, reused for every row in both directions.
     */
    private final Gson mGson = new Gson();

    /**
     * Returns null for a null entity; an entity without data (not stored locally) gives an empty
     * object.
     */
    public ChannelEditionPlaylist transForm(ChannelEditionPlaylistEntity channelEditionPlaylistEntity) {
        ChannelEditionPlaylist channelEditionPlaylist = null;
        if (channelEditionPlaylistEntity != null) {
            // The empty object gets none of the row's values, not even its uri.
            channelEditionPlaylist = channelEditionPlaylistEntity.getJson() != null ? mGson.fromJson(channelEditionPlaylistEntity.getJson(), ChannelEditionPlaylist.class) : new ChannelEditionPlaylist();
        }
        return channelEditionPlaylist;
    }

    public ChannelEditionPlaylistEntity transform(ChannelEditionPlaylist channelEditionPlaylist) {
        ChannelEditionPlaylistEntity channelEditionPlaylistEntity = null;
        if (channelEditionPlaylist != null) {
            channelEditionPlaylistEntity = new ChannelEditionPlaylistEntity();
            // The uri gets its own column beside the JSON, which also contains it.
            channelEditionPlaylistEntity.setUri(channelEditionPlaylist.getUri());
            channelEditionPlaylistEntity.setJson(mGson.toJson(channelEditionPlaylist));
        }
        return channelEditionPlaylistEntity;
    }

    /**
     * Null entities are skipped.
     */
    public List<ChannelEditionPlaylist> transForm(List<ChannelEditionPlaylistEntity> channelEditionPlaylistEntities) {
        List<ChannelEditionPlaylist> channelEditionPlaylists = new ArrayList<>();
        for (ChannelEditionPlaylistEntity channelEditionPlaylistEntity : channelEditionPlaylistEntities) {
            ChannelEditionPlaylist channelEditionPlaylist = transForm(channelEditionPlaylistEntity);
            if (channelEditionPlaylist != null) {
                channelEditionPlaylists.add(channelEditionPlaylist);
            }
        }
        return channelEditionPlaylists;
    }

    /**
     * Null playlists are skipped.
     */
    public List<ChannelEditionPlaylistEntity> transform(List<ChannelEditionPlaylist> channelEditionPlaylists) {
        List<ChannelEditionPlaylistEntity> channelEditionPlaylistEntities = new ArrayList<>();
        for (ChannelEditionPlaylist channelEditionPlaylist : channelEditionPlaylists) {
            ChannelEditionPlaylistEntity channelEditionPlaylistEntity = transform(channelEditionPlaylist);
            if (channelEditionPlaylistEntity != null) {
                channelEditionPlaylistEntities.add(channelEditionPlaylistEntity);
            }
        }
        return channelEditionPlaylistEntities;
    }
}
