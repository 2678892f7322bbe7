package com.solvatro.data.source.transaction;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.UserTransactionResponse;
import com.solvatro.domain.repository.UserTransactionRepository;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
/**
 * Purchases always go to the server, which checks the store token; the transaction list is
cached for offline reads.
 */
public class UserTransactionRepositoryImpl implements UserTransactionRepository {

    private final UserTransactionDataSource mDiskUserTransactionDataSource;
    private final UserTransactionDataSource mCloudUserTransactionDataSource;

    public UserTransactionRepositoryImpl(@Local UserTransactionDataSource diskUserTransactionDataSource,
            @Remote UserTransactionDataSource cloudUserTransactionDataSource) {
        this.mDiskUserTransactionDataSource = diskUserTransactionDataSource;
        this.mCloudUserTransactionDataSource = cloudUserTransactionDataSource;
    }

    @Override
    public Observable<Response<ResponseBody>> purchase(String token, String productId) {
        return mCloudUserTransactionDataSource.purchase(token, productId);
    }

    @Override
    public Observable<UserTransactionResponse> getUserTransactions(Integer offset, Integer limit, boolean isInternetAvailable) {
        // Online, each received page is written to the cache under its offset and limit before it
        // reaches the caller, so a later offline call with the same pair replays it.
        if (isInternetAvailable) {
            return mCloudUserTransactionDataSource.getUserTransactions(offset, limit, isInternetAvailable)
                    .doOnNext(response -> mDiskUserTransactionDataSource.saveUserTransactions(offset, limit, response));
        }
        // Offline, only an offset and limit pair cached earlier can be served; any other pair
        // completes empty.
        return mDiskUserTransactionDataSource.getUserTransactions(offset, limit, isInternetAvailable);
    }
}
