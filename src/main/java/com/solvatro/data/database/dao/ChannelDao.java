package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.ChannelEntity;

import io.reactivex.Maybe;

/**
 * Table - tbl_channel
 */
public interface ChannelDao {
    void insertChannels(ChannelEntity... channelEntities);

    void resetAllChannelsIsSubscribe(boolean oldSubscribeStatus, boolean newSubscribeStatus);

    void deleteChannels();

    /**
     * Returns a plain int rather than a Maybe, so the count is computed on the calling thread.
     */
    int getTheNumberOfChannels();

    Maybe<ChannelEntity[]> getPaginatedChannels(int limit, int offset);

    Maybe<ChannelEntity> getChannelDetailsBySlug(String slug);

    Maybe<Integer> checkChannelExistUsingSlug(String slug);
}
