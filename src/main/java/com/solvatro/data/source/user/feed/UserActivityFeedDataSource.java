package com.solvatro.data.source.user.feed;

import com.solvatro.domain.model.UnreadUserActivityFeedCount;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;

import io.reactivex.Observable;

/**
 * Disk and cloud feed sources share this; the unopened count comes from the disk side and the
 * unread count from the cloud side.
 */
public interface UserActivityFeedDataSource {

    Observable<Integer> countLocallyNotOpenUserFeed();

    Observable<UnreadUserActivityFeedCount> countRemoteUnreadUserFeed();

    Observable<UserActivityFeedResponse> getUserActivityFeed(int currentPage, int perPage, boolean isInternetAvailable);

    void saveUserActivityFeed(int currentPage, int perPage, UserActivityFeedResponse response);

    Observable<Boolean> isLocalUserFeedListEmpty();
}
