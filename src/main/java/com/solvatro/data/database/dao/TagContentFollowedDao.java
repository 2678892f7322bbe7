/*
 * Declares the synchronous operations on per-tag followed flags: upsert one record, fetch one by
 * tag title, and clear them all.
 */
package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.TagContentFollowedEntity;

/**
 * Table - tbl_tag_content_followed
 */
public interface TagContentFollowedDao {
    void insertTagContentFollowedEntity(TagContentFollowedEntity tagContentFollowedEntity);

    TagContentFollowedEntity getTagContentFollowedEntity(String tag_title);

    void deleteAllContentFollowed();
}
