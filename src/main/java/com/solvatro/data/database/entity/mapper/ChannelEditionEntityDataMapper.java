package com.solvatro.data.database.entity.mapper;

import com.google.gson.Gson;
import com.solvatro.data.database.entity.ChannelEditionEntity;
import com.solvatro.domain.model.ChannelEdition;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps between ChannelEdition and its row, which keeps the edition as JSON beside its uri. The
 * channel slug is set by the caller.
 */
public class ChannelEditionEntityDataMapper {

    /**
     * One Gson instance per mapper, reused for every row in both directions.
     */
    private final Gson mGson = new Gson();

    /**
     * Returns null for a null entity; an entity without data (not stored locally) gives an empty
     * object.
     */
    public ChannelEdition transform(ChannelEditionEntity channelEditionEntity) {
        ChannelEdition channelEdition = null;
        if (channelEditionEntity != null) {
            // The empty object gets none of the row's values, not even its uri.
            channelEdition = channelEditionEntity.getJson() != null ? mGson.fromJson(channelEditionEntity.getJson(), ChannelEdition.class) : new ChannelEdition();
        }
        return channelEdition;
    }

    public ChannelEditionEntity transform(ChannelEdition channelEdition) {
        ChannelEditionEntity channelEditionEntity = null;
        if (channelEdition != null) {
            channelEditionEntity = new ChannelEditionEntity();
            // The uri gets its own column beside the JSON, which also contains it.
            channelEditionEntity.setUri(channelEdition.getUri());
            channelEditionEntity.setJson(mGson.toJson(channelEdition));
        }
        return channelEditionEntity;
    }

    /**
     * Null entities are skipped.
     */
    public List<ChannelEdition> transForm(List<ChannelEditionEntity> channelEditionEntities) {
        List<ChannelEdition> channelEditions = new ArrayList<>();
        for (ChannelEditionEntity channelEditionEntity : channelEditionEntities) {
            ChannelEdition channelEdition = transform(channelEditionEntity);
            if (channelEdition != null) {
                channelEditions.add(channelEdition);
            }
        }
        return channelEditions;
    }

    /**
     * Null editions are skipped.
     */
    public List<ChannelEditionEntity> transform(List<ChannelEdition> channelEditions) {
        List<ChannelEditionEntity> channelEditionEntities = new ArrayList<>();
        for (ChannelEdition channelEdition : channelEditions) {
            ChannelEditionEntity channelEditionEntity = transform(channelEdition);
            if (channelEditionEntity != null) {
                channelEditionEntities.add(channelEditionEntity);
            }
        }
        return channelEditionEntities;
    }
}
