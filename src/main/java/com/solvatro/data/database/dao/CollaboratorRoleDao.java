package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.CollaboratorRoleEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for tbl_collaborator_role.
 */
@Dao
public interface CollaboratorRoleDao {

    /**
     * Emits the _id given to each role, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> insertCollaboratorRoles(CollaboratorRoleEntity... collaboratorRoleEntities);

    /**
     * Emits the number of rows deleted. A null video_id deletes nothing.
     */
    @Query("DELETE FROM tbl_collaborator_role WHERE video_id = :video_id")
    Single<Integer> deleteAllCollaboratorRoleBelongsToTheVideo(String video_id);

    /**
     * Roles come back oldest first, by _id.
     */
    @Query("SELECT * FROM tbl_collaborator_role WHERE video_id = :video_id ORDER BY _id ASC")
    Maybe<CollaboratorRoleEntity[]> getAllCollaboratorRolesBelongsToTheVideo(String video_id);
}
