package com.solvatro.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solvatro.data.database.entity.JsonCacheEntity;

/**
 * Room DAO for tbl_json_cache.
 */
@Dao
public interface JsonCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJsonCache(JsonCacheEntity jsonCacheEntity);

    @Query("DELETE FROM tbl_json_cache WHERE cache_key = :cache_key")
    void deleteJsonCache(String cache_key);

    /**
     * Returns null when no row has the key. When several rows match, only one is returned.
     */
    @Query("SELECT * FROM tbl_json_cache WHERE cache_key = :cache_key")
    JsonCacheEntity getJsonCache(String cache_key);
}
