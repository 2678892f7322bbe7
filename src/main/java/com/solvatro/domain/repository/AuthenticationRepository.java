package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.DeletableStatusResponse;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.domain.model.http.response.RegisterDeviceResponse;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Sign-in, sign-out and account linking of the user on this device.
 */
public interface AuthenticationRepository {
    Observable<FacebookConnectResponse> facebookConnect(String facebookAccessToken);

    Observable<GenericResponse> facebookDisconnect();

    Observable<GenericResponse> sendEmailConfirmationRequest(String email);

    Observable<Boolean> userLogout();

    Observable<GenericResponse> recordDailyLogin();

    Observable<GenericResponse> sendEmailVerification();

    /**
     * Sign-in by Facebook and sign-in by Google both return a LoginResponse, so callers can handle
     * them the same way.
     */
    Observable<LoginResponse> postFBUserLogin(String facebookAccessToken);

    Observable<RegisterDeviceResponse> registerDevice();

    Observable<LoginResponse> postGoogleUserLogin(String googleIdToken);

    Observable<DeletableStatusResponse> getDeletableStatus();

    /**
     * Returns the raw Retrofit response with no body, so the caller reads success from its status
     * code.
     */
    Observable<Response<Void>> deleteAccount(String reason);
}
