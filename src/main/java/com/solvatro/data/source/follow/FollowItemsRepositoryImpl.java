package com.solvatro.data.source.follow;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.repository.FollowItemRepository;

import io.reactivex.Observable;

/**
 * The followed items come from the server when asked to update, and are stored in
tbl_following_item; otherwise the stored ones are read. Following or unfollowing goes to the
server, then the stored item is updated.
 */
public class FollowItemsRepositoryImpl implements FollowItemRepository {

    private final FollowItemsDataSource mDiskFollowItemsDataSource;
    private final FollowItemsDataSource mCloudFollowItemsDataSource;

    public FollowItemsRepositoryImpl(@Local FollowItemsDataSource diskFollowItemsDataSource,
            @Remote FollowItemsDataSource cloudFollowItemsDataSource) {
        this.mDiskFollowItemsDataSource = diskFollowItemsDataSource;
        this.mCloudFollowItemsDataSource = cloudFollowItemsDataSource;
    }

    @Override
    public Observable<Integer> countLocallyFollowingItems() {
        // The count comes from the disk only; the cloud source returns an empty stream for it.
        return mDiskFollowItemsDataSource.countLocallyFollowingItems();
    }

    @Override
    public Observable<SubscriptionResponse> followUnFollowItemClick(FollowingItem followingItem, boolean isFollowing) {
        // The stored item takes the server's answer, isSubscribed, not the requested isFollowing,
        // so the stored state matches what the server reports. No answer means no local update.
        return mCloudFollowItemsDataSource.followUnFollowItemClick(followingItem, isFollowing)
                .doOnNext(subscriptionResponse -> mDiskFollowItemsDataSource.updateFollowingItem(followingItem, subscriptionResponse.isSubscribed()));
    }

    @Override
    public Observable<FollowingAPIResponse> getFollowingItems(boolean update) {
        if (update) {
            // Each fresh response replaces the whole stored set.
            return mCloudFollowItemsDataSource.getFollowingItems(update)
                    .doOnNext(response -> mDiskFollowItemsDataSource.saveFollowingItems(response));
        }
        return mDiskFollowItemsDataSource.getFollowingItems(update);
    }
}
