package com.solvatro.domain.repository;

import com.google.gson.JsonElement;

import retrofit2.Response;

import io.reactivex.Observable;

/**
 * The parental PIN.
 */
public interface PinRepository {
    /**
     * All three emit the raw response, so a refused request arrives with its HTTP status rather
     * than as an error.
     */
    Observable<Response<JsonElement>> sendResetPin(String platform);

    Observable<Response<JsonElement>> updatePin(String pin, String newPin);

    Observable<Response<JsonElement>> resetPin(String token, String pin);
}
