package com.solvatro.presentation.model;

/**
 * A tag of a video: its type (country, genre or topic) and its value.
 */
public class Tag {
    /**
     * Both fields start null and change only through the setters.
     */
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
