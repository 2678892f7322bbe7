package com.solvatro.data.source.transaction.remote;

import com.google.gson.JsonObject;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.transaction.UserTransactionDataSource;
import com.solvatro.domain.model.http.response.UserTransactionResponse;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudUserTransactionDataSource implements UserTransactionDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudUserTransactionDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    /**
     * The purchase token and product id go to the server as a JSON object with these two fields;
     * the raw response is returned so callers can read status and body.
     */
    @Override
    public Observable<Response<ResponseBody>> purchase(String token, String productId) {
        JsonObject body = new JsonObject();
        body.addProperty("purchase_token", token);
        body.addProperty("product_id", productId);
        return mApiServiceInterface.purchase(body);
    }

    @Override
    public Observable<UserTransactionResponse> getUserTransactions(Integer offset, Integer limit, boolean isInternetAvailable) {
        // isInternetAvailable is ignored here; the repository only calls this when online.
        return mApiServiceInterface.getUserTransactions(offset, limit);
    }

    @Override
    public void saveUserTransactions(Integer offset, Integer limit, UserTransactionResponse response) {
        // nothing to do
    }
}
