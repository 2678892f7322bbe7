/*
 * Room DAO contract for the advance weekly curation table. It inserts one row at a time, replacing
 * any conflicting row, and can clear the whole table. It can also count the rows and list the
 * curated videos as RxJava Maybe results.
 */
package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.AdvanceWeekCurationEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface AdvanceWeekCurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAdvanceWeekCuration(AdvanceWeekCurationEntity curationEntity);

    @Query("DELETE FROM tbl_advance_weekly_curation")
    void deleteAllAdvanceWeeklyCuration();

    @Query("SELECT COUNT(*) FROM tbl_advance_weekly_curation")
    Maybe<Integer> countAdvanceWeekluyCurationVideos();

    /**
     * Only videos whose uid matches a curation row's video_uid are returned, filtered on the video
     * table's flag and sorted by the curation row's _id.
     */
    @Query("SELECT * FROM tbl_videos INNER JOIN tbl_advance_weekly_curation ON video_uid = uid WHERE tbl_videos.is_unavailable=:isUnavailable ORDER BY tbl_advance_weekly_curation._id")
    Maybe<List<VideosEntity>> getAllAdvanceWeekCurationVideos(final boolean isUnavailable);

}
