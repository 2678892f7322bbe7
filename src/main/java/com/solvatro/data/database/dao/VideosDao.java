package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

/**
 * Room DAO for tbl_videos.
 */
@Dao
public interface VideosDao {

    /**
     * A replacing insert overwrites every column, so liked, queued and download state come from
     * the entity rather than the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVideos(VideosEntity... entities);

    @Query("SELECT COUNT(*) FROM tbl_videos WHERE uid = :uid")
    Maybe<Integer> checkWhetherVideoDetailsExistLocally(String uid);

    @Query("SELECT * FROM tbl_videos WHERE uid = :uid")
    Maybe<VideosEntity> getVideoDetails(String uid);

    /**
     * The updates below change only the named columns for rows matching uid. A null uid matches
     * nothing.
     */
    @Query("UPDATE tbl_videos SET queued = :queued WHERE uid = :uid")
    void updateVideoQueued(boolean queued, String uid);

    @Query("UPDATE tbl_videos SET liked = :liked WHERE uid = :uid")
    void updateVideoLiked(boolean liked, String uid);

    @Query("UPDATE tbl_videos SET download_mode = :download_mode, download_video_quality = :download_video_quality, downloaded = :downloaded WHERE uid = :uid")
    void updateVideoDownloadInfo(String download_mode, String download_video_quality, int downloaded, String uid);
}
