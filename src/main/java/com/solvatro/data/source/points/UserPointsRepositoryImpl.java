package com.solvatro.data.source.points;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.CurrenciesResponse;
import com.solvatro.domain.repository.UserPointsRepository;

import io.reactivex.Observable;
/**
 * The balance comes from the server when online and is kept in preferences for offline reads.
 */
public class UserPointsRepositoryImpl implements UserPointsRepository {

    private final UserPointsDataSource mCloudUserPointsDataSource;
    private final UserPointsDataSource mDiskUserPointsDataSource;

    public UserPointsRepositoryImpl(@Remote UserPointsDataSource cloudUserPointsDataSource,
            @Local UserPointsDataSource diskUserPointsDataSource) {
        this.mCloudUserPointsDataSource = cloudUserPointsDataSource;
        this.mDiskUserPointsDataSource = diskUserPointsDataSource;
    }

    @Override
    public Observable<CurrenciesResponse> getUserCurrencies(boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // The reply is saved before it reaches the subscriber. Offline with nothing saved, the
            // disk source completes without a value.
            return mCloudUserPointsDataSource.getUserCurrencies(isInternetAvailable)
                    .doOnNext(response -> mDiskUserPointsDataSource.saveUserCurrencies(response));
        }
        return mDiskUserPointsDataSource.getUserCurrencies(isInternetAvailable);
    }

    @Override
    public Observable<CurrenciesResponse> getUserPoints() {
        // This ignores connectivity. Like getUserCurrencies(true), it fetches from the server and
        // refreshes the cache, and a network error reaches the subscriber.
        return mCloudUserPointsDataSource.getUserCurrencies(true)
                .doOnNext(mDiskUserPointsDataSource::saveUserCurrencies);
    }
}
