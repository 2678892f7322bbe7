package com.solvatro.data.source.auth;

import com.solvatro.domain.model.http.response.DeletableStatusResponse;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.domain.model.http.response.RegisterDeviceResponse;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Shared by the disk and cloud sources. Each one implements only its own part and returns an empty
 * Observable for the rest, which completes without emitting.
 */
public interface AuthenticationDataSource {

    Observable<FacebookConnectResponse> facebookConnect(String facebookAccessToken);

    Observable<GenericResponse> facebookDisconnect();

    Observable<GenericResponse> sendEmailConfirmationRequest(String email);

    Observable<Boolean> userLogout();

    Observable<GenericResponse> recordDailyLogin();

    Observable<GenericResponse> sendEmailVerification();

    Observable<LoginResponse> postFBUserLogin(String facebookAccessToken);

    /**
     * Only the disk source yields a value; registerDevice takes that id as input.
     */
    Observable<String> getDeviceUniqueId();

    Observable<RegisterDeviceResponse> registerDevice(String deviceUniqueId);

    Observable<LoginResponse> postGoogleUserLogin(String googleIdToken);

    Observable<DeletableStatusResponse> getDeletableStatus();

    Observable<Response<Void>> deleteAccount(String reason);
}
