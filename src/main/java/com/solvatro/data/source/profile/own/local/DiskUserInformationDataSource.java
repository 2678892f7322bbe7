package com.solvatro.data.source.profile.own.local;

import com.google.gson.Gson;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.source.profile.own.UserInformationDataSource;
import com.solvatro.domain.Extras;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.GenericResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the own profile as JSON in preferences (solvatro_user_information).
 */
public class DiskUserInformationDataSource implements UserInformationDataSource {

    private final ThreadExecutor mThreadExecutor;
    private final SharedPreferencesHelper2 mSharedPreferencesHelper;
    private final Gson mGson;

    public DiskUserInformationDataSource(ThreadExecutor threadExecutor, SharedPreferencesHelper2 sharedPreferencesHelper, Gson gson) {
        this.mThreadExecutor = threadExecutor;
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.mGson = gson;
    }

    /**
     * Updates cannot be made locally; this completes at once without emitting a response.
     */
    @Override
    public Observable<GenericResponse> updateUserInformation(UserInformation userInformation) {
        return Observable.empty();
    }

    @Override
    public Observable<GenericResponse> updateV3UserInformation(UserInformation userInformation) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInformation> getUserInformation() {
        return readCache(Extras.SOLVATRO_USER_INFORMATION, UserInformation.class);
    }

    @Override
    public void saveUserInformation(UserInformation userInformation) {
        writeCache(Extras.SOLVATRO_USER_INFORMATION, userInformation);
    }

    /**
     * Reads the value last stored under the key as JSON; completes empty when there is none.
     */
    private <T> Observable<T> readCache(String key, Class<T> type) {
        // defer reads preferences at subscription time, not when the Observable is built, so each
        // subscriber sees the latest JSON. The read runs on mThreadExecutor.
        return Observable.defer(() -> {
            String json = mSharedPreferencesHelper.getString(key, null);
            if (json == null) {
                return Observable.<T>empty();
            }
            // Malformed JSON makes Gson throw, which reaches the subscriber as onError.
            return Observable.just(mGson.fromJson(json, type));
        }).subscribeOn(Schedulers.from(mThreadExecutor));
    }

    /**
     * Stores the value under the key as JSON, replacing the one stored before.
     */
    private void writeCache(String key, Object value) {
        // A null value is skipped, so the JSON stored before stays. The write runs on the calling
        // thread, unlike reads.
        if (value != null) {
            mSharedPreferencesHelper.setString(key, mGson.toJson(value));
        }
    }
}
