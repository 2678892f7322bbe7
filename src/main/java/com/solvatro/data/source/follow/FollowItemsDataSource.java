package com.solvatro.data.source.follow;

import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.domain.model.http.response.SubscriptionResponse;

import io.reactivex.Observable;

public interface FollowItemsDataSource {

    Observable<Integer> countLocallyFollowingItems();

    /**
     * update asks for fresh server data; the disk source reads stored items whatever its value.
     */
    Observable<FollowingAPIResponse> getFollowingItems(boolean update);

    void saveFollowingItems(FollowingAPIResponse response);

    /**
     * isFollowing chooses between the item's follow and unfollow requests.
     */
    Observable<SubscriptionResponse> followUnFollowItemClick(FollowingItem followingItem, boolean isFollowing);

    void updateFollowingItem(FollowingItem followingItem, boolean subscribed);
}
