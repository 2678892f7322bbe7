package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.SyncUserActivityEntity;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Room DAO for tbl_sync_user_activity.
 */
@Dao
public interface SyncUserActivityDao {

    /**
     * With REPLACE, a row whose _id conflicts is overwritten instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSyncUserActivity(SyncUserActivityEntity syncUserActivityEntity);

    @Query("DELETE FROM tbl_sync_user_activity")
    void deleteAllSyncUserActivities();

    @Query("SELECT COUNT(*) FROM tbl_sync_user_activity")
    Maybe<Integer> getTheNumberOfSyncUserActivities();

    /**
     * Rows come back in ascending _id order, and an empty table yields an empty list.
     */
    @Query("SELECT * FROM tbl_sync_user_activity ORDER BY _id ASC")
    Maybe<List<SyncUserActivityEntity>> getAllSyncUserActivities();
}
