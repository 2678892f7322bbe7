package com.solvatro.data.source.follow.local;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.FollowingItemEntity;
import com.solvatro.data.database.entity.mapper.FollowingItemEntityDataMapper;
import com.solvatro.data.source.follow.FollowItemsDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.domain.model.http.response.SubscriptionResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores the followed items in tbl_following_item, by content type.
 */
public class DiskFollowItemsDataSource implements FollowItemsDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final FollowingItemEntityDataMapper mFollowingItemEntityDataMapper = new FollowingItemEntityDataMapper();

    public DiskFollowItemsDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Integer> countLocallyFollowingItems() {
        // defaultIfEmpty(0) gives subscribers one value even when the count query yields none.
        return mAppDatabase.followingItemDao().getTheNumberOfFollowingItems(false)
                .defaultIfEmpty(0)
                .toObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<FollowingAPIResponse> getFollowingItems(boolean update) {
        // The five reads run as blocking queries on the executor, only once subscribed.
        return Observable.fromCallable(() -> {
            FollowingAPIResponse followingAPIResponse = new FollowingAPIResponse();
            followingAPIResponse.setSeries(read("series"));
            followingAPIResponse.setTopics(read("topics"));
            followingAPIResponse.setGenres(read("genres"));
            followingAPIResponse.setChannels(read("channels"));
            followingAPIResponse.setCountries(read("countries"));
            return followingAPIResponse;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public void saveFollowingItems(FollowingAPIResponse response) {
        // Everything is deleted first, so a content type whose array is null ends up with no
        // stored items.
        mAppDatabase.followingItemDao().deleteAllFollowingItems();
        store("series", response.getSeries());
        store("topics", response.getTopics());
        store("genres", response.getGenres());
        store("channels", response.getChannels());
        store("countries", response.getCountries());
    }

    @Override
    public Observable<SubscriptionResponse> followUnFollowItemClick(FollowingItem followingItem, boolean isFollowing) {
        return Observable.empty();
    }

    @Override
    public void updateFollowingItem(FollowingItem followingItem, boolean subscribed) {
        // An unsubscribed item stays stored and is marked not-following rather than deleted.
        followingItem.setNotFollowing(!subscribed);
        mAppDatabase.followingItemDao().insertFollowingItem(mFollowingItemEntityDataMapper.transform(followingItem));
    }

    /**
     * The stored items of one content type (series, topics, genres, channels, countries).
     */
    private FollowingItem[] read(String contentType) {
        List<FollowingItem> followingItems = new ArrayList<>();
        for (FollowingItem followingItem : mFollowingItemEntityDataMapper.transForm(Arrays.asList(
                mAppDatabase.followingItemDao().getAllFollowingItems(false).blockingGet(new FollowingItemEntity[0])))) {
            if (contentType.equals(followingItem.getContent_type())) {
                followingItems.add(followingItem);
            }
        }
        return followingItems.toArray(new FollowingItem[followingItems.size()]);
    }

    private void store(String contentType, FollowingItem[] followingItems) {
        // A null array stores nothing for that type.
        if (followingItems == null) {
            return;
        }
        for (FollowingItem followingItem : followingItems) {
            // The type comes from the field the array arrived in, overwriting the item's own
            // value, because read() filters on it.
            followingItem.setContent_type(contentType);
            mAppDatabase.followingItemDao().insertFollowingItem(mFollowingItemEntityDataMapper.transform(followingItem));
        }
    }
}
