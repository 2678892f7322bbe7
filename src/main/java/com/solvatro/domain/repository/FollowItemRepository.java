package com.solvatro.domain.repository;

import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.domain.model.http.response.SubscriptionResponse;

import io.reactivex.Observable;

/**
 * Items (series, topics, genres, channels, countries) the user follows.
 */
public interface FollowItemRepository {
    /**
     * The count comes back as an Integer.
     */
    Observable<Integer> countLocallyFollowingItems();

    /**
     * The follow state travels as a separate flag beside the item.
     */
    Observable<SubscriptionResponse> followUnFollowItemClick(FollowingItem followingItem, boolean isFollowing);

    /**
     * update is the only input, and there is no paging.
     */
    Observable<FollowingAPIResponse> getFollowingItems(boolean update);
}
