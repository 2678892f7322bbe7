/*
 * Pairs a FollowingItem with an isFollowing flag so callers can pass both together; both are fixed
 * at construction, as the class has no setters.
 */
package com.solvatro.domain.param;

import com.solvatro.domain.model.following.FollowingItem;

public class FollowingItemsParams {

    private FollowingItem followingItem;
    private boolean isFollowing;

    public FollowingItemsParams(FollowingItem followingItem, boolean isFollowing) {

        this.followingItem = followingItem;
        this.isFollowing = isFollowing;
    }

    public FollowingItem getFollowingItem() {
        return followingItem;
    }

    public boolean isFollowing() {
        return isFollowing;
    }
}
