package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.VideoV3Entity;

import io.reactivex.Maybe;

/**
 * Room DAO for tbl_video_v3.
 */
@Dao
public interface VideoV3Dao {

    /**
     * With REPLACE, a conflicting row is overwritten in full, including has_liked, has_queued and
     * the download fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVideos(VideoV3Entity... videoV3Entities);

    @Query("SELECT COUNT(*) FROM tbl_video_v3 WHERE id = :id")
    Maybe<Integer> checkVideoAlreadyExist(String id);

    /**
     * Matches on id, not _id. If several rows share the id, only one is returned.
     */
    @Query("SELECT * FROM tbl_video_v3 WHERE id = :id")
    Maybe<VideoV3Entity> getVideoDetailsById(String id);
}
