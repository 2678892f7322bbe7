package com.solvatro.data.database.entity;

/**
 * A collaborator (table tbl_collaborator), kept as JSON and keyed by collaborator_id.
 */
public class CollaboratorEntity {

    public int based_id;

    /**
     * A String, the same type as collaborator_id in CollaboratorRoleMappingEntity, which refers to
     * this value.
     */
    private String collaborator_id;

    /**
     * Stored as text; nothing here parses it.
     */
    private String json;

    public CollaboratorEntity() {
    }

    public String getCollaborator_id() {
        return collaborator_id;
    }

    public void setCollaborator_id(String collaborator_id) {
        this.collaborator_id = collaborator_id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
