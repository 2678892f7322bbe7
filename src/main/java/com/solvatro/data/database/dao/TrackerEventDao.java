package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.TrackerEventEntity;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Room DAO for tbl_tracker_event.
 */
@Dao
public interface TrackerEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTrackerEvent(TrackerEventEntity trackerEventEntity);

    @Query("DELETE FROM tbl_tracker_event")
    void deleteAllTrackerEvents();

    @Query("SELECT COUNT(*) FROM tbl_tracker_event")
    Maybe<Integer> getTheNumberOfTrackerEvents();

    @Query("SELECT * FROM tbl_tracker_event ORDER BY _id ASC")
    Maybe<List<TrackerEventEntity>> getAllTrackerEvents();

    /**
     * Returns the lowest _id first. Together with deleteTrackerEvent, this lets events be taken
     * one at a time.
     */
    @Query("SELECT * FROM tbl_tracker_event ORDER BY _id ASC LIMIT 1")
    Maybe<TrackerEventEntity> getOldestTrackerEvent();

    /**
     * Deleting an _id that is not present changes nothing and raises no error.
     */
    @Query("DELETE FROM tbl_tracker_event WHERE _id = :based_id")
    void deleteTrackerEvent(int based_id);
}
