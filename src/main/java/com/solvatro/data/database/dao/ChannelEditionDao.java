package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.ChannelEditionEntity;

import io.reactivex.Maybe;

/**
 * Room DAO for tbl_channel_edition.
 */
@Dao
public interface ChannelEditionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannelEditions(ChannelEditionEntity... channelEditionEntities);

    @Query("DELETE FROM tbl_channel_edition WHERE channel_slug = :channel_slug")
    void deleteAllEditionsBelongsToTheChannel(String channel_slug);

    @Query("SELECT COUNT(*) FROM tbl_channel_edition WHERE channel_slug = :channel_slug")
    Maybe<Integer> countTotalEditionsBelongsToTheChannel(String channel_slug);

    @Query("SELECT COUNT(*) FROM tbl_channel_edition WHERE uri = :uri")
    Maybe<Integer> checkChannelEditionExistUsingUri(String uri);

    @Query("SELECT * FROM tbl_channel_edition WHERE channel_slug = :channel_slug ORDER BY _id ASC LIMIT :limit OFFSET :offset")
    Maybe<ChannelEditionEntity[]> getChannelEditions(String channel_slug, int limit, int offset);

    @Query("SELECT * FROM tbl_channel_edition WHERE uri = :uri")
    Maybe<ChannelEditionEntity> getChannelEditionDetailsByUri(String uri);
}
