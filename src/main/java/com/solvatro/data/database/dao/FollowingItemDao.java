/*
 * Declares operations for storing following items, deleting them by type or all at once, and
 * reading them or their count through RxJava Maybe. The interface holds no queries, so all
 * behavior comes from an implementing class.
 */
package com.solvatro.data.database.dao;

import com.solvatro.data.database.entity.FollowingItemEntity;

import io.reactivex.Maybe;

public interface FollowingItemDao {

    void insertFollowingItem(FollowingItemEntity... followingItemEntities);

    void deleteFollowingItems(String type);

    void deleteAllFollowingItems();

    Maybe<FollowingItemEntity[]> getAllFollowingItems(boolean isDownloaded);

    Maybe<Integer> getTheNumberOfFollowingItems();

    Maybe<Integer> getTheNumberOfFollowingItems(boolean flag);
}
