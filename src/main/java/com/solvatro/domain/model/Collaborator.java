package com.solvatro.domain.model;

/**
 * A person credited on a video.
 */
public class Collaborator {
    /**
     * No setters: all four fields keep the values they were read with.
     */
    private String collaborator_id;
    private String name;
    private String vanity;
    private boolean has_profile;

    public String getCollaborator_id() {
        return collaborator_id;
    }

    public String getName() {
        return name;
    }

    public String getVanity() {
        return vanity;
    }

    public boolean isHas_profile() {
        return has_profile;
    }
}
