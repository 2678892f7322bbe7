package com.solvatro.data.source.user.feed.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.user.feed.UserActivityFeedDataSource;
import com.solvatro.domain.model.UnreadUserActivityFeedCount;
import com.solvatro.domain.model.http.response.UserActivityFeedResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudUserActivityFeedDataSource implements UserActivityFeedDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudUserActivityFeedDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    /**
     * Local counts and the empty check belong to the disk source, so they complete without
     * emitting here.
     */
    @Override
    public Observable<Integer> countLocallyNotOpenUserFeed() {
        return Observable.empty();
    }

    @Override
    public Observable<UnreadUserActivityFeedCount> countRemoteUnreadUserFeed() {
        return mApiServiceInterface.getUnReadUserActivityFeed();
    }

    @Override
    public Observable<UserActivityFeedResponse> getUserActivityFeed(int currentPage, int perPage, boolean isInternetAvailable) {
        // The leading 3 is sent on every request; isInternetAvailable is ignored because the
        // repository only calls this online.
        return mApiServiceInterface.getUserActivityFeed(3, currentPage, perPage);
    }

    /**
     * Nothing is cached on this side.
     */
    @Override
    public void saveUserActivityFeed(int currentPage, int perPage, UserActivityFeedResponse response) {
        // nothing to do
    }

    @Override
    public Observable<Boolean> isLocalUserFeedListEmpty() {
        return Observable.empty();
    }
}
