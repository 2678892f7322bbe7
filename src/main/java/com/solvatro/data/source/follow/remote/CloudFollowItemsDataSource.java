package com.solvatro.data.source.follow.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.follow.FollowItemsDataSource;
import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.domain.model.http.response.SubscriptionResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudFollowItemsDataSource implements FollowItemsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudFollowItemsDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Integer> countLocallyFollowingItems() {
        // Counts are disk-only; this completes without a value.
        return Observable.empty();
    }

    @Override
    public Observable<FollowingAPIResponse> getFollowingItems(boolean update) {
        // The update flag is not used here; every call is a request.
        return mApiServiceInterface.getFollowingItems();
    }

    @Override
    public void saveFollowingItems(FollowingAPIResponse response) {
        // nothing to do
    }

    @Override
    public Observable<SubscriptionResponse> followUnFollowItemClick(FollowingItem followingItem, boolean isFollowing) {
        // true sends the item's follow URL and false its unfollow URL; both are taken from the
        // item itself.
        return mApiServiceInterface.followUnFollowItem(isFollowing ? followingItem.getFollow_url() : followingItem.getUnfollow_url());
    }

    @Override
    public void updateFollowingItem(FollowingItem followingItem, boolean subscribed) {
        // nothing to do
    }
}
