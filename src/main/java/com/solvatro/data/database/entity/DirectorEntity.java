package com.solvatro.data.database.entity;

/**
 * A director (table tbl_directors), kept as JSON, one row per director name.
 */
public class DirectorEntity {

    public int based_id;

    /**
     * DirectorVideosEntity links here through director_name, so a match needs this exact string.
     */
    private String name;

    private String json;

    public DirectorEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
