package com.solvatro.data.source.user.feed;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.UnreadUserActivityFeedCount;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;
import com.solvatro.domain.repository.UserActivityFeedRepository;

import io.reactivex.Observable;

/**
 * The notification feed comes from the server when online; its first page is kept so the local
counts (unread, empty) work offline.
 */
public class UserActivityFeedRepositoryImpl implements UserActivityFeedRepository {

    private final UserActivityFeedDataSource mDiskUserActivityFeedDataSource;
    private final UserActivityFeedDataSource mCloudUserActivityFeedDataSource;

    public UserActivityFeedRepositoryImpl(@Local UserActivityFeedDataSource diskUserActivityFeedDataSource,
            @Remote UserActivityFeedDataSource cloudUserActivityFeedDataSource) {
        this.mDiskUserActivityFeedDataSource = diskUserActivityFeedDataSource;
        this.mCloudUserActivityFeedDataSource = cloudUserActivityFeedDataSource;
    }

    @Override
    public Observable<Integer> countLocallyNotOpenUserFeed() {
        // Counted from the cached first page only, so it works offline but sees nothing beyond
        // that page.
        return mDiskUserActivityFeedDataSource.countLocallyNotOpenUserFeed();
    }

    @Override
    public Observable<UnreadUserActivityFeedCount> countRemoteUnreadUserFeed() {
        // Always asks the server; there is no offline fallback for this count.
        return mCloudUserActivityFeedDataSource.countRemoteUnreadUserFeed();
    }

    @Override
    public Observable<UserActivityFeedResponse> getUserActivityFeed(int currentPage, int perPage, boolean isInternetAvailable) {
        // Online, every page fetched is cached under its page number before the caller gets it;
        // this keeps the first page that the local counts read current.
        if (isInternetAvailable) {
            return mCloudUserActivityFeedDataSource.getUserActivityFeed(currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskUserActivityFeedDataSource.saveUserActivityFeed(currentPage, perPage, response));
        }
        return mDiskUserActivityFeedDataSource.getUserActivityFeed(currentPage, perPage, isInternetAvailable);
    }

    @Override
    public Observable<Boolean> isLocalUserFeedListEmpty() {
        return mDiskUserActivityFeedDataSource.isLocalUserFeedListEmpty();
    }
}
