package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.DirectorEntity;

/**
 * Room DAO for tbl_directors.
 */
@Dao
public interface DirectorsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDirectorsDetails(DirectorEntity... directorEntities);

    /**
     * Each matching link row yields one director, in link insertion order (link _id ascending).
     */
    @Query("SELECT tbl_directors.* FROM tbl_directors INNER JOIN tbl_director_videos ON director_name = name WHERE video_uid = :video_uid ORDER BY tbl_director_videos._id ASC")
    DirectorEntity[] getAllDirectorsForTheVideo(String video_uid);
}
