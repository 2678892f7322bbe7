package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.ChannelEditionPlaylistEntity;

import io.reactivex.Maybe;

/**
 * Room DAO for tbl_channel_edition_playlist.
 */
@Dao
public interface ChannelEditionPlaylistDao {

    /**
     * A playlist with an existing _id overwrites that row rather than failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannelEditionPlaylists(ChannelEditionPlaylistEntity... channelEditionPlaylistEntities);

    /**
     * A null slug compares as "= NULL", which matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM tbl_channel_edition_playlist WHERE channel_edition_slug = :channel_edition_slug")
    void deleteAllPlaylistsBelongsToTheChannelEdition(String channel_edition_slug);

    @Query("SELECT COUNT(*) FROM tbl_channel_edition_playlist WHERE channel_edition_slug = :channel_edition_slug")
    Maybe<Integer> countTotalPlaylistsBelongsToTheChannelEdition(String channel_edition_slug);

    @Query("SELECT COUNT(*) FROM tbl_channel_edition_playlist WHERE uri = :uri")
    Maybe<Integer> checkChannelEditionPlaylistExistUsingUri(String uri);

    /**
     * Pages follow ascending _id. With limit 10 and offset 20, this returns the 21st to 30th
     * playlists of the edition.
     */
    @Query("SELECT * FROM tbl_channel_edition_playlist WHERE channel_edition_slug = :channel_edition_slug ORDER BY _id ASC LIMIT :limit OFFSET :offset")
    Maybe<ChannelEditionPlaylistEntity[]> getChannelEditionPlaylists(String channel_edition_slug, int limit, int offset);

    /**
     * Only one entity is returned, so when several rows share the uri, the rest are ignored.
     */
    @Query("SELECT * FROM tbl_channel_edition_playlist WHERE uri = :uri")
    Maybe<ChannelEditionPlaylistEntity> getChannelEditionPlaylistByUri(String uri);
}
