package com.solvatro.domain.repository;

import com.solvatro.domain.model.UnreadUserActivityFeedCount;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;

import io.reactivex.Observable;

/**
 * The user's activity feed and its unread count.
 */
public interface UserActivityFeedRepository {
    /**
     * The local count covers feed items not yet opened. The remote count asks the server for
     * unread ones, so the two can differ.
     */
    Observable<Integer> countLocallyNotOpenUserFeed();

    Observable<UnreadUserActivityFeedCount> countRemoteUnreadUserFeed();

    Observable<UserActivityFeedResponse> getUserActivityFeed(int currentPage, int perPage, boolean isInternetAvailable);

    Observable<Boolean> isLocalUserFeedListEmpty();
}
