package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.solvatro.data.database.entity.CollaboratorEntity;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for tbl_collaborator.
 */
@Dao
public interface CollaboratorDao {

    /**
     * Once subscribed, emits the rowid of each entity in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> insertCollaborators(CollaboratorEntity... collaboratorEntities);
}
