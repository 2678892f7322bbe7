package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.UserTransactionResponse;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Purchases and transactions of the signed-in user.
 */
public interface UserTransactionRepository {
    /**
     * Raw response: a refused purchase still arrives as a value carrying its status, not as an
     * error.
     */
    Observable<Response<ResponseBody>> purchase(String token, String productId);

    /**
     * Pages by offset and limit, boxed like the mission list.
     */
    Observable<UserTransactionResponse> getUserTransactions(Integer offset, Integer limit, boolean isInternetAvailable);
}
