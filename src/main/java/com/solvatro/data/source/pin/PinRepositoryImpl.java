package com.solvatro.data.source.pin;

import com.google.gson.JsonElement;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.repository.PinRepository;

import io.reactivex.Observable;
import retrofit2.Response;
/**
 * PIN reset requests go to the server; the reply is handed back whole so callers can read its
status code.
 */
public class PinRepositoryImpl implements PinRepository {

    private final PinDataSource mCloudPinDataSource;

    /**
     * Only a remote source is injected, so every PIN call needs the network and has no offline
     * answer.
     */
    public PinRepositoryImpl(@Remote PinDataSource cloudPinDataSource) {
        this.mCloudPinDataSource = cloudPinDataSource;
    }

    @Override
    public Observable<Response<JsonElement>> sendResetPin(String platform) {
        return mCloudPinDataSource.sendResetPin(platform);
    }

    @Override
    public Observable<Response<JsonElement>> updatePin(String pin, String newPin) {
        // pin and newPin are both Strings, and their order passes through unchanged.
        return mCloudPinDataSource.updatePin(pin, newPin);
    }

    @Override
    public Observable<Response<JsonElement>> resetPin(String token, String pin) {
        return mCloudPinDataSource.resetPin(token, pin);
    }
}
