package com.solvatro.data.database.entity;

/**
 * One role of a v3 video (table tbl_collaborator_role); its collaborators are linked through
 * tbl_collaborator_role_mapping by base_id.
 */
public class CollaboratorRoleEntity {

    /**
     * Named base_id, not based_id as in the other entities. CollaboratorRoleMappingEntity stores
     * this value, so a mapping made while it is still 0 carries 0.
     */
    public int base_id;

    private String video_id;

    private String role;

    public CollaboratorRoleEntity() {
    }

    public int getBase_id() {
        return base_id;
    }

    public void setBase_id(int base_id) {
        this.base_id = base_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
