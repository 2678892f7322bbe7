package com.solvatro.domain.model;

/**
 * A credit role (e.g. director) with the collaborators holding it.
 */
public class CollaboratorRole {
    private String role;
    /**
     * The array is stored and returned as is, without a copy, and may be null.
     */
    private Collaborator[] items;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Collaborator[] getItems() {
        return items;
    }

    public void setItems(Collaborator[] items) {
        this.items = items;
    }
}
