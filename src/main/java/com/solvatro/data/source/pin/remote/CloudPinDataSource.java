package com.solvatro.data.source.pin.remote;

import com.google.gson.JsonElement;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.model.request.ResetPinRequestBody;
import com.solvatro.data.model.request.SendResetPinRequestBody;
import com.solvatro.data.model.request.UpdatePinRequestBody;
import com.solvatro.data.source.pin.PinDataSource;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.Retrofit;
/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudPinDataSource implements PinDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudPinDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<Response<JsonElement>> sendResetPin(String platform) {
        // Each method wraps its arguments in a request body and returns the whole Response, so a
        // non-2xx reply arrives as a value, not an error.
        return mApiServiceInterface.sendResetPin(new SendResetPinRequestBody(platform));
    }

    @Override
    public Observable<Response<JsonElement>> updatePin(String pin, String newPin) {
        // The body takes pin then newPin, the same order as the parameters; swapping them would
        // still compile.
        return mApiServiceInterface.updatePin(new UpdatePinRequestBody(pin, newPin));
    }

    @Override
    public Observable<Response<JsonElement>> resetPin(String token, String pin) {
        return mApiServiceInterface.resetPin(new ResetPinRequestBody(token, pin));
    }
}
