package com.solvatro.data.source.auth.remote;

import android.os.Build;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.model.request.DailyLoginReqBody;
import com.solvatro.data.model.request.FBLoginRequestBody;
import com.solvatro.data.model.request.DeleteAccountReqBody;
import com.solvatro.data.model.request.FacebookConnectReqBody;
import com.solvatro.data.model.request.GoogleLoginRequestBody;
import com.solvatro.data.model.request.RegisterDeviceReqBody;
import com.solvatro.data.model.request.SendEmailConfirmReqBody;
import com.solvatro.data.source.auth.AuthenticationDataSource;
import com.solvatro.domain.model.http.response.DeletableStatusResponse;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.domain.model.http.response.RegisterDeviceResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudAuthenticationDataSource implements AuthenticationDataSource {

    /**
     * Every call maps one-to-one onto an API request built from a request body.
     */
    private final ApiServiceInterface mApiServiceInterface;

    public CloudAuthenticationDataSource(Retrofit retrofit) {
        // The service proxy is built once per source and shared by all calls.
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<FacebookConnectResponse> facebookConnect(String facebookAccessToken) {
        return mApiServiceInterface.facebookConnectRequest(new FacebookConnectReqBody(facebookAccessToken));
    }

    @Override
    public Observable<GenericResponse> facebookDisconnect() {
        return mApiServiceInterface.facebookDisconnectRequest();
    }

    @Override
    public Observable<GenericResponse> sendEmailConfirmationRequest(String email) {
        return mApiServiceInterface.sendEmailConfirmationRequest(new SendEmailConfirmReqBody(email));
    }

    @Override
    public Observable<Boolean> userLogout() {
        // Logout and the device id are local only; these stubs complete without a value.
        return Observable.empty();
    }

    @Override
    public Observable<GenericResponse> recordDailyLogin() {
        // The signal is fixed here; callers cannot send any other activity type.
        return mApiServiceInterface.recordDailyLogin(new DailyLoginReqBody("daily_login"));
    }

    @Override
    public Observable<GenericResponse> sendEmailVerification() {
        return mApiServiceInterface.sendEmailVerification();
    }

    @Override
    public Observable<LoginResponse> postFBUserLogin(String facebookAccessToken) {
        return mApiServiceInterface.postFBUserLoginRequest(new FBLoginRequestBody(facebookAccessToken));
    }

    @Override
    public Observable<String> getDeviceUniqueId() {
        return Observable.empty();
    }

    @Override
    public Observable<RegisterDeviceResponse> registerDevice(String deviceUniqueId) {
        // The id comes from the disk source through the repository. The name is manufacturer and
        // model joined by one space, e.g. "M" and "X1" give "M X1".
        return mApiServiceInterface.registerDeviceRequest(new RegisterDeviceReqBody(deviceUniqueId, Build.MANUFACTURER + " " + Build.MODEL));
    }

    @Override
    public Observable<LoginResponse> postGoogleUserLogin(String googleIdToken) {
        return mApiServiceInterface.postGoogleLoginRequest(new GoogleLoginRequestBody(googleIdToken));
    }

    @Override
    public Observable<DeletableStatusResponse> getDeletableStatus() {
        return mApiServiceInterface.getDeletableStatus();
    }

    @Override
    public Observable<Response<Void>> deleteAccount(String reason) {
        // The reply has no body, so only the Response status tells whether deletion worked.
        return mApiServiceInterface.deleteAccount(new DeleteAccountReqBody(reason));
    }
}
