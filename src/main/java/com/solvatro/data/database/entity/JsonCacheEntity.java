package com.solvatro.data.database.entity;

/**
 * The last server reply of a request, kept as JSON under a key naming the request and its
 * arguments (table tbl_json_cache), so the disk sources can answer offline.
 */
public class JsonCacheEntity {

    public int based_id;

    /**
     * Must include every argument that changes the reply, or two different requests cannot be told
     * apart.
     */
    private String cache_key;

    private String json;

    public JsonCacheEntity() {
    }

    public JsonCacheEntity(String cache_key, String json) {
        this.cache_key = cache_key;
        this.json = json;
    }

    public String getCache_key() {
        return cache_key;
    }

    public void setCache_key(String cache_key) {
        this.cache_key = cache_key;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
