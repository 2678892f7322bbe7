package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.CollaboratorEntity;
import com.solvatro.data.database.entity.CollaboratorRoleMappingEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room DAO for tbl_collaborator_role_mapping.
 */
@Dao
public interface CollaboratorRoleMappingDao {

    /**
     * Synchronous. The whole array is written in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCollaboratorRoleMapping(CollaboratorRoleMappingEntity... collaboratorRoleMappingEntities);

    /**
     * The key is a primitive int, so there is no null case. Emits the number of mappings deleted.
     */
    @Query("DELETE FROM tbl_collaborator_role_mapping WHERE collaborator_role_base_id = :collaborator_role_base_id")
    Single<Integer> deleteAllCollaboratorRoleMappingsBelongsToTheCollaboratorRole(int collaborator_role_base_id);

    /**
     * Collaborators linked to the role, in link insertion order. Links whose collaborator_id has
     * no tbl_collaborator row are dropped.
     */
    @Query("SELECT tbl_collaborator.* FROM tbl_collaborator INNER JOIN tbl_collaborator_role_mapping ON tbl_collaborator_role_mapping.collaborator_id = tbl_collaborator.collaborator_id WHERE collaborator_role_base_id = :collaborator_role_base_id ORDER BY tbl_collaborator_role_mapping._id ASC")
    Maybe<CollaboratorEntity[]> getAllTheCollaboratorsBasedCollaboratorRoleBaseId(int collaborator_role_base_id);
}
