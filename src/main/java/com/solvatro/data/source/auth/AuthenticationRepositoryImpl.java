package com.solvatro.data.source.auth;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.DeletableStatusResponse;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.domain.model.http.response.RegisterDeviceResponse;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Sign-in, device registration and account mails go to the server; logging out is local.
 */
public class AuthenticationRepositoryImpl implements AuthenticationRepository {

    /**
     * Each method picks exactly one source. Calling the other source would hit its empty stub, and
     * the caller would get completion with no value.
     */
    private final AuthenticationDataSource mDiskAuthenticationDataSource;
    private final AuthenticationDataSource mCloudAuthenticationDataSource;

    public AuthenticationRepositoryImpl(@Local AuthenticationDataSource diskAuthenticationDataSource,
            @Remote AuthenticationDataSource cloudAuthenticationDataSource) {
        this.mDiskAuthenticationDataSource = diskAuthenticationDataSource;
        this.mCloudAuthenticationDataSource = cloudAuthenticationDataSource;
    }

    @Override
    public Observable<FacebookConnectResponse> facebookConnect(String facebookAccessToken) {
        return mCloudAuthenticationDataSource.facebookConnect(facebookAccessToken);
    }

    @Override
    public Observable<GenericResponse> facebookDisconnect() {
        return mCloudAuthenticationDataSource.facebookDisconnect();
    }

    @Override
    public Observable<GenericResponse> sendEmailConfirmationRequest(String email) {
        return mCloudAuthenticationDataSource.sendEmailConfirmationRequest(email);
    }

    @Override
    public Observable<Boolean> userLogout() {
        // Logout only clears data on the device; no request reaches the server.
        return mDiskAuthenticationDataSource.userLogout();
    }

    @Override
    public Observable<GenericResponse> recordDailyLogin() {
        return mCloudAuthenticationDataSource.recordDailyLogin();
    }

    @Override
    public Observable<GenericResponse> sendEmailVerification() {
        return mCloudAuthenticationDataSource.sendEmailVerification();
    }

    @Override
    public Observable<LoginResponse> postFBUserLogin(String facebookAccessToken) {
        return mCloudAuthenticationDataSource.postFBUserLogin(facebookAccessToken);
    }

    @Override
    public Observable<RegisterDeviceResponse> registerDevice() {
        // The id is read or created on disk first and only then sent to the cloud. If the disk
        // step fails, no registration request is made. If it is switched to the cloud source, it
        // completes empty and nothing is registered.
        return mDiskAuthenticationDataSource.getDeviceUniqueId()
                .flatMap(mCloudAuthenticationDataSource::registerDevice);
    }

    @Override
    public Observable<LoginResponse> postGoogleUserLogin(String googleIdToken) {
        return mCloudAuthenticationDataSource.postGoogleUserLogin(googleIdToken);
    }

    @Override
    public Observable<DeletableStatusResponse> getDeletableStatus() {
        return mCloudAuthenticationDataSource.getDeletableStatus();
    }

    @Override
    public Observable<Response<Void>> deleteAccount(String reason) {
        // Returns the raw Response so the caller can check the status of a reply that has no body.
        return mCloudAuthenticationDataSource.deleteAccount(reason);
    }
}
