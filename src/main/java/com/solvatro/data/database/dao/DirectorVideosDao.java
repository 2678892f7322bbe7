package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.DirectorVideosEntity;

/**
 * Room DAO for tbl_director_videos.
 */
@Dao
public interface DirectorVideosDao {

    /**
     * Stores one director-name link per video. A conflicting row is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDirectorsNameAlongWithVideoUID(DirectorVideosEntity directorVideosEntity);

    @Query("DELETE FROM tbl_director_videos WHERE video_uid = :video_uid")
    void deleteAllDirectorsBelongsToTheFilm(String video_uid);
}
