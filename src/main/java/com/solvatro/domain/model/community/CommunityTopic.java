package com.solvatro.domain.model.community;

/**
 * A community topic; shortcut names it in urls.
 */
public class CommunityTopic {
    private String name;
    /**
     * There is no setter or constructor, so both fields are only filled from outside.
     */
    private String shortcut;

    public String getName() {
        return name;
    }

    public String getShortcut() {
        return shortcut;
    }
}
