package com.solvatro.data.source.auth.local;

import com.google.gson.Gson;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.auth.AuthenticationDataSource;
import com.solvatro.domain.Extras;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.http.response.DeletableStatusResponse;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.domain.model.http.response.RegisterDeviceResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * Holds the session on the device: logging out removes the session and the user's own lists,
and the device id used to register the device is kept in preferences.
 */
public class DiskAuthenticationDataSource implements AuthenticationDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final AppDatabase mAppDatabase;
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;
    private final Gson mGson;

    /**
     * Preferences key for the generated id. Changing it gives every device a new id at the next
     * registration.
     */
    private static final String DEVICE_UNIQUE_ID = "device_unique_id";

    public DiskAuthenticationDataSource(ThreadExecutor threadExecutor, AppDatabase appDatabase, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        this.mThreadExecutor = threadExecutor;
        this.mAppDatabase = appDatabase;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.mGson = gson;
    }

    @Override
    public Observable<FacebookConnectResponse> facebookConnect(String facebookAccessToken) {
        // This and the other stubs cover server-only operations; the empty Observable completes
        // without emitting.
        return Observable.empty();
    }

    @Override
    public Observable<GenericResponse> facebookDisconnect() {
        return Observable.empty();
    }

    @Override
    public Observable<GenericResponse> sendEmailConfirmationRequest(String email) {
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> userLogout() {
        // Runs on the thread executor rather than the subscriber's thread, because it writes to
        // preferences and the database.
        return Observable.fromCallable(() -> {
            // Removes the token, user data and sign-in method flags. The device id is not removed,
            // so the device registers again with the same id after the next sign-in.
            mSharedPreferencesHelper.remove(Extras.SOLVATRO_ACCESS_TOKEN);
            mSharedPreferencesHelper.remove(Extras.SOLVATRO_ACCESS_TOKEN_EXPIRY_DATE);
            mSharedPreferencesHelper.remove(Extras.SOLVATRO_USER_INFORMATION);
            mSharedPreferencesHelper.remove(Extras.SOLVATRO_USER_ID);
            mSharedPreferencesHelper.remove(Extras.SOLVATRO_USER_POINTS);
            mSharedPreferencesHelper.remove(Extras.SOLVATRO_USER_LEVELS);
            mSharedPreferencesHelper.remove(Extras.PREFERENCE_EMAIL_AUTHENTICATION);
            mSharedPreferencesHelper.remove(Extras.PREFERENCE_FACEBOOK_AUTHENTICATION);
            mAppDatabase.queuedFilmsDao().deleteAllQueuedFilms();
            mAppDatabase.userLikedFilmDao().deleteUserAllLikesFilms("me");
            mAppDatabase.syncUserActivityDao().deleteAllSyncUserActivities();
            // Emits true only after every step has run. An exception in any step goes to onError,
            // and the later steps are skipped.
            return true;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<GenericResponse> recordDailyLogin() {
        return Observable.empty();
    }

    @Override
    public Observable<GenericResponse> sendEmailVerification() {
        return Observable.empty();
    }

    @Override
    public Observable<LoginResponse> postFBUserLogin(String facebookAccessToken) {
        return Observable.empty();
    }

    @Override
    public Observable<String> getDeviceUniqueId() {
        return Observable.fromCallable(() -> {
            // Created on first use and reused afterwards, so later calls return the same id.
            String deviceUniqueId = mSharedPreferencesHelper.getString(DEVICE_UNIQUE_ID, null);
            if (deviceUniqueId == null) {
                deviceUniqueId = UUID.randomUUID().toString();
                mSharedPreferencesHelper.setString(DEVICE_UNIQUE_ID, deviceUniqueId);
            }
            return deviceUniqueId;
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    @Override
    public Observable<RegisterDeviceResponse> registerDevice(String deviceUniqueId) {
        return Observable.empty();
    }

    @Override
    public Observable<LoginResponse> postGoogleUserLogin(String googleIdToken) {
        return Observable.empty();
    }

    @Override
    public Observable<DeletableStatusResponse> getDeletableStatus() {
        return Observable.empty();
    }

    @Override
    public Observable<Response<Void>> deleteAccount(String reason) {
        return Observable.empty();
    }
}
