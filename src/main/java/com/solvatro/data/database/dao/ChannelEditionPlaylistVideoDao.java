package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.ChannelEditionPlaylistVideoEntity;
import com.solvatro.data.database.entity.VideoV3Entity;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO for tbl_channel_edition_playlist_video.
 */
@Dao
public interface ChannelEditionPlaylistVideoDao {

    /**
     * Replaces any row that clashes on _id or another unique key. A based_id of 0 always creates a
     * new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannelEditionPlaylistVideos(ChannelEditionPlaylistVideoEntity... channelEditionPlaylistVideoEntities);

    /**
     * Runs only when subscribed and emits the number of rows deleted.
     */
    @Query("DELETE FROM tbl_channel_edition_playlist_video WHERE channel_edition_playlist_slug = :channel_edition_playlist_slug")
    Single<Integer> deleteAllVideoIdsBelongsChannelEditionPlaylist(String channel_edition_playlist_slug);

    @Query("SELECT COUNT(*) FROM tbl_channel_edition_playlist_video WHERE channel_edition_playlist_slug = :channel_edition_playlist_slug")
    Maybe<Integer> countTotalVideosBelongsToTheChannelEditionPlaylist(String channel_edition_playlist_slug);

    /**
     * Ordered by the link table's _id, so videos come back in the order their links were inserted.
     */
    @Query("SELECT tbl_video_v3.* FROM tbl_video_v3 INNER JOIN tbl_channel_edition_playlist_video ON video_id = id WHERE channel_edition_playlist_slug = :channel_edition_playlist_slug ORDER BY tbl_channel_edition_playlist_video._id ASC LIMIT :limit OFFSET :offset")
    Maybe<VideoV3Entity[]> getChannelEditionPlaylistPaginatedVideos(String channel_edition_playlist_slug, int limit, int offset);
}
