package com.solvatro.data.database.entity.mapper;

import com.google.gson.Gson;
import com.solvatro.data.database.entity.ChannelEntity;
import com.solvatro.domain.model.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps between Channel and its row. The row's fields carry the same names as the channel's JSON
 * fields, so each side is copied through a Gson tree: fields present on both sides are carried
 * over, the rest keep their defaults.
 */
public class ChannelEntityDataMapper {

    private final Gson mGson = new Gson();

    /**
     * Returns null for a null entity.
     */
    public Channel transform(ChannelEntity channelEntity) {
        if (channelEntity == null) {
            return null;
        }
        // The round trip matches on field names only. Renaming a field on just one side silently
        // drops its value. based_id also goes into the tree and is ignored unless Channel has a
        // field of that name.
        return mGson.fromJson(mGson.toJsonTree(channelEntity), Channel.class);
    }

    /**
     * Returns null for a null channel. based_id stays 0, so inserting the row replaces the stored
     * channel with the same slug.
     */
    public ChannelEntity transform(Channel channel) {
        if (channel == null) {
            return null;
        }
        ChannelEntity channelEntity = mGson.fromJson(mGson.toJsonTree(channel), ChannelEntity.class);
        // Set explicitly, so a based_id value in the channel's tree can never carry over.
        channelEntity.based_id = 0;
        return channelEntity;
    }

    /**
     * Null entities are skipped.
     */
    public List<Channel> transForm(List<ChannelEntity> channelEntities) {
        List<Channel> channels = new ArrayList<>();
        for (ChannelEntity channelEntity : channelEntities) {
            Channel channel = transform(channelEntity);
            if (channel != null) {
                channels.add(channel);
            }
        }
        return channels;
    }

    /**
     * Null channels are skipped.
     */
    public List<ChannelEntity> transform(List<Channel> channels) {
        List<ChannelEntity> channelEntities = new ArrayList<>();
        for (Channel channel : channels) {
            ChannelEntity channelEntity = transform(channel);
            if (channelEntity != null) {
                channelEntities.add(channelEntity);
            }
        }
        return channelEntities;
    }
}
