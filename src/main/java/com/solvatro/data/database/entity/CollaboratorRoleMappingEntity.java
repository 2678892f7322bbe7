package com.solvatro.data.database.entity;

/**
 * Links a collaborator role (by its base_id) to a collaborator (table
 * tbl_collaborator_role_mapping).
 */
public class CollaboratorRoleMappingEntity {

    public int based_id;

    /**
     * The base_id of a CollaboratorRoleEntity, an int like that field, not the role text or the
     * video id.
     */
    private int collaborator_role_base_id;

    private String collaborator_id;

    public CollaboratorRoleMappingEntity() {
    }

    /**
     * Read the role's base_id only after it has been assigned, or this mapping holds 0.
     */
    public CollaboratorRoleMappingEntity(int collaborator_role_base_id, String collaborator_id) {
        this.collaborator_role_base_id = collaborator_role_base_id;
        this.collaborator_id = collaborator_id;
    }

    public int getCollaborator_role_base_id() {
        return collaborator_role_base_id;
    }

    public void setCollaborator_role_base_id(int collaborator_role_base_id) {
        this.collaborator_role_base_id = collaborator_role_base_id;
    }

    public String getCollaborator_id() {
        return collaborator_id;
    }

    public void setCollaborator_id(String collaborator_id) {
        this.collaborator_id = collaborator_id;
    }
}
