package com.solvatro.data.source.pin;

import com.google.gson.JsonElement;

import io.reactivex.Observable;
import retrofit2.Response;
/**
 * There are no save methods, so PIN replies are never cached.
 */
public interface PinDataSource {

    Observable<Response<JsonElement>> sendResetPin(String platform);

    Observable<Response<JsonElement>> updatePin(String pin, String newPin);

    Observable<Response<JsonElement>> resetPin(String token, String pin);
}
