package com.solvatro.data.database.entity.mapper;

import com.solvatro.data.database.entity.CollaboratorRoleEntity;
import com.solvatro.domain.model.CollaboratorRole;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps between CollaboratorRole and its row. The role's collaborators are not part of the row:
 * callers link them through the role mapping table.
 */
public class CollaboratorRoleEntityDataMapper {

    /**
     * Returns null for a null entity. Only the role is read back, so collaborators keep whatever a
     * new CollaboratorRole starts with.
     */
    public CollaboratorRole transform(CollaboratorRoleEntity collaboratorRoleEntity) {
        CollaboratorRole collaboratorRole = null;
        if (collaboratorRoleEntity != null) {
            collaboratorRole = new CollaboratorRole();
            collaboratorRole.setRole(collaboratorRoleEntity.getRole());
        }
        return collaboratorRole;
    }

    /**
     * Returns null for a null role. The video id is stored as given, even when it is null.
     */
    public CollaboratorRoleEntity transform(CollaboratorRole collaboratorRole, String videoId) {
        CollaboratorRoleEntity collaboratorRoleEntity = null;
        if (collaboratorRole != null) {
            collaboratorRoleEntity = new CollaboratorRoleEntity();
            collaboratorRoleEntity.setVideo_id(videoId);
            collaboratorRoleEntity.setRole(collaboratorRole.getRole());
        }
        return collaboratorRoleEntity;
    }

    /**
     * Every role is tagged with the same video id; null roles are skipped.
     */
    public List<CollaboratorRoleEntity> transform(List<CollaboratorRole> collaboratorRoles, String videoId) {
        List<CollaboratorRoleEntity> collaboratorRoleEntities = new ArrayList<>();
        for (CollaboratorRole collaboratorRole : collaboratorRoles) {
            CollaboratorRoleEntity collaboratorRoleEntity = transform(collaboratorRole, videoId);
            if (collaboratorRoleEntity != null) {
                collaboratorRoleEntities.add(collaboratorRoleEntity);
            }
        }
        return collaboratorRoleEntities;
    }
}
