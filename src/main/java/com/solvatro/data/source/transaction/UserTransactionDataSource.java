package com.solvatro.data.source.transaction;

import com.solvatro.domain.model.http.response.UserTransactionResponse;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
/**
 * Disk and cloud sources share this; each leaves the calls it cannot serve empty or no-op.
 */
public interface UserTransactionDataSource {

    Observable<Response<ResponseBody>> purchase(String token, String productId);

    Observable<UserTransactionResponse> getUserTransactions(Integer offset, Integer limit, boolean isInternetAvailable);

    void saveUserTransactions(Integer offset, Integer limit, UserTransactionResponse response);
}
