package com.solvatro.domain.repository;

import com.solvatro.domain.model.FollowableItem;
import com.solvatro.domain.model.following.FollowingUpdate;
import com.solvatro.domain.model.http.response.GenericResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * The items suggested to follow, and the whole following state sent back in one request.
 */
public interface FollowableItemsRepository {
    /**
     * Returns a plain List with no paging and no online flag.
     */
    Observable<List<FollowableItem>> getFollowableItems();

    Observable<GenericResponse> updateFollowingItems(FollowingUpdate followingUpdate);
}
