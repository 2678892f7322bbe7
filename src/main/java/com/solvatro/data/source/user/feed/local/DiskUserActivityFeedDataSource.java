package com.solvatro.data.source.user.feed.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.JsonCacheEntity;
import com.solvatro.data.source.user.feed.UserActivityFeedDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.UnreadUserActivityFeedCount;
import com.solvatro.domain.model.UserActivityFeed;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the feed pages in tbl_json_cache.
 */
public class DiskUserActivityFeedDataSource implements UserActivityFeedDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final Gson mGson = new Gson();

    /**
     * The cache key of the feed's first page.
     */
    private static final String FIRST_PAGE = "user_activity_feed_0";

    public DiskUserActivityFeedDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
    }

    /**
     * Counts notifications not marked read on the cached first page; no cache or no notifications
     * gives 0. Example: 5 cached, 2 read, gives 3.
     */
    @Override
    public Observable<Integer> countLocallyNotOpenUserFeed() {
        return readCache(FIRST_PAGE, UserActivityFeedResponse.class)
                .map(userActivityFeedResponse -> {
                    int count = 0;
                    if (userActivityFeedResponse.getNotifications() != null) {
                        for (UserActivityFeed userActivityFeed : userActivityFeedResponse.getNotifications()) {
                            if (!userActivityFeed.is_read()) {
                                count++;
                            }
                        }
                    }
                    return count;
                })
                .defaultIfEmpty(0);
    }

    @Override
    public Observable<UnreadUserActivityFeedCount> countRemoteUnreadUserFeed() {
        return Observable.empty();
    }

    @Override
    public Observable<UserActivityFeedResponse> getUserActivityFeed(int currentPage, int perPage, boolean isInternetAvailable) {
        // The key uses currentPage only, perPage is not part of it; page 2 reads
        // user_activity_feed_2.
        return readCache("user_activity_feed_" + currentPage, UserActivityFeedResponse.class);
    }

    @Override
    public void saveUserActivityFeed(int currentPage, int perPage, UserActivityFeedResponse response) {
        // Page 0 lands under FIRST_PAGE, which the counts and the empty check read.
        writeCache("user_activity_feed_" + currentPage, response);
    }

    @Override
    public Observable<Boolean> isLocalUserFeedListEmpty() {
        // True when no first page is cached or it has no notifications; false only if it holds at
        // least one.
        return readCache(FIRST_PAGE, UserActivityFeedResponse.class)
                .map(userActivityFeedResponse -> userActivityFeedResponse.getNotifications() == null
                        || userActivityFeedResponse.getNotifications().length == 0)
                .defaultIfEmpty(true);
    }

    /**
     * Reads the reply last stored under the key; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // Deferred so the lookup runs on the executor when subscribed, not when built; a missing
        // row or JSON completes empty.
        return Observable.defer(() -> {
            JsonCacheEntity jsonCacheEntity = mAppDatabase.jsonCacheDao().getJsonCache(key);
            if (jsonCacheEntity == null || jsonCacheEntity.getJson() == null) {
                return Observable.<T>empty();
            }
            return Observable.just(mGson.fromJson(jsonCacheEntity.getJson(), type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the reply under the key, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null reply is skipped, leaving the earlier page in place.
        if (value != null) {
            mAppDatabase.jsonCacheDao().insertJsonCache(new JsonCacheEntity(key, mGson.toJson(value)));
        }
    }
}
